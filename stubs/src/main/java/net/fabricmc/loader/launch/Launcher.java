// Part of the stand-in loader: reads fabric.mod.json and calls the mod's entrypoints as Fabric Loader does,
// starts a stand-in server, and runs data generation when asked. Its agent (MixinAgent) applies the mixins.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2405;
import net.minecraft.class_5455;
import net.minecraft.class_7877;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static boolean started;

    private Launcher() {
    }

    /** Calls every "main" entrypoint, then every "client" one; once per run, as the loader does. */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        started = true;
        for (ModInitializer main : entrypoints("main", ModInitializer.class)) {
            main.onInitialize();
        }
        // Client entrypoints always run here after the main ones, whereas Fabric Loader calls them
        // only on a client, not on a dedicated server.
        for (ClientModInitializer client : entrypoints("client", ClientModInitializer.class)) {
            client.onInitializeClient();
        }
    }

    /** Starts a stand-in server, which loads its world. */
    public static void startServer() {
        new MinecraftServer().method_3735();
    }

    /** Builds the registries that the "fabric-datagen" entrypoints add, running their bootstraps in order. */
    public static class_5455 buildRegistries() throws IOException {
        return buildRegistries(entrypoints("fabric-datagen", DataGeneratorEntrypoint.class));
    }

    private static class_5455 buildRegistries(List<DataGeneratorEntrypoint> generators) throws IOException {
        start();
        class_7877 builder = new class_7877();
        for (DataGeneratorEntrypoint generator : generators) {
            generator.buildRegistry(builder);
        }
        return builder.build();
    }

    /** Data generation: each "fabric-datagen" entrypoint adds its providers, which then write to the output folder. */
    public static void generateData(Path output) throws IOException {
        List<DataGeneratorEntrypoint> generators = entrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        FabricDataGenerator dataGenerator = new FabricDataGenerator(output, buildRegistries(generators));
        for (DataGeneratorEntrypoint generator : generators) {
            generator.onInitializeDataGenerator(dataGenerator);
        }
        for (class_2405 provider : dataGenerator.providers) {
            provider.run();
        }
    }

    private static <T> List<T> entrypoints(String kind, Class<T> type) throws IOException {
        List<T> created = new ArrayList<>();
        try (Reader in = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
            if (entrypoints != null && entrypoints.has(kind)) {
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    // Only the first fabric.mod.json on the class path is read, and each
                    // entrypoint must be a plain class name built with its no-argument
                    // constructor; Fabric Loader reads every mod's file and also accepts object
                    // entries with an adapter and Class::member references.
                    created.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a " + kind + " entrypoint", e);
        }
        return created;
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 2 && args[0].equals("datagen")) {
            generateData(Path.of(args[1]));
            System.out.println("Data written to " + args[1]);
            return;
        }
        start();
        startServer();
        System.out.println("Blocks: " + class_7923.field_41175.entries().keySet());
        System.out.println("Items: " + class_7923.field_41178.entries().keySet());
        class_7923.field_44687.entries().forEach((id, group) -> {
            System.out.println("Item group " + id + ": title " + group.getDisplayName().key() + ", icon " + name(group.getIcon()));
            group.getEntries().forEach(stack -> System.out.println("  " + name(stack)));
        });
        for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
            System.out.println("Biome addition: " + addition.placedFeature().id() + " in step " + addition.step().stepName);
        }
    }

    private static String name(class_1799 stack) {
        return String.valueOf(class_7923.field_41178.getId(stack.method_7909()));
    }
}
