/*
 * Key for the block tag allyoucaneat:can_grow_parrotfruit; blocks listed in
 * data/allyoucaneat/tags/blocks/can_grow_parrotfruit.json belong to it.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class TagInit {
    public static class Blocks {
        public static final TagKey<Block> CAN_GROW_PARROTFRUIT = BlockTags.create(new ResourceLocation("allyoucaneat", "can_grow_parrotfruit"));
    }
}
