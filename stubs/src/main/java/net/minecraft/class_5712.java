// Stand-in for the game's GameEvent constants that the mod names.
package net.minecraft;

public enum class_5712 {
    field_28158
}
