// Stand-in for the game's Fluid: only names the type of fluid tags.
package net.minecraft;

public interface class_3611 {
}
