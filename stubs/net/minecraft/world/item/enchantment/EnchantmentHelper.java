// Stand-in for Minecraft 1.20.1's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44836_(Enchantment enchantment, Player player) {
        int level = 0;
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            ListTag list = stack.m_41782_() ? stack.m_41783_().m_128437_("Enchantments", 10) : new ListTag();
            for (int i = 0; i < list.size(); i++) {
                if (list.m_128728_(i).m_128461_("id").equals(enchantment.id())) {
                    level = Math.max(level, list.m_128728_(i).m_128451_("lvl"));
                }
            }
        }
        return level;
    }
}
