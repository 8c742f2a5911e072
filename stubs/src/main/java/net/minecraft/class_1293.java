// Stand-in for the game's StatusEffectInstance: an effect, its ticks left (-1 for endless) and amplifier.
package net.minecraft;

public class class_1293 {
    public final class_1291 effect;
    public int duration;
    private final int amplifier;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int method_5578() {
        return amplifier;
    }
}
