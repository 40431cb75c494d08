/*
 * Builds the container menu for an aging barrel from four block-entity item slots followed by 27
 * player inventory slots and 9 hotbar slots, so indices 0-3 belong to the barrel, 4-30 to the
 * inventory and 31-39 to the hotbar. A six-entry data holder keeps progress and maximum for each
 * of the three aging slots, which the screen reads through getScaledProgress, getTooltips and
 * isAging. Shift-click routing checks the world's aging recipes to decide which barrel slots an
 * item may enter. Closing the menu calls stopOpen on the block entity.
 */
package ixvidor.allyoucaneat.client.interfaces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import ixvidor.allyoucaneat.client.interfaces.slot.SlotAgingBarrel;
import ixvidor.allyoucaneat.common.blockentities.AgingBarrelBlockEntity;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.core.init.BlockInit;
import ixvidor.allyoucaneat.core.init.MenuTypesInit;

public class AgingBarrelMenu extends AbstractContainerMenu {

    public final AgingBarrelBlockEntity entity;
    private final Level world;
    // Progress and max progress per aging slot, stored at slot * 2 and slot * 2 + 1
    private final ContainerData data;

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int BE_INVENTORY_SLOT_COUNT = 4;

    public AgingBarrelMenu(int id, Inventory inv, FriendlyByteBuf extra) {
        // Finds the block entity in the player's level at the value read from extra, and starts
        // from an empty six-entry data holder: three aging slots times two values.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extra.m_130135_()), new SimpleContainerData(6));
    }

    public AgingBarrelMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(MenuTypesInit.AGING_BARREL_MENU.get(), id);
        m_38869_(inv, BE_INVENTORY_SLOT_COUNT);

        // The cast requires an AgingBarrelBlockEntity; any other block entity type throws
        // ClassCastException here.
        this.entity = (AgingBarrelBlockEntity) entity;
        this.world = inv.f_35978_.m_9236_();
        this.data = data;

