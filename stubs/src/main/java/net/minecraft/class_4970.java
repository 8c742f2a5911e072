// Stand-in for the game's AbstractBlock and its Settings, which keep what the stand-in game reads.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    /** Host side: the settings the block was made from. */
    public final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        public static final Codec<class_2251> CODEC = new Codec<>();

        public boolean toolRequired;
        public float hardness;
        public ToIntFunction<class_2680> luminance = state -> 0;
        public boolean air;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 mapColor) {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            return this;
        }

        /** Host side: a block that fills nothing, such as air. */
        public class_2251 air() {
            this.air = true;
            return this;
        }
    }
}
