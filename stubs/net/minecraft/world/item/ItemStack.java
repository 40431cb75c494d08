// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * An empty stack gives null here, where Minecraft gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41769_(int by) { count += by; }

    public void m_41774_(int by) { count -= by; }

    public int m_41741_() { return m_41619_() ? 64 : item.m_41459_(); }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(m_41720_(), m_41613_());
        if (tag != null) {
            copy.tag = ItemStack.m_41712_(m_41739_(new CompoundTag())).tag;
        }
        return copy;
    }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }

    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.m_7981_(item)));
        // Stored as an int; Minecraft saves the count as a byte.
        nbt.m_128405_("Count", count);
        if (tag != null) {
            nbt.m_128365_("tag", tag);
        }
        return nbt;
    }

    public static ItemStack m_41712_(CompoundTag nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id"))), nbt.m_128451_("Count"));
        if (nbt.m_128441_("tag")) {
            stack.tag = nbt.m_128469_("tag");
        }
        return stack;
    }

    public String toString() { return m_41613_() + " " + m_41720_(); }
}
