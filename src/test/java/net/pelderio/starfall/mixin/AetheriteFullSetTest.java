/*
 * Checks how aetherite armour changes fall damage and glider wear on a mob built by wearing, whose
 * health is raised to 1000 so damage taken reads as 1000 minus health. Falls are measured with
 * fall, and the enchanted cases reuse the same set with protection on every piece. Glider wear is
 * counted over runs of 40 glide ticks. EmpyriumMixinTest also builds its mobs with wearing.
 */
package net.pelderio.starfall.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.pelderio.starfall.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AetheriteFullSetTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /** A mob wearing the given pieces (head, chest, legs, feet; null leaves a slot empty), with protection enchanted on each. */
    static class_1309 wearing(int protection, class_1792... pieces) {
        // Each mob gets its own world, so equipment and recorded events are never shared. pieces
        // must hold at least four entries, one per slot in the order head, chest, legs, feet.
        class_3218 world = new class_3218();
        class_1309 entity = new class_1308(world);
        class_1304[] slots = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
        for (int i = 0; i < slots.length; i++) {
            if (pieces[i] != null) {
                class_1799 stack = new class_1799(pieces[i]);
                // Protection is looked up through the world's enchantment registry and added to
                // the stack before the stack is equipped.
                if (protection > 0) {
                    stack.enchantments.put(world.method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9111), protection);
                }
                entity.equip(slots[i], stack);
            }
        }
        entity.health = 1000.0F;
        return entity;
    }

    static class_1309 fullSet(int protection) {
        return wearing(protection, ModItems.AETHERITE_HELMET, ModItems.AETHERITE_CHESTPLATE, ModItems.AETHERITE_LEGGINGS, ModItems.AETHERITE_BOOTS);
    }

    /**
     * Only meaningful on a mob still at its starting 1000 health; every caller here passes a fresh
     * one.
     */
    static float fall(class_1309 entity, double distance) {
        entity.fall(distance);
        return 1000.0F - entity.health;
    }

    @Test
    void fullSetBlendsLongFallsTowardNineTenthsOfMaxHealth() {
        double multiplier = fullSet(0).method_45325(class_5134.field_49077);
        assertEquals(0.1, multiplier, 1.0E-9);
        // The scaled distance is three less than the fall: 30 gives floor(27 × 0.1) = 2, and 2000
        // below gives floor(199.7) = 199, so very long falls return to plain scaling.
        assertEquals(Math.floor(27 * multiplier), fall(fullSet(0), 30));
        // At 55 the full set takes 18, not floor(52 × 0.1) = 5.
        assertEquals(18.0F, fall(fullSet(0), 55));
        // 47.5 lies in between: the scaled value floor(4.45) = 4, averaged with 18 and floored,
        // gives 11.
        assertEquals(Math.floor((Math.floor(44.5 * multiplier) + 18) / 2), fall(fullSet(0), 47.5));
        assertEquals(Math.floor(1997 * multiplier), fall(fullSet(0), 2000));
        class_1309 noChestplate = wearing(0, ModItems.AETHERITE_HELMET, null, ModItems.AETHERITE_LEGGINGS, ModItems.AETHERITE_BOOTS);
        // Without the chestplate, the mob at 55 takes only its own scaled damage, with no 18.
        assertEquals(Math.floor(52 * noChestplate.method_45325(class_5134.field_49077)), fall(noChestplate, 55));
    }

    @Test
    void enchantedFullSetKeepsLongFallDamageAboveItsFloor() {
        // With protection 4 on all four pieces, a fall of 55 gives 12, two thirds of 18, rather
        // than 18 × 0.36 = 6.48.
        assertEquals(12.0F, fall(fullSet(4), 55), 1.0E-4);
        // At 30 the plain result of 2 is reduced to 2 × 0.36 = 0.72.
        assertEquals(Math.floor(27 * fullSet(0).method_45325(class_5134.field_49077)) * 0.36F, fall(fullSet(4), 30), 1.0E-4);
        class_1309 hit = fullSet(4);
        hit.field_6017 = 55;
        // A stored fall distance of 55 with a source built from null still gives 10 × 0.36 = 3.6,
        // so the stored distance alone does not raise other damage.
        hit.method_64397((class_3218) hit.method_73183(), new class_1282(null), 10.0F);
        assertEquals(3.6F, 1000.0F - hit.health, 1.0E-4);
    }

    @Test
    void aetheritePiecesMakeTheGliderWearFourTimesSlower() {
        class_1309 glider = wearing(0, ModItems.AETHERITE_HELMET, null, ModItems.AETHERITE_LEGGINGS, ModItems.AETHERITE_BOOTS);
        class_1309 plain = wearing(0, null, null, null, null);
        for (class_1309 entity : new class_1309[] {glider, plain}) {
            // Both mobs get the same chest glider with 432 durability; only the first also wears
            // the three other aetherite pieces.
            entity.equip(class_1304.field_6174, new class_1799(new class_1792(new class_1792.class_1793().method_7895(432).method_57349(class_9334.GLIDER, true))));
            entity.onGround = false;
            for (int tick = 0; tick < 40; tick++) {
                entity.glide();
            }
        }
        // After 40 ticks the plain glider has 2 points of wear, one per 20 ticks, while the
        // aetherite one has none and has recorded 4 field_28158 events.
        assertEquals(0, glider.method_6118(class_1304.field_6174).getDamage());
        assertEquals(2, plain.method_6118(class_1304.field_6174).getDamage());
        assertEquals(4, glider.method_73183().gameEvents.stream().filter(event -> event == class_5712.field_28158).count());
        for (int tick = 0; tick < 40; tick++) {
            glider.glide();
        }
        // After 80 ticks in total it has 1 point, a quarter of the plain rate, and 8 recorded
        // events.
        assertEquals(1, glider.method_6118(class_1304.field_6174).getDamage());
        assertEquals(8, glider.method_73183().gameEvents.size());

        class_1309 noGlider = wearing(0, ModItems.AETHERITE_HELMET, null, ModItems.AETHERITE_LEGGINGS, ModItems.AETHERITE_BOOTS);
        noGlider.onGround = false;
        noGlider.glide();
        // Without a glider in the chest slot, glide must leave the flag at
        // EntityAccessor.getGlidingFlagIndex() unset.
        assertFalse(noGlider.getFlag(EntityAccessor.getGlidingFlagIndex()));
    }
}
