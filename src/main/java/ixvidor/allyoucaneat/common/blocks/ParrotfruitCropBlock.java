package ixvidor.allyoucaneat.common.blocks;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import ixvidor.allyoucaneat.common.blocks.state.properties.ParrotfruitStage;
import ixvidor.allyoucaneat.core.init.ItemInit;
import ixvidor.allyoucaneat.core.init.TagInit;

/**
 * ParrotfruitCropBlock - grows attached to a log, can fall when ripe, splatters on landing,
 * and after 600 ticks decomposes while possibly growing a new fruit nearby.
 */
public class ParrotfruitCropBlock extends FallingBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61406_;
    public static final EnumProperty<ParrotfruitStage> STAGE = EnumProperty.m_61587_("stage", ParrotfruitStage.class);
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    /**
     * Each array is indexed by AGE, and the shapes grow with age. Every shape touches the block
     * face on its FACING side, where the supporting log sits.
     */
    protected static final VoxelShape[] SOUTH_AABB = new VoxelShape[]{
            Block.m_49796_(6.0D, 5.0D, 13.0D, 10.0D, 10.0D, 16.0D),
            Block.m_49796_(5.0D, 3.0D, 11.0D, 11.0D, 10.0D, 16.0D),
            Block.m_49796_(4.0D, 0.0D, 10.0D, 12.0D, 10.0D, 16.0D)};
    protected static final VoxelShape[] EAST_AABB = new VoxelShape[]{
            Block.m_49796_(13.0D, 5.0D, 6.0D, 16.0D, 10.0D, 10.0D),
            Block.m_49796_(11.0D, 3.0D, 5.0D, 16.0D, 10.0D, 11.0D),
            Block.m_49796_(10.0D, 0.0D, 4.0D, 16.0D, 10.0D, 12.0D)};
    protected static final VoxelShape[] WEST_AABB = new VoxelShape[]{
            Block.m_49796_(0.0D, 5.0D, 6.0D, 3.0D, 10.0D, 10.0D),
            Block.m_49796_(0.0D, 3.0D, 5.0D, 5.0D, 10.0D, 11.0D),
            Block.m_49796_(0.0D, 0.0D, 4.0D, 6.0D, 10.0D, 12.0D)};
    protected static final VoxelShape[] NORTH_AABB = new VoxelShape[]{
            Block.m_49796_(6.0D, 5.0D, 0.0D, 10.0D, 10.0D, 3.0D),
            Block.m_49796_(5.0D, 3.0D, 0.0D, 11.0D, 10.0D, 5.0D),
            Block.m_49796_(4.0D, 0.0D, 0.0D, 12.0D, 10.0D, 6.0D)};
    /**
     * Flat splatter shapes.
     */
    protected static final VoxelShape SPLATTERED_0 = Block.m_49796_(4.0, 0.0, 5.0, 12.0, 7.0, 11.0);
    /**
     * The same footprint as SPLATTERED_0 with x and z swapped, for east and west facing.
     */
    protected static final VoxelShape SPLATTERED_90 = Block.m_49796_(5.0, 0.0, 4.0, 11.0, 7.0, 12.0);

    // 30 seconds at 20 ticks per second
    private static final int DECOMPOSITION_TIME = 600;
    private static final int TICK_RESCHEDULE_GRACE = 2; // ticks (absorb small timing jitter)
    // runtime tracking of falling blocks in-flight
    public static final Map<UUID, BlockPos> conversionInProgress = new ConcurrentHashMap<>();

    // runtime record of when splatters were placed (pos -> game time)
    private static final Map<BlockPos, Long> splatterPlacedAt = new ConcurrentHashMap<>();

    /**
     * Doubles as the set skipped when looking for ground and the set cleared to make room for
     * fruit or splatters.
     */
    private static final Set<Block> IGNORE_AS_GROUND_OR_REMOVABLE = Set.of(Blocks.f_50191_, Blocks.f_50359_, Blocks.f_50360_, Blocks.f_50035_, Blocks.f_50037_, Blocks.f_50034_);

    public ParrotfruitCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New fruit starts unripe, attached and facing north until placement sets FACING.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0).m_61124_(STAGE, ParrotfruitStage.ATTACHED).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, STAGE, FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        int age = state.m_61143_(AGE);
        ParrotfruitStage stage = state.m_61143_(STAGE);

        // ATTACHED — use the directional shapes (these differ per facing)
        if (stage == ParrotfruitStage.ATTACHED) {
            switch (state.m_61143_(FACING)) {
                case SOUTH:
                    // AGE indexes three-element shape arrays, so it must stay within 0..2. Every
                    // write in this class keeps it there.
                    return SOUTH_AABB[age];
                case WEST:
                    return WEST_AABB[age];
                case EAST:
                    return EAST_AABB[age];
                case NORTH:
                default:
                    return NORTH_AABB[age];
            }
        }

        //flat-ish splatter models
        if (stage == ParrotfruitStage.SPLATTERED) {
            switch (state.m_61143_(FACING)) {
                case WEST:
                case EAST:
                    return SPLATTERED_90;
                case NORTH:
                case SOUTH:
                default:
                    return SPLATTERED_0;
            }
        }

        // DECOMPOSED and other stages: return a thin flat shape
        return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos) {
        // Survivability check for all fruit stages
        if (!m_7898_(state, level, currentPos)) {
            // A fruit of any stage that can no longer survive turns to air.
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, facing, facingState, level, currentPos, facingPos);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction clickedFace = context.m_43719_();
        // Top or bottom clicks fall back to NORTH. Side clicks use the opposite of the clicked
        // face, so FACING points at the block clicked against, the same block the survival check
        // reads.
        if (clickedFace.m_122434_().m_122478_()) {
            clickedFace = Direction.NORTH;
        } else {
            clickedFace = clickedFace.m_122424_();
        }

        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        BlockPos support = pos.m_121945_(clickedFace);
        BlockState supportState = level.m_8055_(support);

        boolean validSupport = supportState.m_204336_(TagInit.Blocks.CAN_GROW_PARROTFRUIT)
                || supportState.m_60713_(Blocks.f_50002_)
                || supportState.m_60713_(Blocks.f_50007_)
                || supportState.m_60713_(Blocks.f_50014_)
                || supportState.m_60713_(Blocks.f_50047_);

        if (!validSupport) {
            // Returning null refuses the placement when the support block is not allowed.
            return null;
        }

        return this.m_49966_().m_61124_(FACING, clickedFace);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only allow mashing splattered fruit to create a MASHED_PARROTFRUIT item
        if (state.m_61143_(STAGE) == ParrotfruitStage.SPLATTERED) {
            // The world is changed only on the server. SUCCESS is returned on both sides.
            if (player.m_21120_(hand).m_150930_(Items.f_42399_)) { // Glass bottle
                if (!level.f_46443_) {
                    if (!player.m_7500_()) {
                        player.m_21120_(hand).m_41774_(1); // consume glass bottle if not creative
                    }
                    player.m_36356_(new ItemStack(ItemInit.MASHED_PARROTFRUIT.get())); // give mashed fruit item
                    level.m_7471_(pos, false); // destroy splattered block
                    // Drops the timestamp so a later splatter here starts fresh.
                    splatterPlacedAt.remove(pos); // cleanup tracking
                }
                return InteractionResult.SUCCESS;
            }
        }

        // Otherwise let other interactions proceed
        return InteractionResult.PASS;
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Special behavior when breaking a ripe attached fruit
        if (!level.f_46443_) {
            if (state.m_61143_(AGE) == 2 && state.m_61143_(STAGE) == ParrotfruitStage.ATTACHED) {
                // proper-tool check: hoe held or the required enchantment present
                boolean properTool = (player.m_21205_().m_41720_() instanceof HoeItem)
                        || EnchantmentHelper.m_44836_(Enchantments.f_44985_, player) > 0;

                if (properTool) {
                    // Drop fruit only
                    state.m_222967_((ServerLevel) level, pos, new ItemStack(ItemInit.PARROTFRUIT.get()), false);
                } else {
                    // SPAWN FALLING BLOCK — ripe fruit should drop splatter ONLY from falling conversion
                    return !trySpawnFalling(level, pos, state);
                }
            }
        }

        // fallback if code above didn't already return
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    private BlockPos predictLandingTop(Level level, BlockPos origin) {
        // scan downward from just below origin for the first solid block
        int startY = origin.m_123342_() - 1;
        int minY = Math.max(0, startY - 64);
        for (int y = startY; y >= minY; y--) {
            BlockPos p = new BlockPos(origin.m_123341_(), y, origin.m_123343_());
            BlockState s = level.m_8055_(p);
            if (!s.m_60795_()) {
                // ignore ground-like and removable blocks like grass/leaves so splats like to sit on top of dirt/grass
                if (!IGNORE_AS_GROUND_OR_REMOVABLE.contains(s.m_60734_())) {
                    return p.m_7494_(); // top face Y
                }
            }
        }
        return null; // no landing nearby
    }

    public static boolean trySpawnFalling(Level level, BlockPos pos, BlockState originalState) {
        // Falling conversions are started only on the server.
        if (level.f_46443_) return false;

        // Cleanup stale entries
        conversionInProgress.keySet().removeIf(uuid -> {
            BlockPos mapped = conversionInProgress.get(uuid);
            if (mapped == null) return true;
            boolean exists = false;
            for (FallingBlockEntity e : level.m_45976_(FallingBlockEntity.class, new AABB(mapped).m_82400_(1.0))) {
                if (e.m_20148_().equals(uuid)) {
                    exists = true;
                    break;
                }
            }
            return !exists;
        });

        // Refuses a second conversion from a position that already has one in flight.
        if (conversionInProgress.containsValue(pos)) return false;

        AABB checkAABB = new AABB(pos).m_82400_(0.5);
        // Also refuses when any falling block entity is already within half a block.
        if (!level.m_45976_(FallingBlockEntity.class, checkAABB).isEmpty()) return false;

        BlockState fallingState = originalState.m_61124_(STAGE, ParrotfruitStage.FALLING);

        try {
            FallingBlockEntity entity = FallingBlockEntity.m_201971_(level, pos, fallingState);
            if (entity == null) return false;

            // Set here, and cleared on landing only once a splatter has been placed.
            entity.f_31943_ = true;

            // Falling fruit deals no damage
            try {
                // Wrapped so that a failure here does not stop the conversion.
                entity.m_149656_(0.0F, 0);
            } catch (Throwable ignored) {
                // not critical
            }

            // Registered before the crop is removed below, so landings that check the map already
            // treat this position as in use.
            conversionInProgress.put(entity.m_20148_(), pos);

            // remove the placed ripe crop so only the falling entity exists
            if (level.m_8055_(pos).m_60734_() instanceof ParrotfruitCropBlock) {
                level.m_7471_(pos, false);
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void m_48792_(Level level, BlockPos pos, BlockState fallingState, BlockState hitState, FallingBlockEntity fallingEntity) {
        // The client side only drops its tracking entry and never places anything.
        if (level.f_46443_) {
            if (fallingEntity != null) conversionInProgress.remove(fallingEntity.m_20148_());
            return;
        }

        if (fallingEntity != null) {
            conversionInProgress.remove(fallingEntity.m_20148_());
        } else {
            // Without an entity there is no UUID, so entries are cleared by position instead.
            conversionInProgress.entrySet().removeIf(e -> e.getValue().equals(pos));
        }

        // scan a small upward area for an acceptable place to place the splatter (so it doesn't get replaced/removed)
        BlockState splatteredState = fallingState
                .m_61124_(STAGE, ParrotfruitStage.SPLATTERED)
                .m_61124_(AGE, 2);

        boolean placed = false;
        // Tries the landing position and up to two blocks above. The first candidate where the
        // splatter both survives and is set wins.
        for (int dy = 0; dy <= 2; dy++) {
            BlockPos candidate = pos.m_6630_(dy);
            BlockState candidateState = level.m_8055_(candidate);
            BlockState candidateBelow = level.m_8055_(candidate.m_7495_());

            // Decide whether candidate is empty/removable:
            boolean candidateEmptyOrRemovable = candidateState.m_60795_(); // air
            // treat common plants as removable so splats can sit on top of grass
            if (IGNORE_AS_GROUND_OR_REMOVABLE.contains(candidateState.m_60734_())) {
                candidateEmptyOrRemovable = true;
            }
            // also treat any other parrotfruit block as removable so splatters can coexist
            if (candidateState.m_60734_() instanceof ParrotfruitCropBlock) {
                // allow other fruit stages; just clear them
                candidateEmptyOrRemovable = true;
            }

            // Air, listed plants and any other parrotfruit stage all count as free spots.
            if (candidateEmptyOrRemovable) {
                // IMPORTANT: don't remove a block that's currently being converted by another in-flight falling entity
                if (!conversionInProgress.containsValue(candidate)) {
                    // remove vegetation/other removable blocks so splat can be placed without destroying a conversion
                    if (IGNORE_AS_GROUND_OR_REMOVABLE.contains(candidateState.m_60734_())) {
                        level.m_7471_(candidate, false);
                    } else if (candidateState.m_60734_() instanceof ParrotfruitCropBlock) {
                        // remove other parrotfruit blocks
                        level.m_7471_(candidate, false);
                    }
                }

                // re-check survivability using the state below
                boolean survive = m_7898_(splatteredState, level, candidate);
                if (survive) {
                    boolean setOk = level.m_7731_(candidate, splatteredState, 3);
                    if (setOk) {
                        // record placed time (instead of scheduling only)
                        long now = level.m_46467_();
                        splatterPlacedAt.put(candidate.m_7949_(), now);
                        // schedule main decompose tick
                        level.m_186460_(candidate, this, DECOMPOSITION_TIME);
                        placed = true;
                        if (fallingEntity != null) fallingEntity.f_31943_ = false;
                        break;
                    }
                }
            }
        }

        // When no candidate accepted the splatter, parrotfruit left at pos or directly above is
        // removed.
        if (!placed) {
            // nothing placed — remove any leftover parrotfruit at pos
            if (level.m_8055_(pos).m_60734_() instanceof ParrotfruitCropBlock) {
                level.m_7471_(pos, false);
            }
            // also remove any leftover above if present
            if (level.m_8055_(pos.m_7494_()).m_60734_() instanceof ParrotfruitCropBlock) {
                level.m_7471_(pos.m_7494_(), false);
            }
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // Passive smashing: ripe blocks have 20% chance to auto-smash each 2 min tick
        if (state.m_61143_(STAGE) == ParrotfruitStage.ATTACHED && state.m_61143_(AGE) == 2) {
            float chance = rand.m_188501_();
            if (chance < 0.2f) {
                trySpawnFalling(level, pos, state);
            }
            level.m_186460_(pos, this, 2400);
            return;
        }

        // Only splatters decompose. Other stages ignore scheduled ticks.
        if (state.m_61143_(STAGE) != ParrotfruitStage.SPLATTERED) return;

        // Check placement timestamp first for robust decomposition
        Long placedAt = splatterPlacedAt.get(pos);
        long now = level.m_46467_();
        // The timestamp map lives only in memory. After a reload, a splatter's first tick starts a
        // full new 600-tick wait, so decomposition can take up to about twice as long.
        if (placedAt == null) {
            // not tracked (the record is runtime-only) — start the decomposition timer now
            splatterPlacedAt.put(pos, now);
            level.m_186460_(pos, this, DECOMPOSITION_TIME);
            return;
        }

        long elapsed = now - placedAt;
        // If ticked early, allow a small grace window
        if (elapsed + TICK_RESCHEDULE_GRACE < DECOMPOSITION_TIME) {
            // schedule remaining ticks
            int remaining = (int) Math.max(1, DECOMPOSITION_TIME - elapsed);
            level.m_186460_(pos, this, remaining);
            return;
        }

        // Attempt to grow a new attached fruit on a nearby log (6 blocks horizontally, 2 vertically)
        search:
        for (BlockPos targetLog : BlockPos.m_121940_(pos.m_7918_(-6, -2, -6), pos.m_7918_(6, 2, 6))) {
            BlockState support = level.m_8055_(targetLog);
            if (support.m_204336_(TagInit.Blocks.CAN_GROW_PARROTFRUIT) ||
                    support.m_60713_(Blocks.f_50002_) || support.m_60713_(Blocks.f_50007_) ||
                    support.m_60713_(Blocks.f_50014_) || support.m_60713_(Blocks.f_50047_)) {

                for (Direction direction : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
                    BlockPos spawn = targetLog.m_121945_(direction);
                    BlockState spawnState = level.m_8055_(spawn);
                    boolean spawnEmptyOrRemovable = level.m_46859_(spawn) || IGNORE_AS_GROUND_OR_REMOVABLE.contains(spawnState.m_60734_());
                    // The roll is drawn for every side, even when the spot is occupied.
                    float roll = rand.m_188501_();
                    if (roll < 0.2f && spawnEmptyOrRemovable) {
                        // remove removable plants if present but avoid stomping tracked conversions
                        if (!level.m_46859_(spawn) && IGNORE_AS_GROUND_OR_REMOVABLE.contains(spawnState.m_60734_()) && !conversionInProgress.containsValue(spawn)) {
                            level.m_7471_(spawn, false);
                        }
                        if (level.m_46859_(spawn)) {
                            BlockState newFruit = this.m_49966_()
                                    .m_61124_(AGE, 0)
                                    .m_61124_(STAGE, ParrotfruitStage.ATTACHED)
                                    .m_61124_(FACING, direction.m_122424_());

                            boolean survive = m_7898_(newFruit, level, spawn);
                            if (survive) {
                                level.m_7731_(spawn, newFruit, 3);
                                break search;
                            }
                        }
                    }
                }
            }
        }

        // Mark as decomposed
        level.m_7731_(pos, state.m_61124_(STAGE, ParrotfruitStage.DECOMPOSED), 3);

        // cleanup runtime tracking
        splatterPlacedAt.remove(pos);
    }

    /*
     * Growth system:
     * - AGE 0 → 1 → 2, where 2 = ripe.
     * - Each random tick has a 20% chance to advance.
     * - When fully ripe, schedule a tick after 2 minutes that may make it fall.
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        if (age < 2 && state.m_61143_(STAGE) == ParrotfruitStage.ATTACHED) {
            // A 1 in 5 chance per random tick, matching the 20% in the growth notes.
            if (random.m_188503_(5) == 0) {
                level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
                // When it becomes ripe, schedule its auto-smash
                if (age + 1 == 2) {
                    level.m_186460_(pos, this, 2400); // 2 minutes
                }
            }
        }
    }

    @Override
    public boolean m_7898_(BlockState thisState, LevelReader level, BlockPos pos) {
        ParrotfruitStage stage = thisState.m_61143_(STAGE);
        if (stage == ParrotfruitStage.ATTACHED) {
            BlockState support = level.m_8055_(pos.m_121945_(thisState.m_61143_(FACING)));
            return support.m_204336_(TagInit.Blocks.CAN_GROW_PARROTFRUIT)
                    || support.m_60713_(Blocks.f_50002_)
                    || support.m_60713_(Blocks.f_50007_)
                    || support.m_60713_(Blocks.f_50014_)
                    || support.m_60713_(Blocks.f_50047_);
        } else {
            BlockState belowState = level.m_8055_(pos.m_7495_());
            boolean sturdy = belowState.m_60783_(level, pos.m_7495_(), Direction.UP);
            // If below is another parrotfruit of unsupported types, reject
            if (belowState.m_60734_() instanceof ParrotfruitCropBlock) {
                ParrotfruitStage belowStage = belowState.m_61143_(STAGE);
                // Splattered or decomposed fruit below never counts as sturdy, so splatters cannot
                // stack on each other.
                if (belowStage == ParrotfruitStage.SPLATTERED || belowStage == ParrotfruitStage.DECOMPOSED) {
                    sturdy = false;
                }
            }
            return sturdy;
        }
    }

    /*
     * Bonemeal:
     * - Valid only for unripe attached fruit.
     * - Each use advances the age by one.
     */
    @Override
    public boolean m_7370_(LevelReader world, BlockPos pos, BlockState state, boolean client) {
        // Ripe, falling, splattered or decomposed fruit cannot be bonemealed.
        return state.m_61143_(AGE) < 2 && state.m_61143_(STAGE) == ParrotfruitStage.ATTACHED;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every bonemeal use on a valid fruit succeeds, with no random chance.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Capped at 2. Bonemeal never produces an age beyond the shape arrays.
        int newAge = Math.min(2, state.m_61143_(AGE) + 1);
        level.m_7731_(pos, state.m_61124_(AGE, newAge), 2);
        if (newAge == 2) {
            level.m_186460_(pos, this, 2400); // new passive timer
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (level.f_46443_) {
            return;
        }
        ParrotfruitStage stage = state.m_61143_(STAGE);
        int age = state.m_61143_(AGE);
        // Fruit placed already ripe gets its 2-minute timer here, since growth will not schedule
        // it.
        if (stage == ParrotfruitStage.ATTACHED && age == 2) {
            // ripe → start its 2-minute timer
            level.m_186460_(pos, this, 2400);
        }
        // last, so that the parent's 2-tick tick doesn't take the timer's place
        super.m_6807_(state, level, pos, oldState, isMoving);
    }
}
