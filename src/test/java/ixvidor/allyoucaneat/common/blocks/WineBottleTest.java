/*
 * Tests the red wine bottle block: pouring wine in and drawing it out with buckets and glasses
 * through LEVEL, the stats and sounds that records, the full and emptied cases, and drops that
 * keep LEVEL in a wine_level tag which placing restores.
 */
package ixvidor.allyoucaneat.common.blocks;

import static ixvidor.allyoucaneat.common.blocks.WineBottleBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

import ixvidor.allyoucaneat.ModTest;
import ixvidor.allyoucaneat.core.init.*;

class WineBottleTest extends ModTest {
    final WineBottleBlock bottle = (WineBottleBlock) BlockInit.RED_WINE_BOTTLE.get();
    final BlockPos pos = new BlockPos(0, 0, 0);

    /**
     * Holds one of the item, runs the bottle's m_6227_ and returns the LEVEL then at pos, so each
     * call is one pour or draw.
     */
    int use(ItemLike held) {
        hold(held, 1);
        bottle.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        return level.m_8055_(pos).m_61143_(LEVEL);
    }

    @Test
    void glassesAndBucketsPourInAndDrawOut() {
        place(pos, bottle.m_49966_().m_61124_(LEVEL, 1));
        // Worked: from LEVEL 1 a red wine bucket fills to 3 and an empty bucket draws all three
        // back, while a glass moves one level each way, each swapping the held item for its full
        // or empty form.
        assertEquals(3, use(ItemInit.RED_WINE_BUCKET.get()));
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());
        assertEquals(0, use(Items.f_42446_));
        assertSame(ItemInit.RED_WINE_BUCKET.get(), player.m_21205_().m_41720_());
        assertEquals(1, use(ItemInit.RED_WINE_GLASS.get()));
        assertSame(ItemInit.WINE_GLASS.get(), player.m_21205_().m_41720_());
        assertEquals(0, use(ItemInit.WINE_GLASS.get()));
        assertSame(ItemInit.RED_WINE_GLASS.get(), player.m_21205_().m_41720_());
        assertEquals(2, player.stats.get(StatsInit.FILL_WINE_BOTTLE.get()));
        assertEquals(2, player.stats.get(StatsInit.USE_WINE_BOTTLE.get()));
        // Two pours and two draws give 2 on each stat; both pours play the same sound, while
        // bucket and glass draws differ.
        assertEquals(List.of(SoundEvents.f_11778_, SoundEvents.f_11781_, SoundEvents.f_11778_, SoundEvents.f_11770_), level.sounds);

        // A full bottle takes no more, and an empty one turns into the empty WINE_BOTTLE
        place(pos, bottle.m_49966_());
        assertEquals(3, use(ItemInit.RED_WINE_GLASS.get()));
        assertSame(ItemInit.RED_WINE_GLASS.get(), player.m_21205_().m_41720_());
        place(pos, bottle.m_49966_().m_61124_(LEVEL, 0));
        hold(ItemInit.MASHED_PARROTFRUIT.get(), 1);
        bottle.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        assertSame(BlockInit.WINE_BOTTLE.get(), level.m_8055_(pos).m_60734_());
    }

    @Test
    void dropsKeepTheLevelThatPlacingRestores() {
        ItemStack drop = bottle.m_49635_(bottle.m_49966_().m_61124_(LEVEL, 2), new LootParams.Builder(level)).get(0);
        assertEquals(2, drop.m_41783_().m_128451_("wine_level"));
        player.m_21008_(InteractionHand.MAIN_HAND, drop);
        ((BlockItem) drop.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, drop, new BlockHitResult(Direction.UP, pos.m_7495_())));
        assertEquals(2, level.m_8055_(pos).m_61143_(LEVEL));
        assertTrue(bottle.m_7278_(level.m_8055_(pos)));
        // Worked: the level-2 drop placed on top of the block below pos puts back a bottle at
        // LEVEL 2, and m_6782_ then gives 2 as well.
        assertEquals(2, bottle.m_6782_(level.m_8055_(pos), level, pos));
        assertSame(Fluids.f_76193_, bottle.m_5888_(level.m_8055_(pos).m_61124_(WATERLOGGED, true)).m_76152_());
    }
}
