// Stand-in for Minecraft 1.20.1's RenderSystem: no renderer here, so its state calls do nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Every call does nothing in this stub, unlike Minecraft, which sets render state.
 */
public class RenderSystem {
    public static void setShader(Supplier<?> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
    }
}
