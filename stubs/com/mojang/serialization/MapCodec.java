// Stand-in for DataFixerUpper's MapCodec: decodes a value from a field of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Function;

public interface MapCodec<A> {
    DataResult<A> decode(JsonElement input);

    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return input -> decode(input).map(to);
    }

    default Codec<A> codec() { return this::decode; }
}
