// Stand-in for Minecraft 1.20.1's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<Registry<ResourceLocation>> f_256887_ = ResourceKey.m_135788_(new ResourceLocation("custom_stat"));
    private static final Registry<ResourceLocation> CUSTOM_STAT = new Registry<>("custom_stat");
}
