// Stand-in for Forge 47's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private Object value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    void set(Object value) { this.value = value; }

    public ResourceLocation getId() { return id; }

    public T get() { return (T) Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
