// Stand-in for the game's Stats: the custom stat ids the mod increases.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15425 = class_2960.method_60655("minecraft", "damage_resisted");
    public static final class_2960 field_15397 = class_2960.method_60655("minecraft", "damage_dealt_resisted");
}
