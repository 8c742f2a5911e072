// Stand-in for the game's RegistryBuilder: registries to build, each with its bootstrap, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7877 {
    private final List<Consumer<class_5455>> steps = new ArrayList<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, Consumer<class_7891<T>> bootstrap) {
        steps.add(registries -> {
            class_2378<T> registry = new class_2378<>(key);
            registries.add(registry);
            bootstrap.accept(new class_7891<>(registries, registry));
        });
        return this;
    }

    /** Host side: runs the bootstraps in the order they were added. */
    public class_5455 build() {
        class_5455 registries = new class_5455();
        steps.forEach(step -> step.accept(registries));
        return registries;
    }
}
