/*
 * An ore block that drops experience when mined and glows brighter for a while after it is touched
 * or stepped on. It rests at light level 7 rather than fully dark. Touching and stepping share one
 * sequence: startTickCount stores a random interval and schedules a tick, then lightUpRandomly
 * raises the level to 12–15 and the scheduled method_9588 returns it to 7. Spark particles come
 * only from method_9496, not from interaction.
 */
package net.pelderio.starfall.block.custom;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class LuminiteOreBlock extends class_2248 {
    /**
     * Reads the bounded 0–10 "experience" provider together with the settings from method_54096
     * and passes both to the constructor.
     */
    public static final MapCodec<LuminiteOreBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_6017.method_35004(0, 10).fieldOf("experience").forGetter(block -> block.experienceDropped),
                    method_54096()
            ).apply(instance, (experienceDropped, settings) -> new LuminiteOreBlock(experienceDropped, settings))
    );

    private final class_6017 experienceDropped;

    /**
     * One burst fires per 5 method_9496 calls on average. It makes 25 attempts at an origin, with
     * 3 sparks from each origin that is not blocked, so at most 75 particles appear.
     */
    private static final int PARTICLE_CHANCE_ONE_IN = 5;
    private static final float PARTICLE_SCALE = 0.03f;
    private static final int PARTICLE_COLOR = 0xE6FAFF;
    private static final int SPARK_ORIGIN_COUNT = 25;
    private static final int PARTICLES_PER_ORIGIN = 3;
    /**
     * Sparks move 0.06 out along the face normal, with each velocity component jittered within
     * ±0.01.
     */
    private static final double SPARK_SPEED = 0.06;
    private static final double SPARK_JITTER = 0.02;

    /**
     * Lit levels are 12–15 and the resting level is 7. Intervals are 1–15 seconds, which stays
     * within LIGHT_INTERVAL_SECONDS.
     */
    private static final int MIN_RANDOM_LIGHT_LEVEL = 12;
    private static final int MAX_RANDOM_LIGHT_LEVEL = 15;
    private static final int OFF_LIGHT_LEVEL = 7;
    private static final int MIN_LIGHT_INTERVAL = 1;
    private static final int MAX_LIGHT_INTERVAL = 15;
    private static final int DEFAULT_LIGHT_INTERVAL_VALUE_SECONDS = 1;

    private static final List<class_2394> PARTICLE_VARIANTS = List.of(
            class_2398.field_29644
    );

    /**
     * The property range 0–15 covers both the resting level of 7 and the lit range of 12–15.
     */
    public static final class_2758 ORE_LIGHT_LEVEL = class_2758.method_11867("ore_light_level", 0, 15);
    public static final class_2758 LIGHT_INTERVAL_SECONDS = class_2758.method_11867("light_interval_seconds", MIN_LIGHT_INTERVAL, MAX_LIGHT_INTERVAL);

    @Override
    public MapCodec<? extends LuminiteOreBlock> method_53969() {
        return CODEC;
    }

    public LuminiteOreBlock(class_6017 experienceDropped, class_4970.class_2251 settings) {
        super(settings);
        this.experienceDropped = experienceDropped;
        // A new default state glows at the resting level of 7 with a 1 second interval.
        this.method_9590(this.method_9564().method_11657(ORE_LIGHT_LEVEL, OFF_LIGHT_LEVEL).method_11657(LIGHT_INTERVAL_SECONDS, DEFAULT_LIGHT_INTERVAL_VALUE_SECONDS));
    }

    /**
     * Both properties need to be registered here so the constructor and later method_11657 calls
     * can set them.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ORE_LIGHT_LEVEL);
        builder.method_11667(LIGHT_INTERVAL_SECONDS);
    }

    /**
     * Experience is added only when dropExperience is true, after the base drops.
     */
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        super.method_9565(state, world, pos, tool, dropExperience);
        if (dropExperience) {
            this.method_41420(world, pos, tool, this.experienceDropped);
        }

    }

    /**
     * Runs on the schedule set by startTickCount and dims the ore back to 7, not to 0.
     */
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        world.method_8652(pos, state.method_11657(ORE_LIGHT_LEVEL, OFF_LIGHT_LEVEL), 3);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // The roll is nextInt-style over 0–4, so a burst fires on a 1 in 5 chance.
        if (random.method_43048(PARTICLE_CHANCE_ONE_IN) == 0) {
            spawnParticles(world, pos, random);
        }
    }

    @Override
    protected void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        this.startTickCount(world, pos, state);
        // This order matters because startTickCount writes the older passed state. Calling it
        // after lightUpRandomly would reset the new light level.
        lightUpRandomly(world, pos, state);
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        this.startTickCount(world, pos, state);
        lightUpRandomly(world, pos, state);
    }

    private static void spawnParticles(class_1937 world, class_2338 pos, class_5819 random) {
        // Each attempt picks a random direction, and a direction can repeat. Blocked faces are
        // skipped rather than redrawn, so a partly buried ore gets fewer sparks, and a fully
        // enclosed one gets none.
        for (int i = 0; i < SPARK_ORIGIN_COUNT; i++) {
            class_2350 direction = class_2350.method_10162(random);
            class_2338 neighborPos = pos.method_10093(direction);
            if (!world.method_8320(neighborPos).method_26216()) {
                // 9/16 puts the origin 1/16 outside the face on its own axis. The other two
                // coordinates are random across the face.
                double faceOffset = 0.5625;
                class_2350.class_2351 axis = direction.method_10166();
                double originX = axis == class_2350.class_2351.field_11048 ? 0.5 + faceOffset * direction.method_10148() : random.method_43057();
                double originY = axis == class_2350.class_2351.field_11052 ? 0.5 + faceOffset * direction.method_10164() : random.method_43057();
                double originZ = axis == class_2350.class_2351.field_11051 ? 0.5 + faceOffset * direction.method_10165() : random.method_43057();

                // The 3 sparks share one origin but each gets its own jitter. An upward face, for
                // example, gives a velY of 0.05–0.07.
                for (int j = 0; j < PARTICLES_PER_ORIGIN; j++) {
                    double velX = direction.method_10148() * SPARK_SPEED + (random.method_43057() - 0.5) * SPARK_JITTER;
                    double velY = direction.method_10164() * SPARK_SPEED + (random.method_43057() - 0.5) * SPARK_JITTER;
                    double velZ = direction.method_10165() * SPARK_SPEED + (random.method_43057() - 0.5) * SPARK_JITTER;
                    world.method_8406(PARTICLE_VARIANTS.get(random.method_43048(PARTICLE_VARIANTS.size())), pos.method_10263() + originX, pos.method_10264() + originY, pos.method_10260() + originZ, velX, velY, velZ);
                }
            }
        }
    }

    private void lightUpRandomly(class_1937 world, class_2338 pos, class_2680 state) {
        // An ore already at 12 or above keeps its level; only the resting 7, or anything below 12,
        // gets relit.
        if (state.method_11654(ORE_LIGHT_LEVEL) >= MIN_RANDOM_LIGHT_LEVEL) {
            return;
        }
        class_5819 random = world.field_9229;
        // Draws inclusively from 12–15, so every relight is at least 5 levels above the resting 7.
        int randomLightLevel = random.method_39332(MIN_RANDOM_LIGHT_LEVEL, MAX_RANDOM_LIGHT_LEVEL);
        // The state in the world already holds the interval startTickCount stored.
        world.method_8652(pos, world.method_8320(pos).method_11657(ORE_LIGHT_LEVEL, randomLightLevel), 3);
    }

    private void startTickCount(class_1937 world, class_2338 pos, class_2680 state) {
        class_5819 random = world.field_9229;
        // The interval is drawn inclusively from 1–15 and stored in LIGHT_INTERVAL_SECONDS.
        int randomLightInterval = random.method_39332(MIN_LIGHT_INTERVAL, MAX_LIGHT_INTERVAL);

        world.method_8652(pos, state.method_11657(LIGHT_INTERVAL_SECONDS, randomLightInterval), 3);
        // Converts seconds to a tick delay at 20 per second, so for example 7 seconds becomes 140
        // ticks.
        world.method_64310(pos, this, randomLightInterval * 20);
    }
}
