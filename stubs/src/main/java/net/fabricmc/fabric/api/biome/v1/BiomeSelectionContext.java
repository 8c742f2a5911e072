// Stand-in for Fabric API's BiomeSelectionContext: a biome, answering from the biome tag files.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public record BiomeSelectionContext(class_5321<class_1959> biomeKey) {
    public boolean hasTag(class_6862<class_1959> tag) {
        return tag.contains(biomeKey.id());
    }
}
