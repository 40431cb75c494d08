// Stand-in for Minecraft 1.20.1's RequirementsStrategy.
package net.minecraft.advancements;

public enum RequirementsStrategy {
    f_15979_
}
