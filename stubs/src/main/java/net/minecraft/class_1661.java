// Stand-in for the game's PlayerInventory: its selected stack is the player's main hand.
package net.minecraft;

public class class_1661 {
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
    }

    public class_1799 method_7391() {
        return player.method_59958();
    }
}
