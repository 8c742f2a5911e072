// Stand-in for the game's Registerable: a bootstrap registers into its registry and looks up others.
package net.minecraft;

public class class_7891<T> {
    private final class_5455 registries;
    private final class_2378<T> registry;

    class_7891(class_5455 registries, class_2378<T> registry) {
        this.registries = registries;
        this.registry = registry;
    }

    public class_6880<T> method_46838(class_5321<T> key, T value) {
        class_2378.method_39197(registry, key, value);
        return new class_6880<>(key, value);
    }

    public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef) {
        return registries.method_30530(registryRef);
    }
}
