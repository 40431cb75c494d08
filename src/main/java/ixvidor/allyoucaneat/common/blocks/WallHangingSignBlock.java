/*
 * Wall hanging sign block that passes its properties and wood type to the parent unchanged and
 * differs only in the block entity it creates for each placed sign.
 */
package ixvidor.allyoucaneat.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import ixvidor.allyoucaneat.common.blockentities.HangingSignBlockEntity;

public class WallHangingSignBlock extends net.minecraft.world.level.block.WallHangingSignBlock {
    public WallHangingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType) {
        super(pProperties, pType);
    }

    /**
     * Builds a new HangingSignBlockEntity for the given position and state, the mod's own entity
     * type rather than a SignBlockEntity like the standing and wall signs use.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new HangingSignBlockEntity(pPos, pState);
    }
}
