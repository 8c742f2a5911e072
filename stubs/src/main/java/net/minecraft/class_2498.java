// Stand-in for the game's BlockSoundGroup constants that the mod names.
package net.minecraft;

public enum class_2498 {
    field_11533,
    field_11544,
    field_29033,
    field_22150,
    field_27198
}
