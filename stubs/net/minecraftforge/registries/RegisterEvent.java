// Stand-in for Forge 47's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
}
