// Stand-in for JEI 15's own side of a plugin's registrations: keeps what the plugin registers, and makes its drawables.
package mezz.jei.library;

import java.util.*;

import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class Registrations implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
    public final List<String> clickAreas = new ArrayList<>();

    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { categories.addAll(List.of(recipeCategories)); }

    public IJeiHelpers getJeiHelpers() { return this; }

    public IGuiHelper getGuiHelper() { return this; }

    /**
     * Replaces any earlier list for this type, whereas JEI adds to recipes already registered.
     */
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) { recipes.put(recipeType, added); }

    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(ingredient);
        }
    }

    /**
     * Only records text, whereas JEI makes this area clickable to open those recipe types.
     */
    public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screen, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes) {
        clickAreas.add(screen.getSimpleName() + " " + xPos + " " + yPos + " " + width + " " + height + " " + Arrays.stream(recipeTypes).map(RecipeType::getUid).toList());
    }

    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height, null);
    }

    // Frames of the animation are not simulated: the bar is drawn whole
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return (Drawable) drawable;
    }

    // An ingredient is drawn by the game's item renderer, left out here
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new Drawable(null, 0, 0, 16, 16, ingredient);
    }

    public record Drawable(ResourceLocation texture, int u, int v, int getWidth, int getHeight, Object ingredient) implements IDrawableStatic, IDrawableAnimated {
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            if (texture != null) {
                guiGraphics.m_280218_(texture, xOffset, yOffset, u, v, getWidth, getHeight);
            }
        }
    }

    // The slots a category lays out for one recipe: role, x, y and the stacks shown
    public static class Layout implements IRecipeLayoutBuilder {
        public final List<String> slots = new ArrayList<>();

        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            int index = slots.size();
            slots.add(role + " " + x + " " + y);
            return new IRecipeSlotBuilder() {
                public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
                    Arrays.stream(ingredient.m_43908_()).forEach(this::addItemStack);
                    return this;
                }

                public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                    slots.set(index, slots.get(index) + " " + stack);
                    return this;
                }
            };
        }
    }
}
