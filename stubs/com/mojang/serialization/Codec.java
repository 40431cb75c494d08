// Stand-in for DataFixerUpper's Codec: decodes a value, here from JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    DataResult<A> decode(JsonElement input);

    /**
     * Ignores ops and casts input to JsonElement; DataFixerUpper's parse decodes through ops.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode((JsonElement) input); }

    default MapCodec<A> fieldOf(String name) {
        return input -> input.isJsonObject() && input.getAsJsonObject().has(name)
                ? decode(input.getAsJsonObject().get(name))
                : DataResult.error("No key " + name + " in " + input);
    }

    static Codec<Float> floatRange(float min, float max) {
        return input -> input.getAsFloat() >= min && input.getAsFloat() <= max
                ? DataResult.success(input.getAsFloat())
                : DataResult.error("Value " + input + " outside of range [" + min + ":" + max + "]");
    }
}
