// Stand-in for Minecraft 1.20.1's StandingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class StandingSignBlock extends SignBlock {
    /**
     * Abstract here; Minecraft's class is concrete.
     */
    public StandingSignBlock(BlockBehaviour.Properties properties, WoodType type) { super(properties, type); }
}
