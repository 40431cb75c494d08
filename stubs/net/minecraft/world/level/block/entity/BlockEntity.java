// Stand-in for Minecraft 1.20.1's BlockEntity, with Forge's capabilities and load hook.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    public void m_155250_(BlockState state) { this.blockState = state; }

    public void m_142339_(Level level) { this.f_58857_ = level; }

    // Saving the chunk to disk is left out here
    public void m_6596_() {
    }

    /**
     * Does nothing, whereas Minecraft's marks the chunk changed and updates comparator neighbours.
     */
    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {
    }

    protected void m_183515_(CompoundTag nbt) {
    }

    public void m_142466_(CompoundTag nbt) {
    }

    public CompoundTag m_187480_() {
        CompoundTag nbt = new CompoundTag();
        m_183515_(nbt);
        return nbt;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public Packet<?> m_58483_() { return null; }

    public void onLoad() {
    }

    public void invalidateCaps() {
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
}
