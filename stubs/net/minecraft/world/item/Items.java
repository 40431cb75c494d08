// Stand-in for Minecraft 1.20.1's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42446_ = register("bucket", 16);
    public static final Item f_42399_ = register("glass_bottle", 64);

    private static Item register(String name, int maxStackSize) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties().m_41487_(maxStackSize)));
    }
}
