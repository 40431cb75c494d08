// Stand-in for Minecraft 1.20.1's FluidState.
package net.minecraft.world.level.material;

public record FluidState(Fluid m_76152_) {
}
