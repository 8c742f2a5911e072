// Stand-in for the game's ArmorMaterial record and the attribute modifiers it gives each equipment type.
package net.minecraft;

import java.util.Map;

public record class_1741(int comp_3166, Map<class_8051, Integer> defense, int comp_3167, class_3417 comp_2300,
        float toughness, float knockbackResistance, class_6862<class_1792> comp_2301, class_5321<class_10394> comp_3168) {

    public class_9285 method_63993(class_8051 type) {
        class_9274 slot = class_9274.method_59524(type.method_48399());
        class_2960 id = class_2960.method_60655("minecraft", "armor." + type.typeName);
        class_9285.class_9286 builder = class_9285.method_57480()
                .method_57487(class_5134.ARMOR, new class_1322(id, defense.getOrDefault(type, 0), class_1322.class_1323.field_6328), slot)
                .method_57487(class_5134.field_23725, new class_1322(id, toughness, class_1322.class_1323.field_6328), slot);
        if (knockbackResistance > 0.0F) {
            builder.method_57487(class_5134.KNOCKBACK_RESISTANCE, new class_1322(id, knockbackResistance, class_1322.class_1323.field_6328), slot);
        }
        return builder.method_57486();
    }
}
