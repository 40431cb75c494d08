// Stand-in for Minecraft 1.20.1's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50034_ = register("grass");
    public static final Block f_50035_ = register("fern");
    public static final Block f_50037_ = register("dead_bush");
    public static final Block f_50191_ = register("vine");
    public static final Block f_50359_ = register("tall_grass");
    public static final Block f_50360_ = register("large_fern");
    public static final Block f_50002_ = register("jungle_log");
    public static final Block f_50007_ = register("stripped_jungle_log");
    public static final Block f_50014_ = register("jungle_wood");
    public static final Block f_50047_ = register("stripped_jungle_wood");

    /**
     * Each is a plain Block, so none has its real states or behaviour, such as a log's axis.
     */
    private static Block register(String name) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(BlockBehaviour.Properties.m_284310_()));
    }
}
