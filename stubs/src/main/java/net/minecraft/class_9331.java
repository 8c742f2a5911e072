// Stand-in for the game's ComponentType: names a kind of item component.
package net.minecraft;

public record class_9331<T>(String name) {
}
