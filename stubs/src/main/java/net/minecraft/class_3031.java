// Stand-in for the game's Feature: a named kind of world feature.
package net.minecraft;

public class class_3031<FC extends class_3037> {
    public static final class_3031<class_3124> field_13517 = new class_3031<>("minecraft:ore");

    /** Host side: the feature's id. */
    public final String name;

    public class_3031(String name) {
        this.name = name;
    }
}
