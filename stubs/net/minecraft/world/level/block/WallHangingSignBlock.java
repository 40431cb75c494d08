// Stand-in for Minecraft 1.20.1's WallHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class WallHangingSignBlock extends SignBlock {
    /**
     * Abstract here; Minecraft's class is concrete.
     */
    public WallHangingSignBlock(BlockBehaviour.Properties properties, WoodType type) { super(properties, type); }
}
