// Stand-in for the game's NoteBlockInstrument constants that the mod names.
package net.minecraft;

public enum class_2766 {
    field_12653,
    field_18287
}
