// Stand-in for Minecraft 1.20.1's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public Registry(String name) { ALL.put(ResourceKey.m_135788_(new ResourceLocation(name)), this); }

    public <V extends T> V register(ResourceLocation name, V value) {
        // A repeated name overwrites its value here, where Minecraft's registries throw on
        // duplicate keys.
        byName.put(name, value);
        byValue.put(value, name);
        return value;
    }

    public T getValue(ResourceLocation name) { return byName.get(name); }

    public ResourceLocation m_7981_(T value) { return byValue.get(value); }

    public Set<ResourceLocation> getKeys() { return byName.keySet(); }
}
