// Stand-in for Minecraft 1.20.1's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment("minecraft:silk_touch");
}
