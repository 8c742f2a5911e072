// Stand-in for the game's MobEntity and its plain melee attack.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1937 world) {
        super(world);
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        class_1799 weapon = method_59958();
        class_1282 source = weapon.method_75220(this, () -> method_48923().method_48812(this));
        float damage = class_1890.method_60120(world, weapon, target, source, (float) method_45325(class_5134.field_23721));
        damage += weapon.method_7909() == null ? 0.0F : weapon.method_7909().method_58403(target, damage, source);
        class_243 targetVelocity = target.method_18798();
        // In this stub every living target reports a hit, because its damage method never refuses
        // one; the game's damage can refuse, as for an invulnerable or dead target.
        boolean hit = target.method_64397(world, source, damage);
        if (hit) {
            method_75122(target, method_59924(target, source), targetVelocity);
            if (target instanceof class_1309 living) {
                weapon.method_7979(living, this);
            }
            class_1890.method_60107(world, target, source);
            method_6114(target);
            method_59928();
        }
        method_75125();
        return hit;
    }
}
