/*
 * Deferred register of the mod's block entity types: the aging barrel, three wine cauldrons, the
 * sign and the hanging sign. Each supplier pairs an entity constructor with the blocks the type is
 * bound to, fetched from BlockInit's RegistryObjects. Forge registers blocks before block entity
 * types, so those get() calls only run once the blocks exist.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ixvidor.allyoucaneat.common.blockentities.AgingBarrelBlockEntity;
import ixvidor.allyoucaneat.common.blockentities.HangingSignBlockEntity;
import ixvidor.allyoucaneat.common.blockentities.RedWineCauldronTileEntity;
import ixvidor.allyoucaneat.common.blockentities.SignBlockEntity;
import ixvidor.allyoucaneat.common.blockentities.SoulInfusedWineCauldronTileEntity;
import ixvidor.allyoucaneat.common.blockentities.WhiteWineCauldronTileEntity;

public class BlockEntitiesInit {
    /**
     * Attached to the mod event bus in AllYouCanEat's constructor; without that, none of these
     * types are created.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "allyoucaneat");

    /**
     * AgingBarrelBlock compares the requested type to this one when it chooses its ticker.
     */
    public static final RegistryObject<BlockEntityType<AgingBarrelBlockEntity>> AGING_BARREL_TILE_ENTITY = BLOCK_ENTITIES.register("aging_barrel",
            () -> BlockEntityType.Builder.m_155273_(AgingBarrelBlockEntity::new, BlockInit.AGING_BARREL.get()).m_58966_(null));

    /**
     * Each cauldron type uses the same constructor that BlockInit hands the matching
     * WineCauldronBlock, so entity and type agree.
     */
    public static final RegistryObject<BlockEntityType<RedWineCauldronTileEntity>> RED_WINE_CAULDRON_TILE_ENTITY = BLOCK_ENTITIES.register("red_wine_cauldron",
            () -> BlockEntityType.Builder.m_155273_(RedWineCauldronTileEntity::new, BlockInit.RED_WINE_CAULDRON.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<WhiteWineCauldronTileEntity>> WHITE_WINE_CAULDRON_TILE_ENTITY = BLOCK_ENTITIES.register("white_wine_cauldron",
            () -> BlockEntityType.Builder.m_155273_(WhiteWineCauldronTileEntity::new, BlockInit.WHITE_WINE_CAULDRON.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<SoulInfusedWineCauldronTileEntity>> SOUL_INFUSED_WINE_CAULDRON_TILE_ENTITY = BLOCK_ENTITIES.register("soul_infused_wine_cauldron",
            () -> BlockEntityType.Builder.m_155273_(SoulInfusedWineCauldronTileEntity::new, BlockInit.SOUL_INFUSED_WINE_CAULDRON.get()).m_58966_(null));

    /**
     * One type is bound to both SIGN and WALL_SIGN, and SignBlockEntity fetches it in its
     * constructor.
     */
    public static final RegistryObject<BlockEntityType<SignBlockEntity>> SIGN_BLOCK_ENTITIES = BLOCK_ENTITIES.register("sign",
            () -> BlockEntityType.Builder.m_155273_(SignBlockEntity::new, BlockInit.SIGN.get(), BlockInit.WALL_SIGN.get()).m_58966_(null));
    /**
     * Bound to WALL_HANGING_SIGN only.
     */
    public static final RegistryObject<BlockEntityType<HangingSignBlockEntity>> HANGING_SIGN_BLOCK_ENTITIES = BLOCK_ENTITIES.register("hanging_sign",
            () -> BlockEntityType.Builder.m_155273_(HangingSignBlockEntity::new, BlockInit.WALL_HANGING_SIGN.get()).m_58966_(null));
}
