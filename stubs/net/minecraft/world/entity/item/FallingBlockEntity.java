// Stand-in for Minecraft 1.20.1's FallingBlockEntity: a block that left its place to fall; the fall itself is not simulated.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private final BlockState blockState;
    public boolean f_31943_ = true;

    private FallingBlockEntity(Level level, BlockPos pos, BlockState state) {
        super(level, pos);
        this.blockState = state;
    }

    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity entity = new FallingBlockEntity(level, pos, state);
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        level.m_7967_(entity);
        return entity;
    }

    public BlockState m_31980_() { return blockState; }

    // No fall, so no fall damage either
    public void m_149656_(float damagePerDistance, int max) {
    }
}
