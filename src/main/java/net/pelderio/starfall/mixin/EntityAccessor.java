/*
 * Mixin accessor on class_1297. A static getter reads field_29981 and an invoker calls method_5729
 * with a flag index and a value.
 */
package net.pelderio.starfall.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1297.class)
public interface EntityAccessor {
	@Accessor("field_29981")
	static int getGlidingFlagIndex() {
		throw new AssertionError();
	}

	@Invoker("method_5729")
	void invokeSetFlag(int index, boolean value);
}