        // Barrel slots are added only when the item handler capability is present; slots 0-2 are
        // single-item aging slots and slot 3 is a plain handler slot, an order the quick-move
        // ranges rely on.
        this.entity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            this.m_38897_(new SlotAgingBarrel(handler, 0, 49, 23));
            this.m_38897_(new SlotAgingBarrel(handler, 1, 80, 23));
            this.m_38897_(new SlotAgingBarrel(handler, 2, 111, 23));
            this.m_38897_(new SlotItemHandler(handler, 3, 80, 47));
        });

        // Inventory rows go before the hotbar, so the hotbar occupies the last nine menu indices.
        this.addPlayerInventory(inv);
        this.addPlayerHotbar(inv);

        m_38884_(this.data);
    }

    /**
     * Converts progress to a bar height out of 22 pixels with integer division, e.g. progress 600
     * of 1200 gives 600 * 22 / 1200 = 11; a zero maximum or zero progress returns 0, which also
     * avoids dividing by zero.
     */
    public int getScaledProgress(int slot) {
        int progress = data.m_6413_(slot * 2);
        int maxProgress = data.m_6413_(slot * 2 + 1);
        int progressBarSize = 22;

        return maxProgress != 0 && progress != 0 ? progress * progressBarSize / maxProgress : 0;
    }

    /**
     * Returns an empty list when the slot is empty or no aging recipe accepts its item as input,
     * otherwise one line such as "1h 15m 0s / 2h 30m 0s"; the slot number is used both as the
     * handler index and as the data pair index.
     */
    public List<Component> getTooltips(int slot) {
        ItemStack stack = entity.getCapability(ForgeCapabilities.ITEM_HANDLER)
                .orElseThrow(() -> new IllegalStateException("ItemHandler not present"))
                .getStackInSlot(slot);

        if (stack.m_41619_()) {
            return new ArrayList<>();
        }

        boolean hasRecipe = world.m_7465_().m_44013_(AgingRecipe.Type.INSTANCE).stream()
                .anyMatch(recipe -> recipe.getInput().test(stack));

        if (!hasRecipe) {
            return new ArrayList<>();
        }

        int progress = data.m_6413_(slot * 2);
        int maxProgress = data.m_6413_(slot * 2 + 1);

        String tooltipText = formatTicks(progress) + " / " + formatTicks(maxProgress);

        List<Component> tooltips = new ArrayList<>();
        tooltips.add(Component.m_237113_(tooltipText));

        return tooltips;
    }

    /**
     * Assumes 20 ticks per second. For 90000 ticks: 4500 s gives 0d, 1h, 15m, 0s and the result
     * "1h 15m 0s". Once a larger unit is shown, smaller ones appear even when zero, so 1728000
     * ticks gives "1d 0h 0m 0s"; seconds always appear.
     */
    public static String formatTicks(int ticks) {
        int totalSeconds = ticks / 20;

        int days = totalSeconds / 86400;
        int hours = (totalSeconds % 86400) / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        StringBuilder builder = new StringBuilder();

        if (days > 0) {
            builder.append(days).append("d ");
        }
        if (hours > 0 || days > 0) {
            builder.append(hours).append("h ");
        }
        if (minutes > 0 || hours > 0 || days > 0) {
            builder.append(minutes).append("m ");
        }
        builder.append(seconds).append("s");

        return builder.toString().trim();
    }

    /**
     * True when any progress entry (indices 0, 2 and 4) is positive; the maximum entries are not
     * consulted.
     */
    public boolean isAging() {
        return data.m_6413_(0) > 0 || data.m_6413_(2) > 0 || data.m_6413_(4) > 0;
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int i = 0; i < PLAYER_INVENTORY_ROW_COUNT; ++i) {
            for (int j = 0; j < PLAYER_INVENTORY_COLUMN_COUNT; ++j) {
                // Player inventory indices start at 9 because 0-8 are the hotbar, laid out on an
                // 18-pixel grid from (8, 84).
                this.m_38897_(new Slot(inventory, j + i * PLAYER_INVENTORY_COLUMN_COUNT + HOTBAR_SLOT_COUNT,
                        8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            // Hotbar indices 0-8 on one row at y 142, below the three inventory rows.
            this.m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    public AgingBarrelBlockEntity getBlockEntity() {
        return this.entity;
    }

    /**
     * Items taken from barrel slots go to player slots 4 to the end with the final flag set. Items
     * from the player side go only to slot 3 if any recipe accepts them as a catalyst, otherwise
     * only to slots 0-2 if any recipe accepts them as input, otherwise to any of slots 0-3. The
     * catalyst check comes first, so an item matching both goes only to slot 3. If nothing moves,
     * the empty stack is returned; otherwise a copy of the original stack is returned.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot sourceSlot = this.f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyStack = sourceStack.m_41777_();

        int totalSlots = this.f_38839_.size();

        if (index < BE_INVENTORY_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, BE_INVENTORY_SLOT_COUNT, totalSlots, true)) {
                return ItemStack.f_41583_;
            }
        } else {
            if (canBeCatalyst(sourceStack)) {
                if (!this.m_38903_(sourceStack, 3, 4, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (canBeAgingInput(sourceStack)) {
                if (!this.m_38903_(sourceStack, 0, 3, false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                if (!this.m_38903_(sourceStack, 0, BE_INVENTORY_SLOT_COUNT, false)) {
                    return ItemStack.f_41583_;
                }
            }
        }

        // An emptied source is replaced with the empty stack; a partly moved one is only marked
        // changed.
        if (sourceStack.m_41613_() == 0) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        sourceSlot.m_142406_(player, sourceStack);
        return copyStack;
    }

    /**
     * Streams all aging recipes on each call and tests each recipe's catalyst ingredient.
     */
    private boolean canBeCatalyst(ItemStack stack) {
        return world.m_7465_().m_44013_(AgingRecipe.Type.INSTANCE).stream()
                .anyMatch(recipe -> recipe.getCatalyst().test(stack));
    }

    /**
     * Same scan as canBeCatalyst, but tests each recipe's input ingredient.
     */
    private boolean canBeAgingInput(ItemStack stack) {
        return world.m_7465_().m_44013_(AgingRecipe.Type.INSTANCE).stream()
                .anyMatch(recipe -> recipe.getInput().test(stack));
    }

    /**
     * Checks the player against the block entity's position and the registered aging barrel block.
     */
    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(ContainerLevelAccess.m_39289_(this.world, entity.m_58899_()), player, BlockInit.AGING_BARREL.get());
    }

    @Override
    public void m_6877_(Player pPlayer) {
        // The superclass close logic runs before the block entity is told the player stopped
        // viewing it.
        super.m_6877_(pPlayer);
        this.entity.stopOpen(pPlayer);
    }
}
