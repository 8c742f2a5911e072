// Stand-in for the game's Registry: its entries by id, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements class_7871<T>, class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * A repeated id overwrites the old entry here; the game throws on a duplicate key.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.id(), entry);
        return entry;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    /**
     * A missing key gives a holder of null here, where the game throws.
     */
    @Override
    public class_6880<T> method_46747(class_5321<T> key) {
        return new class_6880<>(key, entries.get(key.id()));
    }

    @Override
    public class_5321<? extends class_2378<T>> key() {
        return key;
    }

    @Override
    public Map<class_2960, T> entries() {
        return entries;
    }

    /** Host side: the id an entry was registered under, or null. */
    public class_2960 getId(T value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }
}
