/*
 * Drives the aging barrel through block, block entity, menu and screen. It covers the menu opening
 * on server and client, input slots 0 to 2 aging against the catalyst in slot 3, save and load
 * including an older two-slot save, drops, shift-click routing, and the progress bar, tooltip and
 * time text. Each instance places a barrel at the origin, tests fill slots straight through
 * itemHandler, and tick(n) runs the level n times, one step of progress each.
 */
package ixvidor.allyoucaneat.common.blockentities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

import ixvidor.allyoucaneat.ModTest;
import ixvidor.allyoucaneat.client.interfaces.*;
import ixvidor.allyoucaneat.common.blocks.AgingBarrelBlock;
import ixvidor.allyoucaneat.core.init.*;

class AgingBarrelTest extends ModTest {
    final BlockPos pos = new BlockPos(0, 0, 0);
    /**
     * Works as a field initializer because ModTest's level is built first, superclass fields being
     * set before this class's.
     */
    final AgingBarrelBlockEntity barrel = barrel(level);

    AgingBarrelBlockEntity barrel(Level level) {
        level.m_7731_(pos, BlockInit.AGING_BARREL.get().m_49966_(), 3);
        return (AgingBarrelBlockEntity) level.m_7702_(pos);
    }

    void fill(int slot, ItemLike item, int count) {
        barrel.itemHandler.setStackInSlot(slot, new ItemStack(item, count));
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    AgingBarrelMenu open() {
        BlockInit.AGING_BARREL.get().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        return (AgingBarrelMenu) player.f_36096_;
    }

    @Test
    void usingTheBarrelOpensItsMenuOnServerAndClient() {
        AgingBarrelMenu menu = open();
        assertSame(barrel, menu.getBlockEntity());
        assertTrue(level.m_8055_(pos).m_61143_(AgingBarrelBlock.OPEN));
        assertEquals(List.of(SoundEvents.f_11725_), level.sounds);
        menu.m_6877_(player);
        assertFalse(level.m_8055_(pos).m_61143_(AgingBarrelBlock.OPEN));

        Level client = new Level(true, level.m_7465_());
        AgingBarrelBlockEntity clientBarrel = barrel(client);
        Player clientPlayer = new Player(client) {
        };
        // The client menu is built only from the extra data left in NetworkHooks.lastExtraData,
        // yet must find the barrel in the client level, so that data has to lead to the same
        // position.
        AgingBarrelMenu clientMenu = MenuTypesInit.AGING_BARREL_MENU.get().create(1, clientPlayer.m_150109_(), NetworkHooks.lastExtraData);
        assertSame(clientBarrel, clientMenu.getBlockEntity());
        assertInstanceOf(AgingBarrelScreen.class, MenuScreens.getScreenFactory(MenuTypesInit.AGING_BARREL_MENU.get(), Minecraft.m_91087_(), 1, null)
                .orElseThrow().m_96214_(clientMenu, clientPlayer.m_150109_(), null));
    }

    @Test
    void eachSlotAgesItsItemAndUsesOneCatalyst() {
        fill(0, ItemInit.MASHED_PARROTFRUIT.get(), 1);
        fill(3, ItemInit.WINE_GLASS.get(), 2);
        // Worked: the red wine recipe takes 1200 ticks, so after 1199 AGING is on, and the 1200th
        // tick swaps the input for one output, takes one glass and resets progress and AGING.
        tick(1199);
        assertEquals(1199, barrel.progress[0]);
        assertTrue(level.m_8055_(pos).m_61143_(AgingBarrelBlock.AGING));
        tick(1);
        assertEquals("1 allyoucaneat:red_wine_glass", barrel.itemHandler.getStackInSlot(0).toString());
        assertEquals(1, barrel.itemHandler.getStackInSlot(3).m_41613_());
        assertEquals(0, barrel.progress[0]);
        assertFalse(level.m_8055_(pos).m_61143_(AgingBarrelBlock.AGING));
    }

    @Test
    void agingNeedsTheCatalystSlotToFitTheRecipe() {
        fill(0, ItemInit.MASHED_PARROTFRUIT.get(), 1);
        fill(1, ItemInit.PARROTFRUIT.get(), 1);
        tick(5);
        // Without a glass in slot 3, slot 0's recipe does not fit and stays at 0, while slot 1's
        // parrotfruit, whose recipe has no catalyst, advances.
        assertArrayEquals(new int[] {0, 5, 0}, barrel.progress);
        fill(3, ItemInit.WINE_GLASS.get(), 1);
        tick(5);
        // With the glass in, slot 0 fits and climbs to 5, while slot 1 no longer fits its
        // empty-catalyst recipe and holds at 5 instead of resetting.
        assertArrayEquals(new int[] {5, 5, 0}, barrel.progress);
        // Taking the input out resets its progress
        fill(0, Items.f_42446_, 0);
        tick(1);
        assertEquals(0, barrel.progress[0]);
    }

    @Test
    void inventoryAndProgressSaveAndLoadAlsoFromAnOldSave() {
        fill(0, ItemInit.MASHED_PARROTFRUIT.get(), 1);
        fill(3, ItemInit.WINE_GLASS.get(), 2);
        tick(7);
        AgingBarrelBlockEntity loaded = new AgingBarrelBlockEntity(pos, level.m_8055_(pos));
        loaded.m_142466_(barrel.m_187480_());
        assertEquals("1 allyoucaneat:mashed_parrotfruit", loaded.itemHandler.getStackInSlot(0).toString());
        assertEquals("2 allyoucaneat:wine_glass", loaded.itemHandler.getStackInSlot(3).toString());
        assertEquals(7, loaded.progress[0]);
        assertEquals(1200, loaded.maxProgress[0]);

        // An old save with a smaller inventory moves its catalyst to the catalyst slot
        ItemStackHandler old = new ItemStackHandler(2);
        old.setStackInSlot(0, new ItemStack(ItemInit.MASHED_PARROTFRUIT.get()));
        old.setStackInSlot(1, new ItemStack(ItemInit.WINE_GLASS.get()));
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("inventory", old.serializeNBT());
        // The barrel still holds two glasses; afterwards slot 3 has only the save's single glass,
        // so loading replaces contents rather than merging.
        barrel.m_142466_(nbt);
        assertEquals(4, barrel.itemHandler.getSlots());
        assertEquals("1 allyoucaneat:mashed_parrotfruit", barrel.itemHandler.getStackInSlot(0).toString());
        assertEquals("1 allyoucaneat:wine_glass", barrel.itemHandler.getStackInSlot(3).toString());
    }

    @Test
    void breakingTheBarrelDropsItsContents() {
        fill(0, ItemInit.MASHED_PARROTFRUIT.get(), 1);
        fill(3, ItemInit.WINE_GLASS.get(), 2);
        level.m_7471_(pos, false);
        assertEquals("[1 allyoucaneat:mashed_parrotfruit, 2 allyoucaneat:wine_glass]",
                level.m_45976_(ItemEntity.class, new AABB(pos)).stream().map(ItemEntity::m_32055_).toList().toString());
    }

    @Test
    void shiftClickSendsEachItemToItsSlot() {
        AgingBarrelMenu menu = open();
        player.m_150109_().m_6836_(9, new ItemStack(ItemInit.WINE_GLASS.get(), 2));
        player.m_150109_().m_6836_(10, new ItemStack(ItemInit.PARROTFRUIT.get(), 2));
        player.m_150109_().m_6836_(11, new ItemStack(Items.f_42446_));
        menu.m_7648_(player, 4);
        menu.m_7648_(player, 5);
        menu.m_7648_(player, 6);
        // Worked: both glasses go to catalyst slot 3, the parrotfruit puts one item in slot 0 and
        // keeps one back, and the bucket, no aging item, lands in input slot 1.
        assertEquals("[1 allyoucaneat:parrotfruit, 1 minecraft:bucket, 0 null, 2 allyoucaneat:wine_glass]",
                List.of(0, 1, 2, 3).stream().map(barrel.itemHandler::getStackInSlot).toList().toString());
        assertEquals(1, player.m_150109_().m_8020_(10).m_41613_());
        menu.m_7648_(player, 0);
        assertEquals(2, player.m_150109_().m_8020_(10).m_41613_());
        assertTrue(barrel.itemHandler.getStackInSlot(0).m_41619_());
    }

    @Test
    void menuShowsProgressAndTimesOnlyForAgingItems() {
        AgingBarrelMenu menu = open();
        fill(0, ItemInit.MASHED_PARROTFRUIT.get(), 1);
        fill(1, Items.f_42446_, 1);
        barrel.progress[0] = 600;
        barrel.maxProgress[0] = 1200;
        assertEquals(11, menu.getScaledProgress(0));
        // Worked: progress 600 of 1200 scales to 11, and the tooltip gives both as times, 600
        // ticks as 30s and 1200 as 1m 0s.
        assertEquals("[30s / 1m 0s]", menu.getTooltips(0).stream().map(c -> c.getString()).toList().toString());
        assertTrue(menu.getTooltips(1).isEmpty());
        assertTrue(menu.getTooltips(2).isEmpty());
        // Ticks are divided by 20 into seconds: 3723 s is 1 h 2 min 3 s, and smaller units still
        // print when zero, as 2d 0h 0m 1s shows.
        assertEquals("1h 2m 3s", AgingBarrelMenu.formatTicks(3723 * 20));
        assertEquals("2d 0h 0m 1s", AgingBarrelMenu.formatTicks((2 * 86400 + 1) * 20));

        assertTrue(menu.m_6875_(player));
        level.m_7471_(pos, false);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void screenDrawsBackgroundBarsTitleAndTooltip() {
        AgingBarrelMenu menu = open();
        fill(0, ItemInit.MASHED_PARROTFRUIT.get(), 1);
        barrel.progress[0] = 600;
        barrel.maxProgress[0] = 1200;
        AgingBarrelScreen screen = new AgingBarrelScreen(menu, player.m_150109_(), null);
        screen.m_6575_(Minecraft.m_91087_(), 276, 166);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 95, 30, 0);
        String texture = "blit allyoucaneat:textures/gui/container/aging_barrel.png ";
        // Worked: a 276-wide screen with the 176-wide background puts the left edge at (276 - 176)
        // / 2 = 50, the first blit's x; the tooltip at 45, 30 is mouse x 95 less that 50.
        assertEquals(List.of(texture + "50 0 0 0 176 166", texture + "93 31 176 11 5 12", texture + "124 42 176 22 5 1", texture + "155 42 176 22 5 1",
                "text title.allyoucaneat.aging_barrel 4 70", "tooltip [30s / 1m 0s] 45 30"), graphics.drawn);
        screen.m_88315_(graphics, 100, 30, 0);
        // Index 11 falls in the second render; at mouse x 100, over the slot, the item tooltip is
        // drawn at the raw mouse position.
        assertEquals("tooltip [1 allyoucaneat:mashed_parrotfruit] 100 30", graphics.drawn.get(11));
    }
}
