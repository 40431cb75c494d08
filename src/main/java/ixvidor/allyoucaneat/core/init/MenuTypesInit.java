/*
 * Registers the aging barrel menu type under allyoucaneat. IForgeMenuType.create hands
 * AgingBarrelMenu::new the extra buffer sent with the open request, which AgingBarrelBlock fills
 * with the block position through NetworkHooks.openScreen.
 */
package ixvidor.allyoucaneat.core.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ixvidor.allyoucaneat.client.interfaces.AgingBarrelMenu;

public class MenuTypesInit {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "allyoucaneat");

    public static final RegistryObject<MenuType<AgingBarrelMenu>> AGING_BARREL_MENU = MENUS.register("aging_barrel_menu", () -> IForgeMenuType.create(AgingBarrelMenu::new));
}
