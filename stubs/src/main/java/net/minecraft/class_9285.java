// Stand-in for the game's AttributeModifiersComponent, its Builder, Entry and Display.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_9287> comp_2393) {
    public static class_9286 method_57480() {
        return new class_9286();
    }

    public static class class_9286 {
        private final List<class_9287> entries = new ArrayList<>();

        public class_9286 method_57487(class_1320 attribute, class_1322 modifier, class_9274 slot) {
            entries.add(new class_9287(attribute, modifier, slot));
            return this;
        }

        /**
         * The display argument is dropped, unlike the game, whose entry keeps it.
         */
        public class_9286 method_70728(class_1320 attribute, class_1322 modifier, class_9274 slot, class_11193 display) {
            return method_57487(attribute, modifier, slot);
        }

        public class_9285 method_57486() {
            return new class_9285(List.copyOf(entries));
        }
    }

    public record class_9287(class_1320 comp_2395, class_1322 comp_2396, class_9274 comp_2397) {
    }

    public static final class class_11193 {
        private static final class_11193 DEFAULT = new class_11193();

        public static class_11193 method_70733() {
            return DEFAULT;
        }
    }
}
