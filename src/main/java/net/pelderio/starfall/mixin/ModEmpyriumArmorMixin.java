/*
 * Strengthens damage reduction for entities wearing armor tagged EMPYRIUM_ARMOR_PIECES. A
 * server-side hook at the head of method_6036 sums the enchantment protection of the empyrium
 * pieces alone and triples it. If the result is positive, the hook redoes the status-effect
 * reduction and the protection reduction with that bonus added, and returns its own value in place
 * of the original. A second hook, at the start of each method_5670 call on the server, adds or
 * removes a fixed toughness modifier for each armor slot, depending on whether that slot's
 * empyrium piece has enchantment class_1893.field_9111 at level 4 or more.
 */
package net.pelderio.starfall.mixin;

import net.pelderio.starfall.util.ModTags;
import net.minecraft.class_1280;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8103;

import org.apache.commons.lang3.mutable.MutableFloat;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class ModEmpyriumArmorMixin {
    /**
     * computeEmpyriumProtectionBonus multiplies the empyrium-only sum by this value, so a sum of 4
     * becomes 12 extra protection.
     */
    private static final float EMPYRIUM_PROTECTION_BONUS_MULTIPLIER = 3.0f;
    /**
     * Added once for each qualifying slot with operation field_6328, so four qualifying pieces add
     * 4 * 777 = 3108.
     */
    private static final float EMPYRIUM_TOUGHNESS_BONUS_PER_PIECE = 777.0f;
    private static final int REQUIRED_PROTECTION_LEVEL = 4;

    private static final class_2960 TOUGHNESS_MODIFIER_HEAD =
        class_2960.method_60655("astral-starfall", "empyrium_toughness_head");
    private static final class_2960 TOUGHNESS_MODIFIER_CHEST =
        class_2960.method_60655("astral-starfall", "empyrium_toughness_chest");
    private static final class_2960 TOUGHNESS_MODIFIER_LEGS =
        class_2960.method_60655("astral-starfall", "empyrium_toughness_legs");
    private static final class_2960 TOUGHNESS_MODIFIER_FEET =
        class_2960.method_60655("astral-starfall", "empyrium_toughness_feet");

    // Recomputes resistance and protection reduction with the extra Empyrium protection added
    @Inject(method = "method_6036", at = @At("HEAD"), cancellable = true)
    private void starfall$empyriumProtectionBonus(class_1282 source, float amount, CallbackInfoReturnable<Float> cir) {
        class_1309 self = (class_1309)(Object)this;
        // Only server worlds take part. Elsewhere the hook returns and the original method runs
        // unchanged.
        if (!(self.method_73183() instanceof class_3218 serverWorld)) return;

        // Sources in either of these tags skip the bonus and get the original calculation.
        if (source.method_48789(class_8103.field_42243) || source.method_48789(class_8103.field_42245)) return;
        float empyriumBonus = computeEmpyriumProtectionBonus(serverWorld, self, source);
        // With no empyrium protection, the original method does all the work. The code below runs
        // only when there is a bonus to add.
        if (empyriumBonus <= 0.0f) return;

        // Skipped when the entity lacks effect class_1294.field_5907 or the source carries tag
        // class_8103.field_42244.
        if (self.method_6059(class_1294.field_5907) && !source.method_48789(class_8103.field_42244)) {
            // Amplifier 0 gives resistance = 5 and remaining = 20, leaving 20/25 = 80% of the damage.
            // Amplifier 4 gives remaining = 0, so the damage is 0. Above 4, remaining turns negative
            // and Math.max clamps the result to 0.
            int resistance = (self.method_6112(class_1294.field_5907).method_5578() + 1) * 5;
            int remaining = 25 - resistance;
            float originalAmount = amount;
            amount = Math.max(amount * remaining / 25.0f, 0.0f);
            float resisted = originalAmount - amount;
            // The upper bound keeps resisted * 10 below the largest float before rounding to a
            // stat amount.
            if (resisted > 0.0f && resisted < 3.4028235E37F) {
                // A server player records the resisted damage under their own stat. Otherwise an
                // attacking server player gets it under theirs. The amount is counted in tenths,
                // so 1.5 resisted adds 15.
                if (self instanceof class_3222 serverPlayerEntity) {
                    serverPlayerEntity.method_7339(class_3468.field_15425, Math.round(resisted * 10.0f));
                } else if (source.method_5529() instanceof class_3222 attackerPlayer) {
                    attackerPlayer.method_7339(class_3468.field_15397, Math.round(resisted * 10.0f));
                }
            }
        }

        // If the effect has already removed all the damage, the hook returns 0 here and the
        // protection step is skipped.
        if (amount <= 0.0f) {
            cir.setReturnValue(0.0f);
            return;
        }

        // The bonus is added to the value from class_1890.method_8219 before
        // class_1280.method_5497 applies it. A sum of zero or less leaves the amount unchanged.
        float protection = class_1890.method_8219(serverWorld, self, source) + empyriumBonus;
        if (protection > 0.0f) {
            amount = class_1280.method_5497(amount, protection);
        }

        // Setting the return value in this cancellable HEAD injection means the original body does
        // not run, so this is the final result.
        cir.setReturnValue(amount);
    }

    /**
     * Passes each stack in class_1304.field_54086 that is nonempty and empyrium-tagged through
     * class_1890.method_60139, and each enchantment's method_60018 writes into empyriumOnly.
     * Untagged slots contribute nothing, so with no empyrium pieces the result is 0.
     */
    private static float computeEmpyriumProtectionBonus(class_3218 world, class_1309 user, class_1282 source) {
        MutableFloat empyriumOnly = new MutableFloat(0.0f);
        for (class_1304 slot : class_1304.field_54086) {
            class_1799 stack = user.method_6118(slot);
            if (stack.method_7960() || !stack.method_31573(ModTags.Items.EMPYRIUM_ARMOR_PIECES)) continue;

            class_1890.method_60139(stack, slot, user, (enchantment, level, context) -> {
                enchantment.comp_349().method_60018(world, level, context.comp_2682(), user, source, empyriumOnly);
            });
        }
        return empyriumOnly.floatValue() * EMPYRIUM_PROTECTION_BONUS_MULTIPLIER;
    }

    @Inject(method = "method_5670", at = @At("HEAD"))
    private void starfall$updateEmpyriumToughness(CallbackInfo ci) {
        class_1309 self = (class_1309)(Object)this;
        if (self.method_73183().method_8608()) return;

        // Entities without this attribute are skipped.
        class_1324 toughness = self.method_5996(class_5134.field_23725);
        if (toughness == null) return;

        // Each slot uses its own modifier id, so removing one piece drops only that piece's
        // modifier.
        updateSlotToughnessModifier(self, toughness, class_1304.field_6169, TOUGHNESS_MODIFIER_HEAD);
        updateSlotToughnessModifier(self, toughness, class_1304.field_6174, TOUGHNESS_MODIFIER_CHEST);
        updateSlotToughnessModifier(self, toughness, class_1304.field_6172, TOUGHNESS_MODIFIER_LEGS);
        updateSlotToughnessModifier(self, toughness, class_1304.field_6166, TOUGHNESS_MODIFIER_FEET);
    }

    /**
     * Runs every tick for one slot. The slot qualifies when its stack is empyrium-tagged and has
     * level 4 or more of the enchantment looked up in the world's registry. Otherwise any modifier
     * with this slot's id is removed, so taking off the piece or losing the enchantment drops the
     * bonus on the next call.
     */
    private static void updateSlotToughnessModifier(class_1309 entity, class_1324 toughness, class_1304 slot, class_2960 modifierId) {
        class_1799 stack = entity.method_6118(slot);
        boolean qualifies = false;
        if (!stack.method_7960() && stack.method_31573(ModTags.Items.EMPYRIUM_ARMOR_PIECES)) {
            class_6880<class_1887> protectionEntry = entity.method_73183().method_30349()
                .method_30530(class_7924.field_41265)
                .method_46747(class_1893.field_9111);
            int level = class_1890.method_8225(protectionEntry, stack);
            qualifies = level >= REQUIRED_PROTECTION_LEVEL;
        }

        if (qualifies) {
            toughness.method_55696(new class_1322(modifierId, EMPYRIUM_TOUGHNESS_BONUS_PER_PIECE, class_1322.class_1323.field_6328));
        } else if (toughness.method_6196(modifierId)) {
            toughness.method_6200(modifierId);
        }
    }
}
