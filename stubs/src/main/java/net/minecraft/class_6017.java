// Stand-in for the game's IntProvider: an int drawn at random from a range.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;

public abstract class class_6017 {
    /** Host side: draws a value. */
    public abstract int get(class_5819 random);

    public abstract int min();

    public abstract int max();

    /** Writes the range; reads back only a range within min..max, anything else as null. */
    public static Codec<class_6017> method_35004(int min, int max) {
        return Codec.of(provider -> Map.of("min_inclusive", provider.min(), "max_inclusive", provider.max()), data -> {
            Map<?, ?> range = (Map<?, ?>) data;
            int low = ((Number) range.get("min_inclusive")).intValue();
            int high = ((Number) range.get("max_inclusive")).intValue();
            return low >= min && high <= max ? class_6019.method_35017(low, high) : null;
        });
    }
}
