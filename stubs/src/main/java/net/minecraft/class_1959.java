// Stand-in for the game's Biome: only names the type of biome keys and tags.
package net.minecraft;

public interface class_1959 {
}
