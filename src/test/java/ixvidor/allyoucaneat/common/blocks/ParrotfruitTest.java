/*
 * Exercises the parrotfruit crop on and beside logs. It covers placement on a log side or from
 * above, FACING and shapes, aging by random tick and m_214148_, and harvesting with and without a
 * hoe. It also covers the FALLING, SPLATTERED and DECOMPOSED stages with bottle mashing and
 * scheduled ticks, and the tree decorator with its codec. ModTest.random's fixed float and int
 * decide the block's random choices.
 */
package ixvidor.allyoucaneat.common.blocks;

import static ixvidor.allyoucaneat.common.blocks.ParrotfruitCropBlock.*;
import static ixvidor.allyoucaneat.common.blocks.state.properties.ParrotfruitStage.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

import ixvidor.allyoucaneat.ModTest;
import ixvidor.allyoucaneat.common.blocks.state.properties.ParrotfruitStage;
import ixvidor.allyoucaneat.core.init.*;
import ixvidor.allyoucaneat.world.features.tree.decorator.ParrotfruitDecorator;

class ParrotfruitTest extends ModTest {
    final ParrotfruitCropBlock crop = (ParrotfruitCropBlock) BlockInit.PARROTFRUIT.get();
    final BlockPos log = new BlockPos(0, 64, 0);
    final BlockPos fruit = log.m_121945_(Direction.NORTH);
    final Block ground = new Block(BlockBehaviour.Properties.m_284310_());

    /**
     * Puts a log at log and the crop on its north side, FACING SOUTH, which points back at the
     * log.
     */
    BlockState fruit(int age, ParrotfruitStage stage) {
        place(log, Blocks.f_50002_);
        return place(fruit, crop.m_49966_().m_61124_(AGE, age).m_61124_(STAGE, stage).m_61124_(FACING, Direction.SOUTH));
    }

