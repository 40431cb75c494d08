// Stand-in for Minecraft 1.20.1's SignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class SignBlock extends BaseEntityBlock {
    /**
     * Discards the wood type, unlike Minecraft.
     */
    protected SignBlock(BlockBehaviour.Properties properties, WoodType type) { super(properties); }
}
