// Stand-in for Minecraft 1.20.1's TreeDecoratorType.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;

public class TreeDecoratorType<P extends TreeDecorator> {
    /**
     * The codec is dropped; Minecraft keeps it for codec().
     */
    public TreeDecoratorType(Codec<P> codec) {
    }
}
