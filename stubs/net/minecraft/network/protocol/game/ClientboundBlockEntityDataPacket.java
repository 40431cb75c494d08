// Stand-in for Minecraft 1.20.1's ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(BlockPos m_131708_, BlockEntityType<?> m_178576_, CompoundTag m_131711_) implements Packet<Object> {
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity entity) {
        return new ClientboundBlockEntityDataPacket(entity.m_58899_(), entity.m_58903_(), entity.m_5995_());
    }
}