    InteractionResult placeAgainst(BlockPos clicked, Direction face) {
        return ((BlockItem) ItemInit.PARROTFRUIT.get()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, hold(ItemInit.PARROTFRUIT.get(), 1), new BlockHitResult(face, clicked)));
    }

    @Test
    void placedOnTheSideOfALogItFacesTheLogAndBreaksWithIt() {
        place(log, Blocks.f_50002_);
        assertEquals(InteractionResult.CONSUME, placeAgainst(log, Direction.EAST));
        BlockState state = level.m_8055_(log.m_7918_(1, 0, 0));
        assertEquals(Direction.WEST, state.m_61143_(FACING));
        // Shapes are shared constants compared by identity: this attached west-facing fruit gives
        // WEST_AABB[0], and the same state at SPLATTERED gives SPLATTERED_90.
        assertSame(WEST_AABB[0], crop.m_5940_(state, level, log, null));
        assertSame(SPLATTERED_90, crop.m_5940_(state.m_61124_(STAGE, SPLATTERED), level, log, null));
        level.m_7471_(log, false);
        assertTrue(level.m_46859_(log.m_7918_(1, 0, 0)));
    }

    @Test
    void placementIsRefusedWithoutASupportAndATopClickFacesNorth() {
        place(log.m_7495_().m_7918_(0, 0, 1), ground);
        // Worked: the up click on the ground below and south of the log targets log + (0,0,1); it
        // FAILs with no log beside that spot, and once the log stands the fruit goes there facing
        // NORTH.
        assertEquals(InteractionResult.FAIL, placeAgainst(log.m_7495_().m_7918_(0, 0, 1), Direction.UP));
        place(log, Blocks.f_50002_);
        assertEquals(InteractionResult.CONSUME, placeAgainst(log.m_7495_().m_7918_(0, 0, 1), Direction.UP));
        assertEquals(Direction.NORTH, level.m_8055_(log.m_7918_(0, 0, 1)).m_61143_(FACING));
    }

    @Test
    void randomTicksAndBoneMealAgeUnripeFruit() {
        crop.m_213898_(fruit(1, ATTACHED), level, fruit, random(0, 1));
        assertEquals(1, level.m_8055_(fruit).m_61143_(AGE));
        // Cleared so the next check only sees the tick recorded when age 2 is reached.
        level.scheduledTicks.clear();
        crop.m_213898_(level.m_8055_(fruit), level, fruit, random(0, 0));
        // random(0, 1) left age 1 and random(0, 0) grows it to 2, so an int roll of 0 is the
        // growing case.
        assertEquals(2, level.m_8055_(fruit).m_61143_(AGE));
        assertEquals(2400, level.scheduledTicks.get(fruit));
        // m_7370_ is false once the fruit is at age 2, and true for the age-0 fruit below, which
        // m_214148_ raises to age 1.
        assertFalse(crop.m_7370_(level, fruit, level.m_8055_(fruit), false));

        BlockState unripe = fruit(0, ATTACHED);
        assertTrue(crop.m_7370_(level, fruit, unripe, false));
        crop.m_214148_(level, null, fruit, unripe);
        assertEquals(1, level.m_8055_(fruit).m_61143_(AGE));
    }

    @Test
    void ripeFruitDropsWithAHoeAndFallsWithout() {
        hold(new HoeItem(new Item.Properties()), 1);
        crop.onDestroyedByPlayer(fruit(2, ATTACHED), level, fruit, player, true, null);
        assertEquals("1 allyoucaneat:parrotfruit", level.m_45976_(ItemEntity.class, new AABB(fruit)).get(0).m_32055_().toString());
        assertTrue(level.m_46859_(fruit));

        hold(Items.f_42446_, 1);
        assertFalse(crop.onDestroyedByPlayer(fruit(2, ATTACHED), level, fruit, player, true, null));
        // Without a hoe, onDestroyedByPlayer returns false and a FallingBlockEntity in stage
        // FALLING appears instead; the item count stays at the one the hoe left.
        assertEquals(FALLING, level.m_45976_(FallingBlockEntity.class, new AABB(fruit)).get(0).m_31980_().m_61143_(STAGE));
        assertTrue(level.m_46859_(fruit));
        assertEquals(1, level.m_45976_(ItemEntity.class, new AABB(fruit)).size());
    }

    @Test
    void landedFruitSplattersIsMashedWithABottleAndDecomposesIntoANewFruit() {
        BlockPos splat = new BlockPos(10, 64, 0);
        place(splat.m_7495_(), ground);
        BlockState falling = crop.m_49966_().m_61124_(STAGE, FALLING);
        crop.m_48792_(level, splat, falling, null, null);
        assertEquals(SPLATTERED, level.m_8055_(splat).m_61143_(STAGE));

        hold(Items.f_42399_, 1);
        assertEquals(InteractionResult.SUCCESS, crop.m_6227_(level.m_8055_(splat), level, splat, player, InteractionHand.MAIN_HAND, null));
        // The bottle is used up, and the mashed fruit takes its slot
        assertEquals("1 allyoucaneat:mashed_parrotfruit", player.m_21205_().toString());
        assertTrue(level.m_46859_(splat));

        crop.m_48792_(level, splat, falling, null, null);
        place(splat.m_7918_(3, 0, 0), Blocks.f_50002_);
        level.f_46441_ = random(0, 0);
        level.gameTime = 599;
        level.tick();
        assertEquals(DECOMPOSED, level.m_8055_(splat).m_61143_(STAGE));
        // Worked: with random(0, 0) and game time 599, the next level tick marks the splatter
        // DECOMPOSED and grows a fruit north of the log at splat + (3,0,0), facing SOUTH.
        assertEquals(Direction.SOUTH, level.m_8055_(splat.m_7918_(3, 0, -1)).m_61143_(FACING));
    }

    @Test
    void earlySplatterTickWaitsForTheTimeLeftAndRipeFruitFallsOneTimeInFive() {
        BlockPos splat = new BlockPos(20, 64, 0);
        place(splat.m_7495_(), ground);
        crop.m_48792_(level, splat, crop.m_49966_(), null, null);
        level.scheduledTicks.clear();
        level.gameTime = 100;
        crop.m_213897_(level.m_8055_(splat), level, splat, random(0, 0));
        // At game time 100 the tick comes early: the fruit stays SPLATTERED and 600 is recorded as
        // its next tick.
        assertEquals(600, level.scheduledTicks.get(splat));
        assertEquals(SPLATTERED, level.m_8055_(splat).m_61143_(STAGE));

        crop.m_213897_(fruit(2, ATTACHED), level, fruit, random(0.5f, 0));
        assertFalse(level.m_46859_(fruit));
        crop.m_213897_(level.m_8055_(fruit), level, fruit, random(0.1f, 0));
        // A ripe fruit stays at nextFloat 0.5 and falls at 0.1, as one FallingBlockEntity, in line
        // with a one-in-five chance.
        assertTrue(level.m_46859_(fruit));
        assertEquals(1, level.m_45976_(FallingBlockEntity.class, new AABB(fruit)).size());
    }

    @Test
    void decoratorHangsFruitOnTaggedLogsFromEightAboveTheBase() {
        List<BlockPos> logs = List.of(new BlockPos(0, 60, 0), new BlockPos(0, 67, 0), new BlockPos(0, 68, 0));
        logs.forEach(pos -> place(pos, Blocks.f_50002_));
        // Worked: logs at 60, 67 and 68 with the base at 60; only 68 is eight above, so
        // probability 1 hangs a fruit on each side of it facing the log and 67 gets none, while
        // probability 0 hangs nothing.
        new ParrotfruitDecorator(0).m_214187_(new TreeDecorator.Context(level, random(0, 0), logs));
        assertTrue(level.m_46859_(new BlockPos(0, 68, 1)));
        new ParrotfruitDecorator(1).m_214187_(new TreeDecorator.Context(level, random(0, 0), logs));
        for (Direction side : Direction.Plane.HORIZONTAL) {
            assertEquals(side, level.m_8055_(new BlockPos(0, 68, 0).m_121945_(side.m_122424_())).m_61143_(FACING));
        }
        assertTrue(level.m_46859_(new BlockPos(0, 67, 1)));

        assertTrue(ParrotfruitDecorator.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString("{\"probability\":0.5}")).result().isPresent());
        // The codec accepts probability 0.5 and rejects 1.5, so an out-of-range value fails
        // parsing and result() is empty.
        assertTrue(ParrotfruitDecorator.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString("{\"probability\":1.5}")).result().isEmpty());
    }
}
