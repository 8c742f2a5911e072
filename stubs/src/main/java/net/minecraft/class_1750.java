// Stand-in for the game's ItemPlacementContext: a block can go where the hit face points, unless a solid block is there.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;
    private final class_3965 hit;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.player = player;
        this.hit = hit;
    }

    public boolean method_7716() {
        return !player.method_73183().method_8320(hit.blockPos().method_10093(hit.side())).method_26216();
    }
}
