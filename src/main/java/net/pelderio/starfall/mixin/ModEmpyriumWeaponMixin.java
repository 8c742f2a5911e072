package net.pelderio.starfall.mixin;

import net.pelderio.starfall.util.EmpyriumSharpnessUtil;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the Empyrium Sharpness damage bonus to player attacks made with Empyrium weapons.
 */
@Mixin(class_3222.class)
public abstract class ModEmpyriumWeaponMixin {

    /**
     * Adds the {@link EmpyriumSharpnessUtil} bonus to the damage value returned by
     * {@code method_59903}.
     */
    @Inject(method = "method_59903", at = @At("RETURN"), cancellable = true)
    private void starfall$empyriumWeaponDamage(
            class_1297 target,
            float baseDamage,
            class_1282 damageSource,
            CallbackInfoReturnable<Float> cir) {

        class_3222 self = (class_3222) (Object) this;
        class_1799 held = self.method_59958();

        // This runs at RETURN, so the bonus goes on top of everything the original computed. A
        // stack without a bonus keeps the original return value unchanged.
        float bonus = EmpyriumSharpnessUtil.computeBonus(self.method_51469(), held);
        if (bonus <= 0.0F) return;

        cir.setReturnValue(cir.getReturnValue() + bonus);
    }
}
