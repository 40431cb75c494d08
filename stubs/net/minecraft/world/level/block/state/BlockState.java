// Stand-in for Minecraft 1.20.1's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    /**
     * Builds a new state per call, unlike Minecraft's shared instances, so compare states with
     * equals.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    public boolean m_204336_(TagKey<Block> tag) { return tag.values.contains(block); }

    /**
     * Only plain air counts; Minecraft's also counts cave and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    // A face is taken as sturdy when the block fills its whole cube
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return !m_60795_() && block.m_5940_(this, level, pos, null).equals(Block.m_49796_(0, 0, 0, 16, 16, 16));
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return block.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    /**
     * Spawns the stack and ignores dropExperience; Minecraft's leaves drops to the block, whose
     * default spawns nothing.
     */
    public void m_222967_(ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
        level.m_7967_(new ItemEntity(level, pos, stack));
    }

    public boolean equals(Object other) { return other instanceof BlockState state && state.block == block && state.values.equals(values); }

    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    public String toString() { return block + "" + values; }
}
