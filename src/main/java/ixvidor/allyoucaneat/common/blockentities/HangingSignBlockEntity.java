/*
 * Sign block entity built with the mod's hanging sign type, which is read from its RegistryObject
 * at construction and must already be registered.
 */
package ixvidor.allyoucaneat.common.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import ixvidor.allyoucaneat.core.init.BlockEntitiesInit;

public class HangingSignBlockEntity extends net.minecraft.world.level.block.entity.SignBlockEntity {

    public HangingSignBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntitiesInit.HANGING_SIGN_BLOCK_ENTITIES.get(), pos, state);
    }
}
