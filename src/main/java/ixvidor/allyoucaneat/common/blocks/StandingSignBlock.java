/*
 * Standing sign block that keeps the parent's standing-sign behaviour for the given properties and
 * wood type, but gives each sign the mod's own SignBlockEntity.
 */
package ixvidor.allyoucaneat.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

import ixvidor.allyoucaneat.common.blockentities.SignBlockEntity;

public class StandingSignBlock extends net.minecraft.world.level.block.StandingSignBlock {

    public StandingSignBlock(BlockBehaviour.Properties properties, WoodType type) {
        super(properties, type);
    }

    /**
     * Builds a new SignBlockEntity tied to the given position and state, so every sign placed
     * through this class stores its data in the mod's entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new SignBlockEntity(blockPos, blockState);
    }
}
