// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public Item m_5456_() { return this; }

    public int m_41459_() { return maxStackSize; }

    /**
     * Prints namespace and path; Minecraft prints only the path.
     */
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.m_7981_(this)); }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
