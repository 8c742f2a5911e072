// Stand-in for DataFixerUpper's Codec: turns a value into plain data (maps, numbers, strings) and back.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public final class Codec<A> {
    private final Function<A, Object> encoder;
    private final Function<Object, A> decoder;

    private Codec(Function<A, Object> encoder, Function<Object, A> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>(encoder, decoder);
    }

    public Object encode(A value) {
        return encoder.apply(value);
    }

    public A decode(Object data) {
        return decoder.apply(data);
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(value -> Map.of(name, encode(value)), map -> decode(map.get(name)));
    }
}
