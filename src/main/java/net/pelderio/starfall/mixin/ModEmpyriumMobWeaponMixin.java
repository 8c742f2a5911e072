package net.pelderio.starfall.mixin;

import net.pelderio.starfall.util.EmpyriumSharpnessUtil;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies the Empyrium Sharpness damage bonus to mobs wielding Empyrium weapons.
 *
 * <p>Cancels and re-implements {@link class_1308#method_6121} so the bonus is
 * added to the damage value before the target is damaged.
 */
@Mixin(class_1308.class)
public abstract class ModEmpyriumMobWeaponMixin {

    /**
     * Whenever a bonus applies, this cancels the original and rebuilds it, so any change to the
     * original attack must be repeated here. With no bonus it returns early and the original runs
     * as is.
     */
    @Inject(method = "method_6121", at = @At("HEAD"), cancellable = true)
    private void starfall$empyriumMobWeaponDamage(class_3218 world, class_1297 target, CallbackInfoReturnable<Boolean> cir) {
        class_1308 self = (class_1308) (Object) this;
        class_1799 itemStack = self.method_59958();

        float bonus = EmpyriumSharpnessUtil.computeBonus(world, itemStack);
        if (bonus <= 0.0F) return; // not Empyrium or no Sharpness — leave vanilla untouched

        float damage = (float) self.method_45325(class_5134.field_23721);
        class_1282 damageSource = itemStack.method_75220(self, () -> self.method_48923().method_48812(self));
        damage = class_1890.method_60120(world, itemStack, target, damageSource, damage);
        damage += bonus; // add Empyrium Sharpness bonus; combat enchant already included via method_60120 above
        // The bonus is already added, so the item's extra damage here is computed from the boosted
        // value.
        damage += itemStack.method_7909().method_58403(target, damage, damageSource);

        // Read before the hit, so knockback uses the target's velocity from before the damage.
        class_243 targetVelocity = target.method_18798();
        boolean hit = target.method_64397(world, damageSource, damage);

        if (hit) {
            LivingEntityAccessor accessor = (LivingEntityAccessor) self;
            self.method_75122(target, accessor.invokeGetAttackKnockbackAgainst(target, damageSource), targetVelocity);

            if (target instanceof class_1309 livingEntity) {
                itemStack.method_7979(livingEntity, self);
            }

            class_1890.method_60107(world, target, damageSource);
            self.method_6114(target);
            accessor.invokePlayAttackSound();
        }

        // Runs on both hit and miss, before the result is returned.
        self.method_75125();
        cir.setReturnValue(hit);
    }
}
