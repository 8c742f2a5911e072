/*
 * Adds three behaviours to class_1309 for entities wearing this mod's aetherite armor. Two hooks
 * run when damage methods return and act only with all four pieces worn, using a progress value t
 * that rises from 0 at a fall of 40 to 1 at 55. The first blends the integer result toward 90% of
 * max health. The second raises any lower result for sources tagged class_8103.field_42250 to a
 * floor of up to 60% of max health. A third hook replaces the glide tick when helmet, leggings and
 * boots are aetherite, taking durability every 80 ticks.
 */
package net.pelderio.starfall.mixin;

import java.util.List;

import net.pelderio.starfall.item.custom.ModAetheriteArmorItem;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_3532;
import net.minecraft.class_5712;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class ModAetheriteFullSetMixin {
    /**
     * This limit is compared with field_6017 rather than with the fallDistance parameter. Above
     * it, the blend is skipped and the original result stands.
     */
    private static final double MAX_PROTECTED_FALL = 1024.0;
    private static final double GENTLE_FALL_THRESHOLD = 40.0;
    private static final double REFERENCE_MAX_FALL = 55.0;
    private static final float UNENCHANTED_TARGET_DAMAGE_FRACTION = 0.90f;
    private static final float ENCHANTED_MINIMUM_DAMAGE_FRACTION = 0.6f;
    private static final int VANILLA_DAMAGE_INTERVAL_MULTIPLE = 2;
    private static final int AETHERITE_DURABILITY_INTERVAL_MULTIPLIER = 4;

    /**
     * Runs after the original has set its return value and may replace it. With max health 20 and
     * a fall of 50: t = 10/15 ≈ 0.667, the target is 18, and a vanilla result of 47 blends to 47 +
     * 0.667 * (18 - 47) ≈ 27.67, which method_15357 turns into 27.
     */
    @Inject(method = "method_23329", at = @At("RETURN"), cancellable = true)
    private void starfall$applyAetheriteFallCurve(double fallDistance, float damagePerDistance, CallbackInfoReturnable<Integer> cir) {
        class_1309 self = (class_1309)(Object)this;

        if (!isWearingFullAetheriteSet(self)) return;

        double t = calculateFallCurveProgress(fallDistance);
        // t is 0 for falls of 40 or less, so short falls keep the unmodified result.
        if (t <= 0.0 || self.field_6017 > MAX_PROTECTED_FALL) return;

        // Blend vanilla damage toward a fixed fraction of max health as the fall gets longer
        int vanillaDamage = cir.getReturnValue();
        double targetDamage = self.method_6063() * UNENCHANTED_TARGET_DAMAGE_FRACTION;
        double blended = class_3532.method_16436(t, vanillaDamage, targetDamage);
        cir.setReturnValue(Math.max(0, class_3532.method_15357(blended)));
    }

    /**
     * No distance is passed here, so t is computed from field_6017. With max health 20 and t =
     * 0.5, the floor is 20 * 0.3 = 6: a result of 4 becomes 6, while a result of 8 is left alone.
     */
    @Inject(method = "method_6036", at = @At("RETURN"), cancellable = true)
    private void starfall$clampEnchantedAetheriteFallDamage(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        class_1309 self = (class_1309)(Object)this;

        if (!isWearingFullAetheriteSet(self)) return;
        if (!source.method_48789(class_8103.field_42250)) return;

        double t = calculateFallCurveProgress(self.field_6017);
        if (t <= 0.0) return;

        // Enchantments may not reduce long-fall damage below this floor
        double floorFraction = class_3532.method_16436(t, 0.0, ENCHANTED_MINIMUM_DAMAGE_FRACTION);
        float floorDamage = (float)(self.method_6063() * floorFraction);

        float result = cir.getReturnValue();
        if (result < floorDamage) {
            cir.setReturnValue(floorDamage);
        }
    }

    /**
     * Mixin links this shadow to the target's own method_63628, so the body returning false is
     * never the one that runs.
     */
    @Shadow
    protected boolean method_63628() {
        return false;
    }

    // Replaces the vanilla gliding tick, damaging the glider less often
    @Inject(method = "method_6053", at = @At("HEAD"), cancellable = true)
    private void starfall$extendAetheriteElytraDurability(CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;
        // The chest slot is not checked, so these three aetherite pieces are enough for the slower
        // durability use.
        if (!isWearingAetheriteNonChestPieces(self)) return;

        // Cancelling at HEAD skips the whole original body, so everything it needs must be
        // repeated below, starting with method_70983.
        ci.cancel();
        self.method_70983();

        // On the client only method_70983 runs. Clearing the flag, durability loss and the game
        // event happen on the server.
        if (self.method_73183().method_8608()) return;

        // When method_63628 is false, the flag at EntityAccessor.getGlidingFlagIndex() is cleared
        // and the tick ends without touching durability.
        if (!method_63628()) {
            ((EntityAccessor)self).invokeSetFlag(EntityAccessor.getGlidingFlagIndex(), false);
            return;
        }

        // The count is method_6003 plus one, and both interval checks below use this value.
        int glideTicks = self.method_6003() + 1;

        // glideSteps counts in steps of 10 ticks. Durability is taken only when glideSteps is a
        // multiple of 8 (2 * 4), i.e. every 80 ticks, while the event fires every 10. At 80 ticks,
        // glideSteps = 8 and damage applies. At 40 ticks, glideSteps = 4 and only the event fires.
        if (glideTicks % 10 == 0) {
            int glideSteps = glideTicks / 10;
            int extendedInterval = VANILLA_DAMAGE_INTERVAL_MULTIPLE * AETHERITE_DURABILITY_INTERVAL_MULTIPLIER;

            if (glideSteps % extendedInterval == 0) {
                // Keeps the slots from class_1304.field_54086 whose stacks pass method_63624, then
                // method_32309 picks one at random with the entity's random source, and that stack
                // loses 1 durability.
                List<class_1304> glidingSlots = class_1304.field_54086.stream()
                    .filter(slot -> class_1309.method_63624(self.method_6118(slot), slot)).toList();
                class_1304 equipmentSlot = class_156.method_32309(glidingSlots, self.method_59922());
                self.method_6118(equipmentSlot).method_7970(1, self, equipmentSlot);
            }

            // The game event fires on every tenth tick, whether or not durability was taken.
            self.method_32876(class_5712.field_28158);
        }
    }

    /**
     * Maps a fall distance linearly onto 0 to 1: 40 gives 0, 47.5 gives 0.5, and 55 or more gives
     * 1 after clamping. Distances below 40 clamp to 0.
     */
    private static double calculateFallCurveProgress(double fallDistance) {
        double t = (fallDistance - GENTLE_FALL_THRESHOLD) / (REFERENCE_MAX_FALL - GENTLE_FALL_THRESHOLD);
        return class_3532.method_15350(t, 0.0, 1.0);
    }

    /**
     * True only when all four armor slots hold a ModAetheriteArmorItem. An empty slot fails the
     * instanceof check.
     */
    private static boolean isWearingFullAetheriteSet(class_1309 entity) {
        class_1799 helmet = entity.method_6118(class_1304.field_6169);
        class_1799 chestplate = entity.method_6118(class_1304.field_6174);
        class_1799 leggings = entity.method_6118(class_1304.field_6172);
        class_1799 boots = entity.method_6118(class_1304.field_6166);

        return helmet.method_7909() instanceof ModAetheriteArmorItem
            && chestplate.method_7909() instanceof ModAetheriteArmorItem
            && leggings.method_7909() instanceof ModAetheriteArmorItem
            && boots.method_7909() instanceof ModAetheriteArmorItem;
    }

    private static boolean isWearingAetheriteNonChestPieces(class_1309 entity) {
        class_1799 helmet = entity.method_6118(class_1304.field_6169);
        class_1799 leggings = entity.method_6118(class_1304.field_6172);
        class_1799 boots = entity.method_6118(class_1304.field_6166);

        return helmet.method_7909() instanceof ModAetheriteArmorItem
            && leggings.method_7909() instanceof ModAetheriteArmorItem
            && boots.method_7909() instanceof ModAetheriteArmorItem;
    }
}
