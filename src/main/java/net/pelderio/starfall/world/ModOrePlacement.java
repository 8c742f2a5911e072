package net.pelderio.starfall.world;

import java.util.List;

import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6797;
import net.minecraft.class_6817;

/**
 * An ore's placement modifiers, in the usual order: count, square spread, height range, biome
 * filter.
 */
public class ModOrePlacement {
    public static List<class_6797> modifiersWithCount(int count, class_6797 heightModifier) {
        return List.of(class_6793.method_39623(count), class_6792.method_39639(), heightModifier, class_6817.method_39614());
    }
}
