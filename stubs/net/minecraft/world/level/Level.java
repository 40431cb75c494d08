// Stand-in for Minecraft 1.20.1's Level: its blocks, block entities, entities, sounds played, scheduled ticks and game time.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final RecipeManager recipes;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    // Block ticks waiting, by pos: the game time they are due
    public final Map<BlockPos, Long> scheduledTicks = new HashMap<>();
    public long gameTime;
    public RandomSource f_46441_ = new RandomSource() {
        private final Random random = new Random();

        public float m_188501_() { return random.nextFloat(); }

        public int m_188503_(int bound) { return random.nextInt(bound); }
    };

    public Level(boolean clientSide, RecipeManager recipes) {
        this.f_46443_ = clientSide;
        this.recipes = recipes;
    }

    public boolean m_5776_() { return f_46443_; }

    public RecipeManager m_7465_() { return recipes; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /**
     * The flags are passed on but never read, so each change updates its neighbours' shapes with
     * no depth limit; Minecraft skips that when flag 16 is set and stops at a recursion limit.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        blocks.put(pos, state);
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        } else if (!state.m_60713_(old.m_60734_())) {
            m_46747_(pos);
        }
        BlockEntity entity = blockEntities.get(pos);
        if (entity != null) {
            entity.m_155250_(state);
        } else if (state.m_60734_() instanceof EntityBlock block) {
            entity = block.m_142194_(pos, state);
            entity.m_142339_(this);
            blockEntities.put(pos, entity);
            entity.onLoad();
        }
        if (!f_46443_) {
            state.m_60734_().m_6807_(state, this, pos, old, false);
        }
        // Neighbours see the change and may change or break with it
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            m_7731_(neighbourPos, neighbour.m_60728_(direction.m_122424_(), m_8055_(pos), this, neighbourPos, pos), flags);
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public void m_46747_(BlockPos pos) {
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) {
            entity.invalidateCaps();
        }
    }

    /**
     * Empty here; Minecraft notifies the six neighbours so they can react to the change.
     */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /**
     * Only records the sound; nothing is played.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public long m_46467_() { return gameTime; }

    /**
     * The block is ignored, so there is one tick per position, and tick() runs whatever block is
     * there when due; Minecraft runs it only if the block still matches.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.putIfAbsent(pos, gameTime + delay); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.m_82393_(entity.x, entity.y, entity.z)).toList();
    }

    // One game tick: due block ticks run, then every block entity's ticker
    public void tick() {
        gameTime++;
        for (BlockPos pos : List.copyOf(scheduledTicks.keySet())) {
            if (!f_46443_ && scheduledTicks.get(pos) <= gameTime) {
                scheduledTicks.remove(pos);
                BlockState state = m_8055_(pos);
                state.m_60734_().m_213897_(state, (net.minecraft.server.level.ServerLevel) this, pos, f_46441_);
            }
        }
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(entity.m_58899_());
            BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, entity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, entity.m_58899_(), state, entity);
            }
        }
    }
}
