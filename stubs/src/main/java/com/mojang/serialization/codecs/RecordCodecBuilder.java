// Stand-in for DataFixerUpper's RecordCodecBuilder: a field of a record with its getter, and records of two fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
            return new Group<>(first, second);
        }
    }

    public record Group<O, A, B>(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return new MapCodec<>(value -> {
                Map<String, Object> fields = new LinkedHashMap<>(first.codec.encode(first.getter.apply(value)));
                fields.putAll(second.codec.encode(second.getter.apply(value)));
                return fields;
            }, fields -> constructor.apply(first.codec.decode(fields), second.codec.decode(fields)));
        }
    }
}
