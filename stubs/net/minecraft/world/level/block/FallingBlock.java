// Stand-in for Minecraft 1.20.1's FallingBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;

public class FallingBlock extends Block {
    public FallingBlock(BlockBehaviour.Properties properties) { super(properties); }

    /**
     * The tick this schedules does nothing here; in Minecraft it starts the fall.
     */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) { level.m_186460_(pos, this, 2); }

    public void m_48792_(Level level, BlockPos pos, BlockState fallingState, BlockState hitState, FallingBlockEntity entity) {
    }
}
