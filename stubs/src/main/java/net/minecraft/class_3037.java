// Stand-in for the game's FeatureConfig: only names the type of feature configurations.
package net.minecraft;

public interface class_3037 {
}
