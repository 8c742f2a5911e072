/*
 * Ore block that adds its stored experience amount on breaks with experience enabled and, on a
 * one-in-30 roll, emits short particle columns just outside its faces. method_9496 hands off to
 * spawnParticles, which applies the gate and draws a weighted column count. spawnSmokeColumn then
 * picks a random direction for each column, skips it when that neighbour's state passes
 * method_26216, and places 4 to 8 rising particles. The tuning constants are static and shared;
 * experienceDropped is the only per-instance state, and CODEC reads and writes it too.
 */
package net.pelderio.starfall.block.custom;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class AetheriteOreBlock extends class_2248 {
    /**
     * Encodes experienceDropped under "experience" with a codec built from 0 and 10, plus the
     * settings field from method_54096; apply calls the constructor, so the group order must match
     * its parameter order.
     */
    public static final MapCodec<AetheriteOreBlock> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_6017.method_35004(0, 10).fieldOf("experience").forGetter(ore -> ore.experienceDropped),
                    method_54096())
            .apply(instance, AetheriteOreBlock::new));
    private final class_6017 experienceDropped;
    private static final int PARTICLE_CHANCE_ONE_IN = 30;
    private static final double ASCEND_DISTANCE = 0.25;
    private static final float PARTICLE_SCALE = 0.03f;
    private static final int PARTICLE_COLOR = 0xE6FAFF;
    private static final double UPWARD_VELOCITY = 0.05;
    private static final double HORIZONTAL_SCATTER_VELOCITY = 0.03;
    private static final int MIN_PARTICLES_PER_BURST = 4;
    private static final int MAX_PARTICLES_PER_BURST = 8;
    /**
     * Parallel to COLUMN_COUNT_WEIGHTS, so both arrays must keep the same length; the weights sum
     * to 100, so each reads as a share out of 100.
     */
    private static final int[] COLUMN_COUNT_OPTIONS = { 1, 2, 3, 4 };
    private static final int[] COLUMN_COUNT_WEIGHTS = { 10, 20, 55, 15 };
    /**
     * spawnSmokeColumn picks one of these for each particle; the two class_2390 entries differ
     * only in scale, 0.03 and 0.045.
     */
    private static final List<class_2394> PARTICLE_VARIANTS = List.of(
            new class_2390(PARTICLE_COLOR, PARTICLE_SCALE),
            new class_2390(PARTICLE_COLOR, PARTICLE_SCALE * 1.5f),
            class_2398.field_11204,
            class_2398.field_46911);

    @Override
    public MapCodec<? extends AetheriteOreBlock> method_53969() {
        return CODEC;
    }

    public AetheriteOreBlock(class_6017 experienceDropped, class_4970.class_2251 settings) {
        super(settings);
        this.experienceDropped = experienceDropped;
    }

    /**
     * Experience is added only when dropExperience is true, after the superclass's own handling.
     */
    @Override
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        super.method_9565(state, world, pos, tool, dropExperience);
        if (dropExperience) {
            this.method_41420(world, pos, tool, this.experienceDropped);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        spawnParticles(world, pos, random);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9514(state, world, pos, random);
    }

    /**
     * Only a roll of 0 continues; otherwise nothing spawns on this call.
     */
    private static void spawnParticles(class_1937 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(PARTICLE_CHANCE_ONE_IN) != 0) {
            return;
        }

        int columnCount = pickWeightedColumnCount(random);
        for (int i = 0; i < columnCount; i++) {
            spawnSmokeColumn(world, pos, random);
        }
    }

    /**
     * Cumulative scan: the running totals are 10, 30, 85, 100, so a roll of 42 first falls below
     * 85 and returns 3.
     */
    private static int pickWeightedColumnCount(class_5819 random) {
        int totalWeight = 0;
        for (int weight : COLUMN_COUNT_WEIGHTS) {
            totalWeight += weight;
        }

        int roll = random.method_43048(totalWeight);
        int cumulative = 0;
        for (int i = 0; i < COLUMN_COUNT_OPTIONS.length; i++) {
            cumulative += COLUMN_COUNT_WEIGHTS[i];
            if (roll < cumulative) {
                return COLUMN_COUNT_OPTIONS[i];
            }
        }
        // Reached only if the roll is not below the total.
        return COLUMN_COUNT_OPTIONS[COLUMN_COUNT_OPTIONS.length - 1];
    }

    private static void spawnSmokeColumn(class_1937 world, class_2338 pos, class_5819 random) {
        // Half a block plus 1/16, so on the chosen axis the point sits 1/16 outside the face:
        // 1.0625 for a positive step, -0.0625 for a negative one.
        double faceOffset = 0.5625;
        class_2350 direction = class_2350.method_10162(random);
        class_2338 neighborPos = pos.method_10093(direction);
        // A skipped column still counts, so fewer columns than drawn may appear.
        if (world.method_8320(neighborPos).method_26216()) {
            return;
        }

        class_2350.class_2351 axis = direction.method_10166();
        // Only the coordinate on the direction's axis is fixed beyond the face; the other two fall
        // randomly across it.
        double x = axis == class_2350.class_2351.field_11048 ? 0.5 + faceOffset * direction.method_10148() : random.method_43057();
        double y = axis == class_2350.class_2351.field_11052 ? 0.5 + faceOffset * direction.method_10164() : random.method_43057();
        double z = axis == class_2350.class_2351.field_11051 ? 0.5 + faceOffset * direction.method_10165() : random.method_43057();

        // 4 plus a roll bounded by 5, giving 4 to 8 particles.
        int particleCount = MIN_PARTICLES_PER_BURST + random.method_43048(MAX_PARTICLES_PER_BURST - MIN_PARTICLES_PER_BURST + 1);
        for (int i = 0; i < particleCount; i++) {
            float progress = random.method_43057();
            // Each particle moves up to ASCEND_DISTANCE upward and outward along x or z; vertical
            // directions have zero x and z steps, so only the rise applies.
            double stagedX = x + direction.method_10148() * ASCEND_DISTANCE * progress;
            double stagedY = y + ASCEND_DISTANCE * progress;
            double stagedZ = z + direction.method_10165() * ASCEND_DISTANCE * progress;

            double jitterX = (random.method_43057() - 0.5) * 0.08;
            double jitterY = (random.method_43057() - 0.5) * 0.08;
            double jitterZ = (random.method_43057() - 0.5) * 0.08;

            double velX = direction.method_10148() * HORIZONTAL_SCATTER_VELOCITY * progress +
                    (random.method_43057() - 0.5) * HORIZONTAL_SCATTER_VELOCITY * progress;
            // Particles farther along rise slower: 0.05 at progress 0, 0.0325 at 0.5.
            double velY = UPWARD_VELOCITY * (1.0 - progress * 0.7);
            double velZ = direction.method_10165() * HORIZONTAL_SCATTER_VELOCITY * progress +
                    (random.method_43057() - 0.5) * HORIZONTAL_SCATTER_VELOCITY * progress;

            class_2394 chosenEffect = PARTICLE_VARIANTS.get(random.method_43048(PARTICLE_VARIANTS.size()));
            world.method_8406(chosenEffect,
                    pos.method_10263() + stagedX + jitterX,
                    pos.method_10264() + stagedY + jitterY,
                    pos.method_10260() + stagedZ + jitterZ,
                    velX,
                    velY,
                    velZ);
        }
    }
}
