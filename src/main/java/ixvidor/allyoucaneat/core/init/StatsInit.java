/*
 * Registers two stat ids, fill_wine_bottle and use_wine_bottle, in the registry keyed by
 * Registries.f_256887_. Each entry's value is a ResourceLocation equal to its own registry id:
 * allyoucaneat plus the name.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class StatsInit {
    public static final DeferredRegister<ResourceLocation> STATS = DeferredRegister.create(Registries.f_256887_, "allyoucaneat");

    public static final RegistryObject<ResourceLocation> FILL_WINE_BOTTLE = STATS.register("fill_wine_bottle", () -> new ResourceLocation("allyoucaneat", "fill_wine_bottle"));
    public static final RegistryObject<ResourceLocation> USE_WINE_BOTTLE = STATS.register("use_wine_bottle", () -> new ResourceLocation("allyoucaneat", "use_wine_bottle"));
}
