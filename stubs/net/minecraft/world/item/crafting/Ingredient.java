// Stand-in for Minecraft 1.20.1's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    // Each value is an Item or a TagKey<Item>
    private final List<Object> values;

    private Ingredient(List<Object> values) { this.values = values; }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(item -> (Object) item.m_5456_()).toList());
    }

    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(List.of(tag)); }

    public ItemStack[] m_43908_() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof TagKey<?> tag) {
                tag.values.forEach(item -> stacks.add(new ItemStack((Item) item)));
            } else {
                stacks.add(new ItemStack((Item) value));
            }
        }
        return stacks.toArray(new ItemStack[0]);
    }

    public boolean m_43947_() { return values.isEmpty(); }

    public boolean test(ItemStack stack) {
        if (m_43947_()) {
            return stack.m_41619_();
        }
        return !stack.m_41619_() && Arrays.stream(m_43908_()).anyMatch(item -> item.m_41720_() == stack.m_41720_());
    }

    public JsonElement m_43942_() {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            JsonObject json = new JsonObject();
            if (value instanceof TagKey<?> tag) {
                json.addProperty("tag", tag.location.toString());
            } else {
                json.addProperty("item", String.valueOf(value));
            }
            array.add(json);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    /**
     * An empty array gives an empty ingredient here; Minecraft throws, asking for at least one
     * item.
     */
    public static Ingredient m_43917_(JsonElement json) {
        List<Object> values = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject value = element.getAsJsonObject();
            values.add(value.has("tag") ? TagKey.create("item", new ResourceLocation(value.get("tag").getAsString())) : GsonHelper.m_13909_(value, "item"));
        }
        return new Ingredient(values);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<Object> values = new ArrayList<>();
        // The count is a plain int here, where Minecraft reads a varint.
        for (int i = buffer.readInt(); i > 0; i--) {
            values.add(buffer.m_130267_().m_41720_());
        }
        return new Ingredient(values);
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] items = m_43908_();
        // Written as a plain int, not Minecraft's varint.
        buffer.writeInt(items.length);
        for (ItemStack item : items) {
            buffer.m_130055_(item);
        }
    }
}
