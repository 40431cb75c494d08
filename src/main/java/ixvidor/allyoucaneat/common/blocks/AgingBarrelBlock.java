/*
 * Aging barrel block with two boolean state flags, AGING and OPEN, both false by default, and an
 * AgingBarrelBlockEntity for each placed barrel. Where level.f_46443_ is false, it ticks that
 * entity through AgingBarrelBlockEntity.tick and opens its menu from m_6227_; onBreak runs when
 * the barrel is replaced by another block.
 */
package ixvidor.allyoucaneat.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import ixvidor.allyoucaneat.common.blockentities.AgingBarrelBlockEntity;
import ixvidor.allyoucaneat.core.init.BlockEntitiesInit;

public class AgingBarrelBlock extends BaseEntityBlock {
    public static final BooleanProperty AGING = BooleanProperty.m_61465_("aging");
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");

    public AgingBarrelBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Setting AGING and OPEN on the default state relies on m_7926_ adding both properties to
        // the builder.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGING, false).m_61124_(OPEN, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGING, OPEN);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AgingBarrelBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // m_152132_ gets the requested type, the aging barrel's registered type and the tick
        // method; where f_46443_ is true, no ticker is given at all.
        return level.f_46443_ ? null : m_152132_(type, BlockEntitiesInit.AGING_BARREL_TILE_ENTITY.get(), AgingBarrelBlockEntity::tick);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof AgingBarrelBlockEntity entity) {
            // Passing pos makes Forge write it into the buffer sent with the open request, and the
            // IForgeMenuType factory for AgingBarrelMenu receives that buffer.
            NetworkHooks.openScreen((ServerPlayer) player, entity, pos);
            entity.startOpen(player);
        }
        // The result depends on f_46443_ alone and is returned even when no barrel entity was
        // found at pos.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Replaced by another block: its contents drop
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof AgingBarrelBlockEntity entity) {
            entity.onBreak();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
