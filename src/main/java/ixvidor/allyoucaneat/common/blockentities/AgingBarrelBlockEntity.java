/*
 * Keeps a four-slot item store in which slots 0 to 2 each age one input and slot 3 holds a
 * catalyst shared by all three, with a tick counter per aging slot in progress and maxProgress.
 * The static tick looks up a recipe for each input paired with the catalyst. It advances that
 * slot's counter while the catalyst slot's filled-or-empty state fits the recipe, and calls
 * finishAging once the counter reaches its target. The six counters reach the menu through the
 * data view built in the constructor, and the save and load paths keep them beside the inventory
 * under fixed keys. The item store is offered through the item handler capability once onLoad has
 * run, and startOpen and stopOpen flip the block's OPEN property.
 */
package ixvidor.allyoucaneat.common.blockentities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ixvidor.allyoucaneat.client.interfaces.AgingBarrelMenu;
import ixvidor.allyoucaneat.common.blocks.AgingBarrelBlock;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.core.init.BlockEntitiesInit;

public class AgingBarrelBlockEntity extends BlockEntity implements MenuProvider {

    private static final int AGING_SLOT_COUNT = 3;
    private static final int CATALYST_SLOT = 3;

    /**
     * Indexed by aging slot 0 to 2; progress counts ticks aged so far, and maxProgress holds the
     * target taken when that slot's count was 0.
     */
    public final int[] progress = new int[AGING_SLOT_COUNT];
    public final int[] maxProgress = new int[AGING_SLOT_COUNT];
    protected final ContainerData data;

    /**
     * Slots 0 to 2 are aging inputs and slot 3 is CATALYST_SLOT; any change to any slot calls
     * m_6596_ on the outer entity.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            AgingBarrelBlockEntity.this.m_6596_();
        }
    };

    /**
     * Stays empty until onLoad, so getCapability hands out an empty optional before then;
     * invalidateCaps invalidates it so holders stop using the handler.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public AgingBarrelBlockEntity(BlockPos pPos, BlockState pState) {
        super(BlockEntitiesInit.AGING_BARREL_TILE_ENTITY.get(), pPos, pState);
        // Maps menu indices in pairs per slot: even index 2k reads or writes progress[k] and odd
        // index 2k+1 maxProgress[k], so index 3 is maxProgress[1]; indices outside 0 to 5 read 0,
        // writes to them are ignored, and m_6499_ reports the count of 6.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> AgingBarrelBlockEntity.this.progress[0];
                    case 1 -> AgingBarrelBlockEntity.this.maxProgress[0];
                    case 2 -> AgingBarrelBlockEntity.this.progress[1];
                    case 3 -> AgingBarrelBlockEntity.this.maxProgress[1];
                    case 4 -> AgingBarrelBlockEntity.this.progress[2];
                    case 5 -> AgingBarrelBlockEntity.this.maxProgress[2];
                    default -> 0;
                };
            }

            public void m_8050_(int index, int value) {
                switch (index) {
                    case 0 -> AgingBarrelBlockEntity.this.progress[0] = value;
                    case 1 -> AgingBarrelBlockEntity.this.maxProgress[0] = value;
                    case 2 -> AgingBarrelBlockEntity.this.progress[1] = value;
                    case 3 -> AgingBarrelBlockEntity.this.maxProgress[1] = value;
                    case 4 -> AgingBarrelBlockEntity.this.progress[2] = value;
                    case 5 -> AgingBarrelBlockEntity.this.maxProgress[2] = value;
                }
            }

            public int m_6499_() {
                return 6;
            }
        };
    }

    @NotNull
    public Component m_5446_() {
        return Component.m_237115_("block.allyoucaneat.aging_barrel");
    }

    @Nullable
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        // The menu gets this entity and the shared data view, so it sees the same six counters the
        // tick updates.
        return new AgingBarrelMenu(containerId, playerInventory, this, this.data);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        // These keys must match the ones read back in m_142466_; each of the three aging slots has
        // its own progress and maxProgress key.
        nbt.m_128365_("inventory", itemHandler.serializeNBT());

        nbt.m_128405_("aging_barrel.progress0", progress[0]);
        nbt.m_128405_("aging_barrel.progress1", progress[1]);
        nbt.m_128405_("aging_barrel.progress2", progress[2]);
        nbt.m_128405_("aging_barrel.maxProgress0", maxProgress[0]);
        nbt.m_128405_("aging_barrel.maxProgress1", maxProgress[1]);
        nbt.m_128405_("aging_barrel.maxProgress2", maxProgress[2]);

        super.m_183515_(nbt);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        CompoundTag invTag = nbt.m_128469_("inventory");
        // Worked case: a stored Size of 2 fills slot 0 from old slot 0 and slot 3 from old slot 1,
        // while slots 1 and 2 keep what they held; a Size of 4 or more, or a tag failing this
        // m_128425_ check, goes straight into itemHandler.
        if (invTag.m_128425_("Size", 3)) {
            int oldSize = invTag.m_128451_("Size");
            if (oldSize < 4) {
                // Older saves had a smaller inventory: move input to slot 0 and catalyst to the catalyst slot
                ItemStackHandler oldHandler = new ItemStackHandler(oldSize);
                oldHandler.deserializeNBT(invTag);
                itemHandler.setStackInSlot(0, oldHandler.getStackInSlot(0));
                itemHandler.setStackInSlot(CATALYST_SLOT, oldHandler.getStackInSlot(1));
            } else {
                itemHandler.deserializeNBT(invTag);
            }
        } else {
            itemHandler.deserializeNBT(invTag);
        }

        progress[0] = nbt.m_128451_("aging_barrel.progress0");
        progress[1] = nbt.m_128451_("aging_barrel.progress1");
        progress[2] = nbt.m_128451_("aging_barrel.progress2");
        maxProgress[0] = nbt.m_128451_("aging_barrel.maxProgress0");
        maxProgress[1] = nbt.m_128451_("aging_barrel.maxProgress1");
        maxProgress[2] = nbt.m_128451_("aging_barrel.maxProgress2");
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    public void onBreak() {
        // Copies all four stacks, catalyst included, into a SimpleContainer of matching size and
        // passes it with this entity's level and position to Containers.m_19002_.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(f_58857_, f_58858_, inventory);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, AgingBarrelBlockEntity entity) {
        // Returns at once when world.m_5776_() is true, so counters and block state change only
        // when it is false.
        if (world.m_5776_()) return;

        // Set only by a slot that advanced without finishing on this tick; it becomes the AGING
        // value written after the loop.
        boolean anyProgress = false;

        for (int slot = 0; slot < AGING_SLOT_COUNT; slot++) {
            Optional<AgingRecipe> recipeOpt = getRecipeForSlot(entity, slot);

            // A slot with no matching recipe or no input falls to the else branch and loses its
            // count, while a catalyst mismatch skips the slot but keeps its count.
            if (recipeOpt.isPresent() && !entity.itemHandler.getStackInSlot(slot).m_41619_()) {
                AgingRecipe recipe = recipeOpt.get();
                // A catalyst ingredient whose m_43908_ array is empty counts as needing no
                // catalyst.
                boolean requiresCatalyst = recipe.getCatalyst().m_43908_().length != 0;

                // Only age when the catalyst slot matches the recipe: filled if required, empty otherwise
                if ((requiresCatalyst && !entity.itemHandler.getStackInSlot(CATALYST_SLOT).m_41619_()) ||
                        (!requiresCatalyst && entity.itemHandler.getStackInSlot(CATALYST_SLOT).m_41619_())) {

                    // The target is taken only at a count of 0, so a recipe change partway through
                    // keeps the earlier target. Worked case: an aging time of 200 sets maxProgress
                    // to 200, this tick makes progress 1, and the tick that makes it 200 calls
                    // finishAging.
                    if (entity.progress[slot] == 0) {
                        entity.maxProgress[slot] = recipe.getAgingTime();
                    }

                    entity.progress[slot]++;
                    m_155232_(world, pos, state);

                    if (entity.progress[slot] >= entity.maxProgress[slot]) {
                        finishAging(entity, slot, recipe);
                    } else {
                        anyProgress = true;
                    }
                }
            } else {
                if (entity.progress[slot] != 0) {
                    entity.progress[slot] = 0;
                    m_155232_(world, pos, state);
                }
            }
        }

        // Written on every tick that gets past the early return, whether or not any slot changed.
        state = state.m_61124_(AgingBarrelBlock.AGING, anyProgress);
        world.m_7731_(pos, state, 3);
    }

    /**
     * Each aging slot is matched on its own against the one shared catalyst: the two-slot probe
     * holds the slot's stack at index 0 and the catalyst at index 1, and the result of m_44015_
     * for AgingRecipe.Type.INSTANCE is returned.
     */
    private static Optional<AgingRecipe> getRecipeForSlot(AgingBarrelBlockEntity entity, int slot) {
        Level world = entity.f_58857_;
        SimpleContainer inventory = new SimpleContainer(2);
        inventory.m_6836_(0, entity.itemHandler.getStackInSlot(slot));
        inventory.m_6836_(1, entity.itemHandler.getStackInSlot(CATALYST_SLOT));

        return world.m_7465_().m_44015_(AgingRecipe.Type.INSTANCE, inventory, world);
    }

