// Stand-in for the game's StatusEffects.
package net.minecraft;

public class class_1294 {
    /**
     * Each effect here is just a named record, equal to any other with the same name, whereas the
     * game's effects are registered entries.
     */
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5925 = new class_1291("night_vision");
    public static final class_1291 field_5901 = new class_1291("mining_fatigue");
    public static final class_1291 field_38092 = new class_1291("darkness");
    public static final class_1291 HASTE = new class_1291("haste");
}
