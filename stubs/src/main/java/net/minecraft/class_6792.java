// Stand-in for the game's SquarePlacementModifier.
package net.minecraft;

public class class_6792 extends class_6797 {
    private class_6792() {
        super("in_square");
    }

    public static class_6792 method_39639() {
        return new class_6792();
    }
}
