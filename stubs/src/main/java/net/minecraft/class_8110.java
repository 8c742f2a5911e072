// Stand-in for the game's DamageType: only names the type of damage-type tags.
package net.minecraft;

public interface class_8110 {
}
