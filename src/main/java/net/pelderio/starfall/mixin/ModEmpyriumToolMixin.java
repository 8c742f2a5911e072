/*
 * Replaces the per-block speed computation of class_1657 for held stacks in the Empyrium tools tag
 * or the instamine-eligible tag, and leaves every other stack to the original method. The HEAD
 * injection builds the speed step by step. It starts from the stack's base speed for the block
 * state, adds an attribute bonus, then applies Haste, the other effect, two attribute multipliers
 * and the ground check. It returns either that value or the fixed instamine speed. Setting the
 * return value cancels the original method.
 */
package net.pelderio.starfall.mixin;

import net.pelderio.starfall.util.ModTags;
import net.minecraft.class_1292;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class ModEmpyriumToolMixin {

    private static final double EFFICIENCY_AMPLIFICATION_MULTIPLIER = 2.0;

    /** Mining speed applied when all instamine conditions are met. */
    private static final float INSTA_MINE_SPEED = 100.0f;
    /** Efficiency requirement. */
    private static final int INSTA_MINE_MIN_EFFICIENCY_LEVEL = 5;
    /** Haste requirement. */
    private static final int INSTA_MINE_MIN_HASTE_AMPLIFIER = 1;

    /**
     * Shadowed from class_1657 so the mixin can read field_7514, whose method_7391 supplies the
     * stack checked against the tags below.
     */
    @Shadow @Final
    class_1661 field_7514;

    @Inject(method = "method_7351", at = @At("HEAD"), cancellable = true)
    private void starfall$empyriumAndAetheriteMiningSpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {
        class_1657 self = (class_1657) (Object) this;
        class_1799 held = this.field_7514.method_7391();

        boolean isEmpyrium = held.method_31573(ModTags.Items.EMPYRIUM_TOOLS);
        // Instamine eligibility comes from its own tag; Empyrium-only effects
        // below still key off isEmpyrium.
        boolean isInstamineEligible = held.method_31573(ModTags.Items.INSTAMINE_ELIGIBLE_TOOLS);
        // Returning without setting a value leaves the call uncancelled, so stacks in neither tag
        // keep the original computation.
        if (!isEmpyrium && !isInstamineEligible) return;

        float speed = held.method_7924(state);
        // The stack's base speed for this state falls through the same way when it is 1 or less,
        // so nothing below changes such speeds.
        if (speed <= 1.0F) return;

        double baseEfficiencyValue = self.method_45325(class_5134.field_51581);
        speed += (float) baseEfficiencyValue;

        // Efficiency Amplification: only applies to Empyrium tools.
        if (isEmpyrium) {
            // Empyrium tools add the attribute value a second time: with an attribute value of 10
            // and a base speed of 8, the speed goes to 18 and then to 28.
            speed += (float) (baseEfficiencyValue * 1.0);
        }

        if (class_1292.method_5576(self)){
            // Haste amplifier 1 gives a factor of 1 + 2 × 0.2 = 1.4, so a speed of 28 becomes
            // 39.2.
            speed *= 1.0F + (class_1292.method_5575(self) + 1) * 0.2F;
        }

        if (self.method_6059(class_1294.field_5901)) {
            float fatigueMultiplier;
            // The factor is keyed by the effect's amplifier. Amplifier 1 turns 39.2 into about
            // 3.53, and any amplifier not listed uses 0.00081.
            switch (self.method_6112(class_1294.field_5901).method_5578()) {
                case 0 -> fatigueMultiplier = 0.3F;
                case 1 -> fatigueMultiplier = 0.09F;
                case 2 -> fatigueMultiplier = 0.0027F;
                default -> fatigueMultiplier = 0.00081F;
            }

            speed *= fatigueMultiplier;
        }

        speed *= (float) self.method_45325(class_5134.field_49076);

        if (self.method_5777(class_3486.field_15517)) {
            speed *= (float) self.method_5996(class_5134.field_51576).method_6194();
        }

        if (!self.method_24828()) {
            // When method_24828 is false the speed is divided by 5, so 39.2 becomes 7.84.
            speed /= 5.0F;
        }

        // Instamine with Haste and high Efficiency; the fixed speed also bypasses
        // the airborne and other penalties above.
        if (isInstamineEligible
                && class_1292.method_5576(self)
                && class_1292.method_5575(self) >= INSTA_MINE_MIN_HASTE_AMPLIFIER) {

            // Empyrium tools work on any block; other eligible tools only on the deepslate tag.
            boolean blockAllowed = isEmpyrium
                    || state.method_26164(ModTags.Blocks.DEEPSLATE_BLOCK_TAG);

            if (blockAllowed) {
                // The level is looked up through method_73183's registry access, the same chain
                // EmpyriumSharpnessUtil uses for its enchantment entry.
                class_6880<class_1887> efficiencyEntry = self.method_73183().method_30349()
                        .method_30530(class_7924.field_41265)
                        .method_46747(class_1893.field_9131);
                int efficiencyLevel = class_1890.method_8225(efficiencyEntry, held);

                // Efficiency 4 misses this threshold and falls through to the computed speed.
                if (efficiencyLevel >= INSTA_MINE_MIN_EFFICIENCY_LEVEL) {
                    cir.setReturnValue(INSTA_MINE_SPEED);
                    return;
                }
            }
        }

        // Setting the value cancels the original method, so this computed speed replaces its
        // result.
        cir.setReturnValue(speed);
    }
}
