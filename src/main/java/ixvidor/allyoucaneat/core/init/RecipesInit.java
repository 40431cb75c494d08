/*
 * Registers the aging recipe serializer as allyoucaneat:aging, handing over the existing
 * AgingRecipe.Serializer.INSTANCE rather than a new object, so this entry and any direct use of
 * INSTANCE are the same serializer.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ixvidor.allyoucaneat.common.recipes.AgingRecipe;

public class RecipesInit {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "allyoucaneat");

    public static final RegistryObject<RecipeSerializer<AgingRecipe>> AGING_SERIALIZER = SERIALIZERS.register("aging", () -> AgingRecipe.Serializer.INSTANCE);
}
