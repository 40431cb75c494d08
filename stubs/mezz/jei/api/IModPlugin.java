// Stand-in for the JEI 15 API's IModPlugin.
package mezz.jei.api;

import mezz.jei.api.registration.*;

import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    ResourceLocation getPluginUid();

    /**
     * Abstract here; JEI's register methods default empty.
     */
    void registerCategories(IRecipeCategoryRegistration registration);

    void registerRecipes(IRecipeRegistration registration);

    void registerRecipeCatalysts(IRecipeCatalystRegistration registration);

    void registerGuiHandlers(IGuiHandlerRegistration registration);
}
