// Stand-in for Forge 47's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>("block");
    public static final Registry<Item> ITEMS = new Registry<>("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>("block_entity_type");
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>("menu");
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>("recipe_serializer");
    public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = new Registry<>("tree_decorator_type");
}
