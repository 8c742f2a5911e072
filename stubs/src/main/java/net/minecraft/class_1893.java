// Stand-in for the game's Enchantments: the keys, and the enchantment registry every world holds.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9111 = key("protection");
    public static final class_5321<class_1887> field_9118 = key("sharpness");
    public static final class_5321<class_1887> field_9131 = key("efficiency");
    static final class_2378<class_1887> REGISTRY = new class_2378<>(class_7924.field_41265);

    static {
        // The game loads enchantments from data packs; here fixed entries fill one static
        // registry.
        class_2378.method_39197(REGISTRY, field_9111, new class_1887(1.0F, 0.0F, 0.0F));
        class_2378.method_39197(REGISTRY, field_9118, new class_1887(0.0F, 1.0F, 0.5F));
        class_2378.method_39197(REGISTRY, field_9131, new class_1887(0.0F, 0.0F, 0.0F));
    }

    private static class_5321<class_1887> key(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
    }
}
