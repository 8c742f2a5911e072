// Stand-in for the game's DataComponentTypes.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_10192> field_54196 = new class_9331<>("equippable");
    /** Host side: an item with this component lets its wearer glide. */
    public static final class_9331<Boolean> GLIDER = new class_9331<>("glider");
}
