/*
 * Connects the aging category to JEI. It registers AgingRecipeCategory, loads every AgingRecipe
 * from the recipe manager into it, and lists the aging barrel as its catalyst. It also marks
 * strips of the barrel screen that open the category when clicked. Each registration uses
 * AgingRecipeCategory.RECIPE, so all of them refer to the same category.
 */
package ixvidor.allyoucaneat.core.integrations.jei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

import ixvidor.allyoucaneat.client.interfaces.AgingBarrelScreen;
import ixvidor.allyoucaneat.common.recipes.AgingRecipe;
import ixvidor.allyoucaneat.core.init.BlockInit;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // Identifier for the plugin itself, separate from the category's UID.
        return new ResourceLocation("allyoucaneat", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
                new AgingRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {

        // Recipes come from the RecipeManager reached through the client Minecraft instance,
        // filtered by AgingRecipe.Type.INSTANCE. The list is read once, when JEI calls this
        // method.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        List<AgingRecipe> recipes = recipeManager.m_44013_(AgingRecipe.Type.INSTANCE);
        registration.addRecipes(AgingRecipeCategory.RECIPE, recipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // This is the same barrel item the category uses as its icon.
        registration.addRecipeCatalyst(new ItemStack(BlockInit.AGING_BARREL.get()), AgingRecipeCategory.RECIPE);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Three 20x3 strips at y 42, starting at x 44, 78 and 109 on the barrel screen. Clicking
        // any of them opens the aging category.
        registration.addRecipeClickArea(AgingBarrelScreen.class, 44, 42, 20, 3, AgingRecipeCategory.RECIPE);
        registration.addRecipeClickArea(AgingBarrelScreen.class, 78, 42, 20, 3, AgingRecipeCategory.RECIPE);
        registration.addRecipeClickArea(AgingBarrelScreen.class, 109, 42, 20, 3, AgingRecipeCategory.RECIPE);
    }

}
