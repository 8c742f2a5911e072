// Stand-in for the game's ArmorMaterials helpers.
package net.minecraft;

import java.util.Map;

public class class_1740 {
    public static Map<class_8051, Integer> method_66345(int boots, int leggings, int chestplate, int helmet, int body) {
        // This stub returns an unmodifiable Map.of, whereas the game copies the values into an
        // enum map.
        return Map.of(class_8051.field_41937, boots, class_8051.field_41936, leggings, class_8051.field_41935, chestplate,
                class_8051.field_41934, helmet, class_8051.BODY, body);
    }
}
