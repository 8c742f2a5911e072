// Stand-in for the game's BiomePlacementModifier.
package net.minecraft;

public class class_6817 extends class_6797 {
    private class_6817() {
        super("biome");
    }

    public static class_6817 method_39614() {
        return new class_6817();
    }
}
