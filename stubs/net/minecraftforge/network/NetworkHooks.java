// Stand-in for Forge 47's NetworkHooks: opens the menu on the server and keeps the extra data it would send the client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static FriendlyByteBuf lastExtraData;
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        player.f_36096_ = provider.m_7208_(++containerCounter, player.m_150109_(), player);
        lastExtraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
    }
}
