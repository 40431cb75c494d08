/*
 * Deferred register of the mod's blocks: the aging barrel, the parrotfruit crop, a plain wine
 * bottle and three wine bottle blocks, three wine cauldrons, and standing, wall and wall hanging
 * signs. Every block starts from the properties m_284310_ returns, and only the parrotfruit adds
 * m_60977_. ItemInit and BlockEntitiesInit reach these blocks through the RegistryObjects, whose
 * get() only works once block registration has run.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ixvidor.allyoucaneat.common.blockentities.RedWineCauldronTileEntity;
import ixvidor.allyoucaneat.common.blockentities.SoulInfusedWineCauldronTileEntity;
import ixvidor.allyoucaneat.common.blockentities.WhiteWineCauldronTileEntity;
import ixvidor.allyoucaneat.common.blocks.AgingBarrelBlock;
import ixvidor.allyoucaneat.common.blocks.ParrotfruitCropBlock;
import ixvidor.allyoucaneat.common.blocks.StandingSignBlock;
import ixvidor.allyoucaneat.common.blocks.WallHangingSignBlock;
import ixvidor.allyoucaneat.common.blocks.WallSignBlock;
import ixvidor.allyoucaneat.common.blocks.WineBottleBlock;
import ixvidor.allyoucaneat.common.blocks.WineCauldronBlock;

public class BlockInit {
    /**
     * Attached first of all the registers in AllYouCanEat's constructor.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "allyoucaneat");

    public static final RegistryObject<Block> AGING_BARREL = BLOCKS.register("aging_barrel", () -> new AgingBarrelBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> PARROTFRUIT = BLOCKS.register("parrotfruit", () -> new ParrotfruitCropBlock(BlockBehaviour.Properties.m_284310_().m_60977_()));

    /**
     * A plain Block with no item names, unlike the three coloured bottles below.
     */
    public static final RegistryObject<Block> WINE_BOTTLE = BLOCKS.register("wine_bottle", () -> new Block(BlockBehaviour.Properties.m_284310_()));
    /**
     * The three strings are ids of items in ItemInit, always in the order glass, bucket, bottle,
     * and the last one matches the block's own id.
     */
    public static final RegistryObject<Block> RED_WINE_BOTTLE = BLOCKS.register("red_wine_bottle", () -> new WineBottleBlock(BlockBehaviour.Properties.m_284310_(), "red_wine_glass", "red_wine_bucket", "red_wine_bottle"));
    public static final RegistryObject<Block> WHITE_WINE_BOTTLE = BLOCKS.register("white_wine_bottle", () -> new WineBottleBlock(BlockBehaviour.Properties.m_284310_(), "white_wine_glass", "white_wine_bucket", "white_wine_bottle"));
    public static final RegistryObject<Block> SOUL_INFUSED_WINE_BOTTLE = BLOCKS.register("soul_infused_wine_bottle", () -> new WineBottleBlock(BlockBehaviour.Properties.m_284310_(), "soul_infused_wine_glass", "soul_infused_wine_bucket", "soul_infused_wine_bottle"));

    /**
     * This constructor is the same one BlockEntitiesInit builds the red_wine_cauldron type from,
     * so the two must stay paired.
     */
    public static final RegistryObject<Block> RED_WINE_CAULDRON = BLOCKS.register("red_wine_cauldron", () -> new WineCauldronBlock(BlockBehaviour.Properties.m_284310_(), RedWineCauldronTileEntity::new));
    public static final RegistryObject<Block> WHITE_WINE_CAULDRON = BLOCKS.register("white_wine_cauldron", () -> new WineCauldronBlock(BlockBehaviour.Properties.m_284310_(), WhiteWineCauldronTileEntity::new));
    public static final RegistryObject<Block> SOUL_INFUSED_WINE_CAULDRON = BLOCKS.register("soul_infused_wine_cauldron", () -> new WineCauldronBlock(BlockBehaviour.Properties.m_284310_(), SoulInfusedWineCauldronTileEntity::new));

    /**
     * All three signs take WoodType.f_61830_; SIGN and WALL_SIGN share one block entity type,
     * while WALL_HANGING_SIGN has its own.
     */
    public static final RegistryObject<Block> SIGN = BLOCKS.register("sign", () -> new StandingSignBlock(BlockBehaviour.Properties.m_284310_(), WoodType.f_61830_));
    public static final RegistryObject<Block> WALL_SIGN = BLOCKS.register("wall_sign", () -> new WallSignBlock(BlockBehaviour.Properties.m_284310_(), WoodType.f_61830_));
    public static final RegistryObject<Block> WALL_HANGING_SIGN = BLOCKS.register("wall_hanging_sign", () -> new WallHangingSignBlock(BlockBehaviour.Properties.m_284310_(), WoodType.f_61830_));
}
