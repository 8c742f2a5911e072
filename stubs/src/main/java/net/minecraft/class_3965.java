// Stand-in for the game's BlockHitResult: the block hit and the face hit.
package net.minecraft;

public record class_3965(class_2350 side, class_2338 blockPos) {
}
