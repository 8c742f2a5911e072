// Stand-in for the game's RuleTest: which blocks an ore may replace.
package net.minecraft;

public abstract class class_3825 {
}
