/*
 * Hooks the per-tick method_5773 of every class_1309, but acts only for class_1657 instances while
 * the world's method_8608 check is false. On a fixed tick interval it checks the four armor slots.
 * It then grants the effect through method_6092 or removes it through method_6016.
 */
package net.pelderio.starfall.mixin;

import net.pelderio.starfall.util.ModTags;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Grants Night Vision to players wearing the full Starsteel set and removes
 * Night Vision from players who are not wearing it.
 */
@Mixin(class_1309.class)
public class ModStarsteelArmorEffectMixin {

    private static final int REAPPLY_INTERVAL = 20;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void starfall$applyStarsteelNightVision(CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;
        if (self.method_73183().method_8608()) return;

        if (self instanceof class_1657 player) {
            // field_6012 modulo 20 lets only ticks 0, 20, 40 and so on through, so the slot checks
            // run once every 20 ticks.
            if (self.field_6012 % REAPPLY_INTERVAL != 0) return;

            if (isWearingFullStarsteelSet(player)) {
                // The effect is added with duration -1, amplifier 0 and all three flags false.
                // Adding it again every interval keeps it present for as long as the set stays on.
                player.method_6092(new class_1293(class_1294.field_5925, -1, 0, false, false, false));
            } else if (player.method_6059(class_1294.field_5925)) {
                player.method_6016(class_1294.field_5925);
            }
        }
    }

    private static boolean isWearingFullStarsteelSet(class_1657 player) {
        for (class_1304 slot : new class_1304[]{
                class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
        }) {
            // An empty or untagged slot fails the tag check, so the first such slot ends the loop.
            if (!player.method_6118(slot).method_31573(ModTags.Items.STARSTEEL_ARMOR_PIECES)) {
                return false;
            }
        }
        return true;
    }
}
