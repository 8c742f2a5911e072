// Stand-in for the game's PlacementModifier: a named kind of placement step.
package net.minecraft;

public abstract class class_6797 {
    /** Host side: the kind of modifier. */
    public final String type;

    protected class_6797(String type) {
        this.type = type;
    }
}
