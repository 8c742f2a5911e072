// Stand-in for the game's IntProvider: an int drawn at random from a range.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_6017 {
    /** Host side: draws a value. */
    public abstract int get(class_5819 random);

    /** The codec of providers within min..max; the stand-in codecs hold nothing. */
    public static Codec<class_6017> method_35004(int min, int max) {
        return new Codec<>();
    }
}
