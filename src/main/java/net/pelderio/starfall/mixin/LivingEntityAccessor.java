/*
 * Mixin invoker interface that makes two class_1309 methods callable from outside. One returns a
 * float for a target and damage source, and the other takes no arguments.
 */
package net.pelderio.starfall.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1309.class)
public interface LivingEntityAccessor {
	@Invoker("method_59924")
	float invokeGetAttackKnockbackAgainst(class_1297 target, class_1282 damageSource);

	@Invoker("method_59928")
	void invokePlayAttackSound();
}
