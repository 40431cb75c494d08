/*
 * Mod entry point: the constructor attaches each deferred register to the mod event bus and
 * listens for client setup, where the aging barrel menu type is bound to AgingBarrelScreen.
 */
package ixvidor.allyoucaneat;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ixvidor.allyoucaneat.client.interfaces.AgingBarrelScreen;
import ixvidor.allyoucaneat.core.init.BlockEntitiesInit;
import ixvidor.allyoucaneat.core.init.BlockInit;
import ixvidor.allyoucaneat.core.init.ItemInit;
import ixvidor.allyoucaneat.core.init.MenuTypesInit;
import ixvidor.allyoucaneat.core.init.RecipesInit;
import ixvidor.allyoucaneat.core.init.StatsInit;
import ixvidor.allyoucaneat.world.features.tree.decorator.TreeDecoratorTypesInit;

@Mod("allyoucaneat")
public class AllYouCanEat {

    public AllYouCanEat() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registers must be attached here, before the RegisterEvents fire; a register attached
        // later never gets its entries registered.
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockEntitiesInit.BLOCK_ENTITIES.register(bus);
        MenuTypesInit.MENUS.register(bus);
        RecipesInit.SERIALIZERS.register(bus);
        StatsInit.STATS.register(bus);
        TreeDecoratorTypesInit.TREE_DECORATOR_TYPE.register(bus);
        bus.addListener(this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // AGING_BARREL_MENU.get() needs the menu type to be registered already, which it is by
        // client setup.
        MenuScreens.m_96206_(MenuTypesInit.AGING_BARREL_MENU.get(), AgingBarrelScreen::new);
    }
}
