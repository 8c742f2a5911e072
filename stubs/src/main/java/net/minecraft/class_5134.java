// Stand-in for the game's EntityAttributes.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23721 = new class_1320("attack_damage", 2.0);
    public static final class_1320 field_23723 = new class_1320("attack_speed", 4.0);
    public static final class_1320 field_23725 = new class_1320("armor_toughness", 0.0);
    public static final class_1320 field_49077 = new class_1320("fall_damage_multiplier", 1.0);
    public static final class_1320 field_51581 = new class_1320("mining_efficiency", 0.0);
    public static final class_1320 field_49076 = new class_1320("block_break_speed", 1.0);
    public static final class_1320 field_51576 = new class_1320("submerged_mining_speed", 0.2);
    public static final class_1320 MAX_HEALTH = new class_1320("max_health", 20.0);
    public static final class_1320 ARMOR = new class_1320("armor", 0.0);
    public static final class_1320 KNOCKBACK_RESISTANCE = new class_1320("knockback_resistance", 0.0);
    public static final class_1320 ATTACK_KNOCKBACK = new class_1320("attack_knockback", 0.0);
}
