// Stand-in for the game's IntProperty: a named block-state property over min..max.
package net.minecraft;

public record class_2758(String name, int min, int max) {
    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }
}
