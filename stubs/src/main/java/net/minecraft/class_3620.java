// Stand-in for the game's MapColor constants that the mod names.
package net.minecraft;

public enum class_3620 {
    field_25706,
    field_16023,
    field_33532,
    field_16014,
    field_16024,
    field_15984,
    field_15994,
    field_15987
}
