// Stand-in for the game's DamageUtil.
package net.minecraft;

public class class_1280 {
    /** Each point of protection, up to 20, takes 1/25 off the damage. */
    public static float method_5497(float damage, float protection) {
        return damage * (1.0F - Math.min(protection, 20.0F) / 25.0F);
    }
}
