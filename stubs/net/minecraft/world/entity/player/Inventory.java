// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    static final int OFFHAND_SLOT = 36;
    public final Player f_35978_;
    public int f_35977_;
    /**
     * Minecraft has 41 slots, with four armour slots before the offhand at 40; this stub has no
     * armour slots and puts the offhand at 36.
     */
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(37, ItemStack.f_41583_));

    public Inventory(Player player) { this.f_35978_ = player; }

    public int m_6643_() { return items.size(); }

    public ItemStack m_8020_(int slot) { return items.get(slot); }

    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }

    // Fills stacks of the same item first, then the first empty slots; what fits is taken from the stack
    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < OFFHAND_SLOT && !stack.m_41619_(); slot++) {
                ItemStack there = items.get(slot);
                if (pass == 0 && !there.m_41619_() && ItemStack.m_150942_(there, stack)) {
                    int moved = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
                    there.m_41769_(moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && there.m_41619_()) {
                    items.set(slot, stack.m_41777_());
                    stack.m_41764_(0);
                }
            }
        }
        return stack.m_41619_();
    }
}
