// Stand-in for Minecraft 1.20.1's TagKey.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<String, TagKey<?>> ALL = new HashMap<>();
    public final ResourceLocation location;
    public final Set<T> values = new HashSet<>();

    private TagKey(ResourceLocation location) { this.location = location; }

    public static <T> TagKey<T> create(String registry, ResourceLocation location) {
        return (TagKey<T>) ALL.computeIfAbsent(registry + "/" + location, key -> new TagKey<>(location));
    }
}
