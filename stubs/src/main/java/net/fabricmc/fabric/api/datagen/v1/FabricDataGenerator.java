// Stand-in for Fabric API's FabricDataGenerator: packs of providers, made over one output and the built registries.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final class_7225.class_7874 registries;
    /** Host side: the providers added to any pack, for the loader to run. */
    public final List<class_2405> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder, class_7225.class_7874 registries) {
        this.output = new FabricDataOutput(outputFolder);
        this.registries = registries;
    }

    public Pack createPack() {
        return new Pack();
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>, T> factory) {
            T provider = factory.apply(output, CompletableFuture.completedFuture(registries));
            providers.add(provider);
            return provider;
        }
    }
}
