// Stand-in for Minecraft 1.20.1's EnchantmentHelper: levels are kept in a held stack's tag, under "Enchantments" by id.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44836_(Enchantment enchantment, Player player) {
        int level = 0;
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41782_()) {
                level = Math.max(level, stack.m_41783_().m_128469_("Enchantments").m_128451_(enchantment.id()));
            }
        }
        return level;
    }
}
