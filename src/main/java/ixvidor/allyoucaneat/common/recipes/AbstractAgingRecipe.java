/*
 * Defines a recipe base over a Container that stores only a ResourceLocation id. Every other
 * Recipe method returns a fixed answer: false, the f_41583_ stack, true, or null. Subclasses
 * override what they need, as the aging recipe does for m_5818_, m_7707_ and m_6671_.
 */
package ixvidor.allyoucaneat.common.recipes;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AbstractAgingRecipe implements Recipe<Container> {
    private final ResourceLocation id;

    protected AbstractAgingRecipe(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public boolean m_5818_(Container container, Level world) {
        // Returns false for every container and level, so a subclass must supply the real test.
        return false;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return ItemStack.f_41583_;
    }

    @Override
    public ResourceLocation m_6423_() {
        // The id is the only per-instance state and is set once by the constructor.
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return null;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return null;
    }
}
