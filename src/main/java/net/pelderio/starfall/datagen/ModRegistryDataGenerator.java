/*
 * Produces dynamic-registry data through Fabric data generation: the base provider resolves the
 * registries future, then calls configure, which copies every entry of two registries into the
 * output.
 */
package net.pelderio.starfall.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModRegistryDataGenerator extends FabricDynamicRegistryProvider {
    public ModRegistryDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // Each addAll takes a whole registry lookup, so whatever entries that registry holds at
        // generation time are all written, with none filtered out.
        entries.addAll(registries.method_46762(class_7924.field_41245));
        entries.addAll(registries.method_46762(class_7924.field_41239));
    }

    @Override
    public String method_10321() {
        return "";
    }
}
