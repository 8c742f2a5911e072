// Stand-in for the game's EntityAttribute: a name and the value an entity starts with.
package net.minecraft;

public record class_1320(String name, double defaultValue) {
}
