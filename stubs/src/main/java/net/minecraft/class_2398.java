// Stand-in for the game's ParticleTypes: the plain particles the mod shows.
package net.minecraft;

public enum class_2398 implements class_2394 {
    field_11204,
    field_46911,
    field_23114,
    field_23190,
    field_29644,
    field_11237
}
