/*
 * Overrides m_6641_ and m_5866_ to return 1 for any stack; the aging barrel menu uses this slot
 * for its three aging positions.
 */
package ixvidor.allyoucaneat.client.interfaces.slot;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SlotAgingBarrel extends SlotItemHandler {
    public SlotAgingBarrel(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public int m_6641_() {
        return 1;
    }

    @Override
    public int m_5866_(@NotNull ItemStack stack) {
        return 1;
    }
}
