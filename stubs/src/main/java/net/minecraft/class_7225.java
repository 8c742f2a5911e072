// Stand-in for the game's RegistryWrapper, its Impl (a registry's entries) and WrapperLookup (registries by key).
package net.minecraft;

import java.util.Map;

public interface class_7225<T> {
    Map<class_2960, T> entries();

    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<T>> key();
    }

    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> key);
    }
}
