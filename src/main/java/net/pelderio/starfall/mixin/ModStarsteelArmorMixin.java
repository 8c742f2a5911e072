package net.pelderio.starfall.mixin;

import net.pelderio.starfall.util.ModTags;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps Warden darkness off players wearing the full Starsteel set.
 *
 * <p>Darkness is cleared from protected players in range, and the vanilla
 * darkness pulse is skipped when no unprotected player is in range.
 */
@Mixin(class_7260.class)
public abstract class ModStarsteelArmorMixin {

    @Inject(method = "method_42204", at = @At("HEAD"), cancellable = true)
    private static void starfall$skipDarknessForStarsteelWearers(
            class_3218 world,
            class_243 pos,
            @Nullable class_1297 entity,
            int range,
            CallbackInfo ci) {

        // Single pass over players in range, separating protected from unprotected.
        boolean anyUnprotected = false;
        for (class_1657 player : world.method_18456()) {
            // Distance is compared with range squared. Players outside it are neither purged nor
            // counted.
            if (player.method_5707(pos) > range * range) continue;

            if (isWearingFullStarsteelSet(player)) {
                // Purge existing Darkness effects.
                player.method_6016(class_1294.field_38092);
                // Protected players never set anyUnprotected, so they cannot keep the pulse
                // running.
                continue;
            }
            anyUnprotected = true;
        }

        // Every player in range has Starsteel: skip the vanilla darkness pulse.
        if (!anyUnprotected) {
            // This also cancels when no player at all is within range.
            ci.cancel();
        }
    }

    /**
     * The pulse, when it runs, reaches protected players too, so their Darkness is cleared again
     * once it is done.
     */
    @Inject(method = "method_42204", at = @At("TAIL"))
    private static void starfall$clearDarknessAfterPulse(
            class_3218 world,
            class_243 pos,
            @Nullable class_1297 entity,
            int range,
            CallbackInfo ci) {
        for (class_1657 player : world.method_18456()) {
            if (player.method_5707(pos) <= range * range && isWearingFullStarsteelSet(player)) {
                player.method_6016(class_1294.field_38092);
            }
        }
    }

    private static boolean isWearingFullStarsteelSet(class_1657 player) {
        for (class_1304 slot : new class_1304[]{
                class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
        }) {
            if (!player.method_6118(slot).method_31573(ModTags.Items.STARSTEEL_ARMOR_PIECES)) {
                return false;
            }
        }
        return true;
    }
}
