/*
 * Base for the mod's tests: a static initializer loads the example under src/example, and any
 * failure is rethrown as IllegalStateException, so every subclass fails at class initialization.
 * Helpers place blocks, fill the main hand and build fixed random sources.
 */
package ixvidor.allyoucaneat;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import ixvidor.allyoucaneat.example.ExampleHost;

// Loads the mod through the example once, and gives each test a fresh server level and player
public abstract class ModTest {
    protected static final ExampleHost.Host host;

    static {
        try {
            host = ExampleHost.load(Path.of("src/example"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected final ServerLevel level = new ServerLevel(host.server().m_7465_());
    protected final ServerPlayer player = new ServerPlayer(level);

    /**
     * Returns what m_8055_ reads back after the store with flag 3, so callers see the state the
     * level kept.
     */
    protected BlockState place(BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
        return level.m_8055_(pos);
    }

    protected BlockState place(BlockPos pos, Block block) {
        return place(pos, block.m_49966_());
    }

    protected ItemStack hold(ItemLike item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player.m_21205_();
    }

    /**
     * m_188503_ ignores its bound and always gives nextInt, so callers must pick a value below the
     * bound the tested code passes.
     */
    protected static RandomSource random(float nextFloat, int nextInt) {
        return new RandomSource() {
            public float m_188501_() {
                return nextFloat;
            }

            public int m_188503_(int bound) {
                return nextInt;
            }
        };
    }
}
