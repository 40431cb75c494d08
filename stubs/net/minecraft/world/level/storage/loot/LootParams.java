// Stand-in for Minecraft 1.20.1's LootParams: what a block's drops are worked out for.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    public static class Builder {
        public Builder(ServerLevel level) {
        }
    }
}
