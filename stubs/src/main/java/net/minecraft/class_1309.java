// Stand-in for the game's LivingEntity: equipment, attributes, status effects, health, falling, gliding and attacking.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    private static final class_2960 EFFICIENCY_ID = class_2960.method_60655("minecraft", "enchantment.efficiency");
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final class_5819 random = new class_5819(0L);
    private int glidingTicks;
    /** Host side: health left and the last entity attacked. */
    public float health = 20.0F;
    public class_1297 attacking;

    public class_1309(class_1937 world) {
        super(world);
    }

    /** Host side: puts a stack in a slot; the stack's modifiers for that slot, and in the main hand its Efficiency, count while it is there. */
    public void equip(class_1304 slot, class_1799 stack) {
        applyModifiers(slot, method_6118(slot), false);
        equipment.put(slot, stack);
        applyModifiers(slot, stack, true);
    }

    private void applyModifiers(class_1304 slot, class_1799 stack, boolean add) {
        if (stack.method_7960()) {
            return;
        }
        int efficiency = class_1890.method_8225(class_1893.REGISTRY.method_46747(class_1893.field_9131), stack);
        if (slot == class_1304.field_6173 && efficiency > 0) {
            if (add) {
                method_5996(class_5134.field_51581).method_55696(new class_1322(EFFICIENCY_ID, efficiency * efficiency + 1, class_1322.class_1323.field_6328));
            } else {
                method_5996(class_5134.field_51581).method_6200(EFFICIENCY_ID);
            }
        }
        for (class_9285.class_9287 entry : stack.method_7909().settings.attributeModifiers.comp_2393()) {
            if (entry.comp_2397().slot() == slot) {
                if (add) {
                    method_5996(entry.comp_2395()).method_55696(entry.comp_2396());
                } else {
                    method_5996(entry.comp_2395()).method_6200(entry.comp_2396().id());
                }
            }
        }
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public class_1799 method_59958() {
        return method_6118(class_1304.field_6173);
    }

    public float method_6063() {
        return (float) method_45325(class_5134.MAX_HEALTH);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, key -> new class_1324(key.defaultValue()));
    }

    public double method_45325(class_1320 attribute) {
        return method_5996(attribute).method_6194();
    }

    public class_5819 method_59922() {
        return random;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    /** The living base tick: timed status effects run down and end. */
    public void method_5670() {
        effects.values().removeIf(effect -> effect.duration > 0 && --effect.duration == 0);
    }

    public void method_5773() {
        field_6012++;
        method_5670();
    }

    protected int method_23329(double fallDistance, float damagePerDistance) {
        return Math.max(0, class_3532.method_15357((fallDistance - 3.0) * damagePerDistance * method_45325(class_5134.field_49077)));
    }

    /** Resistance, then the protection of the worn enchantments; the bypass tags skip these as they say. */
    protected float method_6036(class_1282 source, float amount) {
        if (source.method_48789(class_8103.field_42243)) {
            return amount;
        }
        if (method_6059(class_1294.field_5907) && !source.method_48789(class_8103.field_42244)) {
            amount = Math.max(amount * (25 - (method_6112(class_1294.field_5907).method_5578() + 1) * 5) / 25.0F, 0.0F);
        }
        if (amount <= 0.0F || source.method_48789(class_8103.field_42245) || !(method_73183() instanceof class_3218 world)) {
            return Math.max(amount, 0.0F);
        }
        return class_1280.method_5497(amount, class_1890.method_8219(world, this, source));
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health = Math.max(0.0F, health - method_6036(source, amount));
        return true;
    }

    /** Host side: lands after falling this far, taking the fall damage the way the game does. */
    public void fall(double distance) {
        field_6017 = distance;
        int damage = method_23329(distance, 1.0F);
        if (damage > 0) {
            method_64397((class_3218) method_73183(), new class_1282(null, class_8103.field_42250), damage);
        }
        field_6017 = 0.0;
    }

    protected boolean method_63628() {
        return !method_24828() && class_1304.field_54086.stream().anyMatch(slot -> method_63624(method_6118(slot), slot));
    }

    /** A stack lets its wearer glide while it carries the glider component and has more than one durability left. */
    public static boolean method_63624(class_1799 stack, class_1304 slot) {
        return !stack.method_7960() && stack.method_7909().settings.components.containsKey(class_9334.GLIDER)
                && stack.getDamage() < stack.method_7909().settings.maxDamage - 1;
    }

    public int method_6003() {
        return glidingTicks;
    }

    /** Counts the ticks spent gliding, from 0 again when not gliding. */
    public void method_70983() {
        glidingTicks = getFlag(field_29981) ? glidingTicks + 1 : 0;
    }

    private void method_6053() {
        method_70983();
        if (method_73183().method_8608()) {
            return;
        }
        if (!method_63628()) {
            method_5729(field_29981, false);
            return;
        }
        int ticks = method_6003() + 1;
        if (ticks % 10 == 0) {
            if (ticks / 10 % 2 == 0) {
                List<class_1304> gliders = class_1304.field_54086.stream().filter(slot -> method_63624(method_6118(slot), slot)).toList();
                class_1304 slot = class_156.method_32309(gliders, method_59922());
                method_6118(slot).method_7970(1, this, slot);
            }
            method_32876(class_5712.field_28158);
        }
    }

    /** Host side: one tick of gliding. */
    public void glide() {
        method_5729(field_29981, true);
        method_6053();
    }

    protected float method_59924(class_1297 target, class_1282 damageSource) {
        return (float) method_45325(class_5134.ATTACK_KNOCKBACK);
    }

    protected void method_59928() {
        method_73183().sounds.add(class_3417.ATTACK);
    }

    public void method_6114(class_1297 target) {
        attacking = target;
    }

    /** Pushes the target away from this entity, on top of the velocity it had. */
    public void method_75122(class_1297 target, float strength, class_243 velocity) {
        double dx = target.position.x() - position.x();
        double dz = target.position.z() - position.z();
        double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
        target.velocity = new class_243(velocity.x() + dx / length * strength * 0.5, velocity.y(), velocity.z() + dz / length * strength * 0.5);
    }

    /** Ends an attack; the stand-in keeps no attack time. */
    public void method_75125() {
    }
}
