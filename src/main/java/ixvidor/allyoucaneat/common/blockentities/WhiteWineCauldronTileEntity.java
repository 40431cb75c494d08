/*
 * Block entity with no state of its own beyond its base type, bound to the white wine cauldron
 * registration; getUpdatePacket builds a ClientboundBlockEntityDataPacket from this entity with
 * m_195640_, and m_58483_ returns that same packet.
 */
package ixvidor.allyoucaneat.common.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ixvidor.allyoucaneat.core.init.BlockEntitiesInit;

public class WhiteWineCauldronTileEntity extends BlockEntity {

    public WhiteWineCauldronTileEntity(BlockPos pos, BlockState state) {
        super(BlockEntitiesInit.WHITE_WINE_CAULDRON_TILE_ENTITY.get(), pos, state);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