    private static void finishAging(AgingBarrelBlockEntity entity, int slot, AgingRecipe recipe) {
        Level world = entity.f_58857_;

        // Re-checks recipe and input before changing anything; if either fails, nothing is
        // consumed and progress is left as it is.
        if (getRecipeForSlot(entity, slot).isPresent() && !entity.itemHandler.getStackInSlot(slot).m_41619_()) {
            // One input item is removed before the slot takes the recipe output, and one catalyst
            // item is taken per finished slot, so two slots finishing on the same tick use two.
            entity.itemHandler.extractItem(slot, 1, false);
            entity.itemHandler.setStackInSlot(slot, recipe.getOutput().m_41777_());

            if (!entity.itemHandler.getStackInSlot(CATALYST_SLOT).m_41619_()) {
                entity.itemHandler.extractItem(CATALYST_SLOT, 1, false);
            }

            // Resetting to 0 makes the next qualifying tick read a fresh aging time from the
            // recipe.
            entity.progress[slot] = 0;
            m_155232_(world, entity.f_58858_, entity.m_58900_());
        }
    }

    public void setCustomName(Component hoverName) {
    }

    public void startOpen(Player player) {
        // Acts only when f_46443_ is false and only when OPEN changes, so repeated calls while
        // already open do not replay the sound.
        if (!f_58857_.f_46443_) {
            BlockState state = m_58900_();
            if (!state.m_61143_(AgingBarrelBlock.OPEN)) {
                f_58857_.m_7731_(f_58858_, state.m_61124_(AgingBarrelBlock.OPEN, true), 3);
                f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11725_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
    }

    public void stopOpen(Player player) {
        // Mirrors startOpen: clears OPEN and plays SoundEvents.f_11724_ only if OPEN was set.
        if (!f_58857_.f_46443_) {
            BlockState state = m_58900_();
            if (state.m_61143_(AgingBarrelBlock.OPEN)) {
                f_58857_.m_7731_(f_58858_, state.m_61124_(AgingBarrelBlock.OPEN, false), 3);
                f_58857_.m_5594_(null, f_58858_, SoundEvents.f_11724_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
    }
}
