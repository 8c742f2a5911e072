// Stand-in for the game's AttributeModifierSlot: the equipment slot a modifier counts in.
package net.minecraft;

public record class_9274(class_1304 slot) {
    public static final class_9274 field_49217 = new class_9274(class_1304.field_6173);

    public static class_9274 method_59524(class_1304 slot) {
        return new class_9274(slot);
    }
}
