/*
 * Attaches every placed ore feature from ModPlacedFeatures to biomes through Fabric's
 * BiomeModifications, each at the same generation step, class_2893.class_2895.field_13176. A biome
 * gets a feature only if it carries the ModTags.Biomes tag used for that ore. Aetherite and
 * empyrium each add two features under one shared tag.
 */
package net.pelderio.starfall.world.gen;

import net.pelderio.starfall.util.ModTags;
import net.pelderio.starfall.world.ModPlacedFeatures;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

public class ModOreGeneration {
    public static void generateOres(){
        // Keys are passed rather than feature values, so each placed entry is resolved from the
        // registry when biomes are modified, not at this call.
        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.AETHERITE_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.AETHERITE_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.AETHERITE_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.DEEPSLATE_AETHERITE_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.EMPYRIUM_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.EMPYRIUM_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.EMPYRIUM_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.DEEPSLATE_EMPYRIUM_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.PYRIUM_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.PYRIUM_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.SAPPHIRE_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.SAPPHIRE_ORE_PLACED_KEY);

        BiomeModifications.addFeature(BiomeSelectors.tag(ModTags.Biomes.LUMINITE_BIOMES),
                class_2893.class_2895.field_13176, ModPlacedFeatures.LUMINITE_ORE_PLACED_KEY);
    }
}
