/*
 * Registers the parrotfruit tree decorator type under the allyoucaneat namespace through Forge's
 * deferred register, binding ParrotfruitDecorator's CODEC to it.
 */
package ixvidor.allyoucaneat.world.features.tree.decorator;

import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TreeDecoratorTypesInit {
	public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = DeferredRegister.create(ForgeRegistries.TREE_DECORATOR_TYPES, "allyoucaneat");
	
	/**
	 * PARROTFRUIT resolves only after registration has run, so ParrotfruitDecorator can get its
	 * type only from then on.
	 */
	public static final RegistryObject<TreeDecoratorType<ParrotfruitDecorator>> PARROTFRUIT = TREE_DECORATOR_TYPE.register("parrotfruit", () -> new TreeDecoratorType<>(ParrotfruitDecorator.CODEC));
}
