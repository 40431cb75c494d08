// Stand-in for JEI 15's own side of a plugin's registrations.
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
    public final Map<RecipeType<?>, List<?>> recipes = new LinkedHashMap<>();
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
    public final List<String> clickAreas = new ArrayList<>();

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        categories.addAll(List.of(recipeCategories));
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.put(recipeType, added);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            catalysts.computeIfAbsent(type, key -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screen, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes) {
        clickAreas.add(screen.getSimpleName() + " " + xPos + " " + yPos + " " + width + " " + height + " " + Arrays.stream(recipeTypes).map(RecipeType::getUid).toList());
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture, u, v, width, height);
    }

    // Frames of the animation are not simulated: the bar is drawn whole
    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new IDrawableAnimated() {
            public int getWidth() {
                return drawable.getWidth();
            }

            public int getHeight() {
                return drawable.getHeight();
            }

            public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
                drawable.draw(guiGraphics, xOffset, yOffset);
            }
        };
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new IngredientDrawable(ingredient);
    }

    public record Drawable(ResourceLocation texture, int u, int v, int getWidth, int getHeight) implements IDrawableStatic {
        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            guiGraphics.m_280218_(texture, xOffset, yOffset, u, v, getWidth, getHeight);
        }
    }

    public record IngredientDrawable(Object ingredient) implements IDrawable {
        public int getWidth() {
            return 16;
        }

        public int getHeight() {
            return 16;
        }

        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }

    // The slots a category lays out for one recipe
    public static class Layout implements IRecipeLayoutBuilder {
        public final List<String> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            List<ItemStack> stacks = new ArrayList<>();
            slots.add(role + " " + x + " " + y);
            int index = slots.size() - 1;
            return new IRecipeSlotBuilder() {
                public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
                    return add(List.of(ingredient.m_43908_()));
                }

                public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                    return add(List.of(stack));
                }

                private IRecipeSlotBuilder add(List<ItemStack> added) {
                    stacks.addAll(added);
                    slots.set(index, role + " " + x + " " + y + " " + stacks);
                    return this;
                }
            };
        }
    }
}
