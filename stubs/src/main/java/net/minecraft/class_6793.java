// Stand-in for the game's CountPlacementModifier.
package net.minecraft;

public class class_6793 extends class_6797 {
    /**
     * The game keeps an IntProvider here.
     */
    public final int count;

    private class_6793(int count) {
        super("count");
        this.count = count;
    }

    public static class_6793 method_39623(int count) {
        return new class_6793(count);
    }
}
