/*
 * Defines an aging recipe with an input ingredient checked in container slot 0, an optional
 * catalyst checked in slot 1, an output stack and an aging time. The nested Serializer builds it
 * from JSON and writes it to or reads it from a network buffer. The Type and Serializer singletons
 * are what m_6671_ and m_7707_ return. The hasCatalyst flag is derived once in the constructor and
 * governs both matching and the buffer layout.
 */
package ixvidor.allyoucaneat.common.recipes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AgingRecipe extends AbstractAgingRecipe {
    private final Ingredient catalyst;
    private final Ingredient input;
    private final ItemStack output;

    private final boolean hasCatalyst;
    private final int agingTime;

    protected AgingRecipe(ResourceLocation id, Ingredient catalyst, Ingredient input, ItemStack output, int agingTime) {
        super(id);
        this.catalyst = catalyst;
        this.input = input;
        this.output = output;
        this.agingTime = agingTime;

        // A null catalyst, or any catalyst for which m_43947_ is true, leaves hasCatalyst false.
        // That makes m_5818_ ignore slot 1 and makes the serializer leave the catalyst out of the
        // buffer.
        this.hasCatalyst = catalyst != null && !catalyst.m_43947_();
    }

    @Override
    public boolean m_5818_(Container container, Level world) {
        // Returns false whenever the level's f_46443_ flag is set, before any slot is checked.
        if (world.f_46443_) return false;

        // Slot 0 must pass the input test, and slot 1 is tested only when hasCatalyst is true. For
        // example, a recipe without a catalyst matches whatever sits in slot 1.
        return this.input.test(container.m_8020_(0)) &&
                (!hasCatalyst || this.catalyst.test(container.m_8020_(1)));
    }

    public Ingredient getInput() {
        return input;
    }

    public Ingredient getCatalyst() {
        return catalyst;
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getAgingTime() {
        return agingTime;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }
    
    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<AgingRecipe> {
        private Type() {
        }

        public static final Type INSTANCE = new Type();
        public static final String ID = "aging";
    }

    public static class Serializer implements RecipeSerializer<AgingRecipe> {
        public static final Serializer INSTANCE = new Serializer();
        public static final ResourceLocation ID = new ResourceLocation("allyoucaneat", "aging");

        @Override
        public AgingRecipe m_6729_(ResourceLocation id, JsonObject recipe) {
            // The ingredient key is required. Its value is parsed as an array, or else as an
            // object, so a missing key or a plain string or number throws.
            JsonElement ingredientElement = recipe.get("ingredient");

            Ingredient input;
            if (ingredientElement.isJsonArray()) {
                input = Ingredient.m_43917_(ingredientElement.getAsJsonArray());
            } else {
                input = Ingredient.m_43917_(ingredientElement.getAsJsonObject());
            }

            ItemStack output = new ItemStack(GsonHelper.m_13909_(recipe, "output"));

            // The catalyst starts as f_43901_ and is replaced only when a catalyst key exists,
            // using the same array-or-object rule as the input.
            Ingredient catalyst = Ingredient.f_43901_;

            if(recipe.has("catalyst")) {
                JsonElement catalystElement = recipe.get("catalyst");
                if(catalystElement.isJsonArray()) {
                    catalyst = Ingredient.m_43917_(catalystElement.getAsJsonArray());
                } else {
                    catalyst = Ingredient.m_43917_(catalystElement.getAsJsonObject());
                }
            }

            // The aging time falls back to 200 ticks when aging_time is absent.
            int agingTime = GsonHelper.m_13824_(recipe, "aging_time", 200);

            return new AgingRecipe(id, catalyst, input, output, agingTime);
        }

        @Nullable
        @Override
        public AgingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            // Fields are read in exactly the order m_6178_ writes them: input, catalyst flag, the
            // catalyst only if flagged, output, then aging time. A change to either method must be
            // mirrored in the other.
            Ingredient input = Ingredient.m_43940_(buffer);

            boolean hasCatalyst = buffer.readBoolean();
            Ingredient catalyst = hasCatalyst ? Ingredient.m_43940_(buffer) : Ingredient.f_43901_;

            ItemStack output = buffer.m_130267_();

            int agingTime = buffer.readInt();

            return new AgingRecipe(id, catalyst, input, output, agingTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, AgingRecipe recipe) {
            recipe.input.m_43923_(buffer);

            // The flag goes ahead of the catalyst so the reader knows whether one follows. When it
            // is false, the reader substitutes f_43901_.
            buffer.writeBoolean(recipe.hasCatalyst);

            if(recipe.hasCatalyst) {
                recipe.catalyst.m_43923_(buffer);
            }

            buffer.m_130055_(recipe.getOutput());

            buffer.writeInt(recipe.getAgingTime());
        }
    }
}
