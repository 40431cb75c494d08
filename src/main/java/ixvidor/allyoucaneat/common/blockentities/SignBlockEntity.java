/*
 * Sign block entity built with the mod's sign type, which BlockEntitiesInit binds to both the
 * standing and the wall sign blocks.
 */
package ixvidor.allyoucaneat.common.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import ixvidor.allyoucaneat.core.init.BlockEntitiesInit;

public class SignBlockEntity extends net.minecraft.world.level.block.entity.SignBlockEntity {

    public SignBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntitiesInit.SIGN_BLOCK_ENTITIES.get(), pos, state);
    }
}
