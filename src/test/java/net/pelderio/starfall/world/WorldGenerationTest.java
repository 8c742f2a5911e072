/*
 * Checks the mod's world generation from three sides: the registries built by the "fabric-datagen"
 * bootstraps, the JSON files that data generation writes, and the biome additions made when the
 * entrypoints start. The counts line up: 6 configured ore features plus 7 placed ones give the 13
 * files written, and the 7 placed ones match the 7 biome additions. The JSON keys checked here,
 * such as placementModifiers, are Java field names, because FabricDynamicRegistryProvider on this
 * class path writes each entry's fields with Gson.
 */
package net.pelderio.starfall.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3124;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6793;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldGenerationTest {
    @Test
    void bootstrapsGiveSixOreFeaturesAndSevenPlacedOnes() throws Exception {
        // buildRegistries starts the game first, then runs each datagen entrypoint's buildRegistry
        // on one shared builder.
        class_5455 registries = Launcher.buildRegistries();
        Map<class_2960, class_2975<?, ?>> configured = registries.method_30530(class_7924.field_41239).entries();
        assertEquals(6, configured.size());
        // Only aetherite_ore has size 5 and every other ore has size 3; the cast fails if any
        // configured feature carries another config type.
        configured.forEach((id, feature) -> assertEquals(id.path().equals("aetherite_ore") ? 5 : 3, ((class_3124) feature.config()).size));

        Map<class_2960, class_6796> placed = registries.method_30530(class_7924.field_41245).entries();
        assertEquals(7, placed.size());
        for (class_6796 feature : placed.values()) {
            // The order is checked as well, because the lookups below take count from index 0 and
            // height_range from index 2.
            assertEquals(List.of("count", "in_square", "height_range", "biome"), feature.placementModifiers().stream().map(modifier -> modifier.type).toList());
        }
        class_6796 deepslateEmpyrium = placed.get(ModPlacedFeatures.DEEPSLATE_EMPYRIUM_ORE_PLACED_KEY.id());
        // The deepslate empyrium placement uses EMPYRIUM_ORE_KEY rather than a deepslate key of
        // its own.
        assertEquals(ModConfiguredFeatures.EMPYRIUM_ORE_KEY, deepslateEmpyrium.feature().key());
        List<class_6797> modifiers = deepslateEmpyrium.placementModifiers();
        assertEquals(50, ((class_6793) modifiers.get(0)).count);
        assertEquals(-64, ((class_6795) modifiers.get(2)).min.y());
        assertEquals(2, ((class_6795) modifiers.get(2)).max.y());
    }

    @Test
    void dataGenerationWritesEachFeatureWithItsValues(@TempDir Path out) throws Exception {
        Launcher.generateData(out);
        Path worldgen = out.resolve("data/astral-starfall/worldgen");
        try (Stream<Path> files = Files.walk(worldgen)) {
            // 13 is the 6 configured files plus the 7 placed ones; Files.walk descends into both
            // subfolders, and the try closes its stream.
            assertEquals(13, files.filter(Files::isRegularFile).count());
        }
        JsonObject aetherite = JsonParser.parseString(Files.readString(worldgen.resolve("configured_feature/aetherite_ore.json"))).getAsJsonObject();
        // The provider writes a feature as its name, a block state as its block's id and a tag as
        // its id, which is what these strings are compared against.
        assertEquals("minecraft:ore", aetherite.get("feature").getAsString());
        assertEquals(5, aetherite.getAsJsonObject("config").get("size").getAsInt());
        JsonObject target = aetherite.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject();
        assertEquals("astral-starfall:aetherite_ore", target.get("state").getAsString());
        assertEquals("minecraft:stone_ore_replaceables", target.getAsJsonObject("target").get("tag").getAsString());

        JsonObject sapphire = JsonParser.parseString(Files.readString(worldgen.resolve("placed_feature/sapphire_ore_placed.json"))).getAsJsonObject();
        assertEquals("astral-starfall:sapphire_ore", sapphire.get("feature").getAsString());
        // Modifier 0 is the count and modifier 2 the height range, following the order checked in
        // the first test.
        assertEquals(120, sapphire.getAsJsonArray("placementModifiers").get(0).getAsJsonObject().get("count").getAsInt());
        JsonObject height = sapphire.getAsJsonArray("placementModifiers").get(2).getAsJsonObject();
        assertEquals("uniform", height.get("shape").getAsString());
        assertEquals(-10, height.getAsJsonObject("min").get("y").getAsInt());
        assertEquals(75, height.getAsJsonObject("max").get("y").getAsInt());
    }

    @Test
    void oreAdditionsGoToTheBiomesOfTheirTagInTheUndergroundOresStep() throws Exception {
        // BiomeModifications.ADDITIONS is a static list filled by the entrypoints; start runs them
        // once per run, so the size stays 7 whichever test started the game first.
        Launcher.start();
        assertEquals(7, BiomeModifications.ADDITIONS.size());
        for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
            assertEquals(class_2893.class_2895.field_13176, addition.step());
            // Strips the deepslate prefix and the placement suffix to find the tag file:
            // deepslate_empyrium_ore_placed gives empyrium, and sapphire_ore_placed gives
            // sapphire.
            String ore = addition.placedFeature().id().path().replace("deepslate_", "").replace("_ore_placed", "");
            JsonObject tag = JsonParser.parseReader(new InputStreamReader(getClass().getClassLoader()
                    .getResourceAsStream("data/astral-starfall/tags/worldgen/biome/" + ore + "_biomes.json"))).getAsJsonObject();
            String listed = tag.getAsJsonArray("values").get(0).getAsString();
            // Only the first biome listed in the tag is tried; it is split at the colon into
            // namespace and path.
            assertTrue(addition.selector().test(biome(listed.split(":")[0], listed.split(":")[1])), ore + " in " + listed);
            // A biome outside the tag shows that the selector does not simply accept everything.
            assertFalse(addition.selector().test(biome("minecraft", "the_void")), ore);
        }
    }

    /**
     * Wraps a biome key for the selectors; hasTag on this class path answers by looking up the
     * biome's id in the tag.
     */
    private static BiomeSelectionContext biome(String namespace, String path) {
        return new BiomeSelectionContext(class_5321.method_29179(class_7924.field_41236, class_2960.method_60655(namespace, path)));
    }
}
