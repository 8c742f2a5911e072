// Stand-in for the game's DamageTypeTags.
package net.minecraft;

public class class_8103 {
    public static final class_6862<class_8110> field_42250 = tag("is_fall");
    public static final class_6862<class_8110> field_42243 = tag("bypasses_effects");
    public static final class_6862<class_8110> field_42244 = tag("bypasses_resistance");
    public static final class_6862<class_8110> field_42245 = tag("bypasses_enchantments");

    private static class_6862<class_8110> tag(String path) {
        return class_6862.method_40092(class_7924.DAMAGE_TYPE, class_2960.method_60655("minecraft", path));
    }
}
