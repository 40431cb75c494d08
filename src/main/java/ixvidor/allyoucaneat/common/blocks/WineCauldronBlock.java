/*
 * Plain block whose block entity comes from a supplier given at construction, so one class serves
 * every wine cauldron; BlockInit passes each cauldron its matching entity constructor.
 */
package ixvidor.allyoucaneat.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class WineCauldronBlock extends Block implements EntityBlock {
    private final BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity;

    public WineCauldronBlock(BlockBehaviour.Properties properties, BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity) {
        super(properties);
        this.blockEntity = blockEntity;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Whatever the supplier builds for pos and state is returned, so the entity's type is
        // decided in BlockInit, not here.
        return this.blockEntity.m_155267_(pos, state);
    }
}
