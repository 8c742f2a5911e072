// Stand-in for the game's SoundEvents.
package net.minecraft;

public enum class_3417 {
    field_21866,
    field_15103,
    ATTACK
}
