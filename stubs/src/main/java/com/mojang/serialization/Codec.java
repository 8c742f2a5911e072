// Stand-in for DataFixerUpper's Codec. The mod only builds its block codecs and never encodes or
// decodes with them, so a codec here holds nothing and only hands out the named field a record needs.
package com.mojang.serialization;

public final class Codec<A> {
    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }
}
