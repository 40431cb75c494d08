/*
 * Deferred register of the mod's items: block items for the parrotfruit, the aging barrel and
 * three wine bottles, and plain items for mashed parrotfruit, the empty wine glass and the filled
 * glasses and buckets of three wines. Each block item fetches its block from BlockInit inside its
 * supplier, which Forge runs at item registration, after the blocks. The glass and bucket ids are
 * the names BlockInit passes to each WineBottleBlock.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "allyoucaneat");

    /**
     * Each block item takes its block's id, so parrotfruit names both the block and the item.
     */
    public static final RegistryObject<Item> PARROTFRUIT = ITEMS.register("parrotfruit", () -> new BlockItem(BlockInit.PARROTFRUIT.get(), new Item.Properties()));
    public static final RegistryObject<Item> MASHED_PARROTFRUIT = ITEMS.register("mashed_parrotfruit", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> WINE_GLASS = ITEMS.register("wine_glass", () -> new Item(new Item.Properties()));
    /**
     * Filled glasses and buckets pass 1 to m_41487_, while the empty glass and mashed parrotfruit
     * keep the default properties.
     */
    public static final RegistryObject<Item> RED_WINE_GLASS = ITEMS.register("red_wine_glass", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> WHITE_WINE_GLASS = ITEMS.register("white_wine_glass", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SOUL_INFUSED_WINE_GLASS = ITEMS.register("soul_infused_wine_glass", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RED_WINE_BUCKET = ITEMS.register("red_wine_bucket", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> WHITE_WINE_BUCKET = ITEMS.register("white_wine_bucket", () -> new Item(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SOUL_INFUSED_WINE_BUCKET = ITEMS.register("soul_infused_wine_bucket", () -> new Item(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> AGING_BARREL = ITEMS.register("aging_barrel", () -> new BlockItem(BlockInit.AGING_BARREL.get(), new Item.Properties()));
    /**
     * Block items exist only for the three coloured bottles, not for the plain WINE_BOTTLE block.
     */
    public static final RegistryObject<Item> RED_WINE_BOTTLE = ITEMS.register("red_wine_bottle", () -> new BlockItem(BlockInit.RED_WINE_BOTTLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> WHITE_WINE_BOTTLE = ITEMS.register("white_wine_bottle", () -> new BlockItem(BlockInit.WHITE_WINE_BOTTLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> SOUL_INFUSED_WINE_BOTTLE = ITEMS.register("soul_infused_wine_bottle", () -> new BlockItem(BlockInit.SOUL_INFUSED_WINE_BOTTLE.get(), new Item.Properties()));
}
