// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes each entry it is given as JSON to
// <output>/data/<namespace>/<registry path>/<name>.json, holding the entry's values.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    /**
     * Entries are written by Gson from their Java fields, unlike Fabric API, which encodes each
     * entry with its registry codec; a block state here keeps only its block id, without its
     * properties.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeHierarchyAdapter(class_2680.class, (JsonSerializer<class_2680>) (state, type, context) -> new JsonPrimitive(String.valueOf(class_7923.field_41175.getId(state.block))))
            .registerTypeHierarchyAdapter(class_6880.class, (JsonSerializer<class_6880<?>>) (entry, type, context) -> new JsonPrimitive(entry.key().id().toString()))
            .registerTypeHierarchyAdapter(class_6862.class, (JsonSerializer<class_6862<?>>) (tag, type, context) -> new JsonPrimitive(tag.id().toString()))
            .registerTypeHierarchyAdapter(class_3031.class, (JsonSerializer<class_3031<?>>) (feature, type, context) -> new JsonPrimitive(feature.name))
            .create();

    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public void run() throws IOException {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        for (Entry entry : entries.added) {
            Path file = output.path().resolve("data/" + entry.id.namespace() + "/" + entry.registry.path() + "/" + entry.id.path() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(entry.value));
        }
    }

    private record Entry(class_2960 registry, class_2960 id, Object value) {
    }

    public static final class Entries {
        private final List<Entry> added = new ArrayList<>();

        public <T> void addAll(class_7225.class_7226<T> registry) {
            registry.entries().forEach((id, value) -> added.add(new Entry(registry.key().id(), id, value)));
        }
    }
}
