/*
 * An ore block that drops experience when mined, glows briefly after it is touched, and gives off
 * particles. Two integer state properties hold the current light level, where 0 means off, and a
 * light interval in seconds. Each of the three interaction hooks calls startTickCount, which
 * stores a random 1–15 second interval and schedules a tick that far ahead. It then calls
 * lightUpRandomly, which sets a level of 3–8, and spawnParticles. The scheduled method_9588 writes
 * the level back to 0, and method_9496 separately rolls for two kinds of particle burst.
 */
package net.pelderio.starfall.block.custom;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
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
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class EmpyriumOreBlock extends class_2248 {
    /**
     * The codec pairs the "experience" field, an int provider limited to 0–10, with the settings
     * field from method_54096, and rebuilds the block through the constructor.
     */
    public static final MapCodec<EmpyriumOreBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_6017.method_35004(0, 10).fieldOf("experience").forGetter(block -> block.experienceDropped),
                    method_54096()
            ).apply(instance, (experienceDropped, settings) -> new EmpyriumOreBlock(experienceDropped, settings))
    );

    /**
     * Supplies the experience amount in method_9565, and is the getter the codec reads back.
     */
    private final class_6017 experienceDropped;

    /**
     * A soul burst fires on a 1 in 60 roll and emits 2–8 particles. Each particle rises at 0.015
     * and drifts horizontally within ±0.008, which is half of 0.016.
     */
    private static final int PARTICLE_CHANCE_ONE_IN = 60;
    private static final int MIN_PARTICLES_PER_BURST = 2;
    private static final int MAX_PARTICLES_PER_BURST = 8;
    private static final double SOUL_UPWARD_VELOCITY = 0.015;
    private static final double SOUL_HORIZONTAL_WANDER = 0.016;

    /**
     * A radiation burst fires on a 1 in 200 roll and always emits exactly 65 particles.
     */
    private static final int RADIATION_PARTICLE_COUNT = 65;
    private static final int RADIATION_PARTICLE_CHANCE = 200;

    private static final List<class_2394> PARTICLE_VARIANTS = List.of(
            class_2398.field_23114
    );

    /**
     * Light level 0 is off and a lit ore takes 3–8. Intervals are drawn from 1–15, the same range
     * LIGHT_INTERVAL_SECONDS accepts, so no drawn value can fall outside the property.
     */
    private static final int OFF_LIGHT_LEVEL = 0;
    private static final int MIN_LIT_LIGHT_LEVEL = 3;
    private static final int MAX_LIT_LIGHT_LEVEL = 8;
    private static final int MIN_LIGHT_INTERVAL = 1;
    private static final int MAX_LIGHT_INTERVAL = 15;
    private static final int DEFAULT_LIGHT_INTERVAL_VALUE_SECONDS = 1;

    /**
     * ORE_LIGHT_LEVEL spans 0–15, although this block only ever writes 0 or 3–8 to it.
     */
    public static final class_2758 ORE_LIGHT_LEVEL = class_2758.method_11867("ore_light_level", OFF_LIGHT_LEVEL, 15);
    public static final class_2758 LIGHT_INTERVAL_SECONDS = class_2758.method_11867("light_interval_seconds", MIN_LIGHT_INTERVAL, MAX_LIGHT_INTERVAL);

    @Override
    public MapCodec<? extends EmpyriumOreBlock> method_53969() {
        return CODEC;
    }

    public EmpyriumOreBlock(class_6017 experienceDropped, class_4970.class_2251 settings) {
        super(settings);
        this.experienceDropped = experienceDropped;
        // A new default state starts dark with a 1 second interval. This only works because
        // method_9515 registers both properties.
        this.method_9590(this.method_9564().method_11657(ORE_LIGHT_LEVEL, OFF_LIGHT_LEVEL).method_11657(LIGHT_INTERVAL_SECONDS, DEFAULT_LIGHT_INTERVAL_VALUE_SECONDS));
    }

    /**
     * Both properties must be registered here before the constructor or any method_11657 call can
     * set them.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ORE_LIGHT_LEVEL);
        builder.method_11667(LIGHT_INTERVAL_SECONDS);
    }

    /**
     * The base drops run first. Experience from experienceDropped is added only when
     * dropExperience is true.
     */
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        super.method_9565(state, world, pos, tool, dropExperience);
        if (dropExperience) {
            this.method_41420(world, pos, tool, this.experienceDropped);
        }

    }

    /**
     * This is the scheduled tick queued by startTickCount; it switches the light off and leaves
     * the interval as it is.
     */
    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        world.method_8652(pos, state.method_11657(ORE_LIGHT_LEVEL, OFF_LIGHT_LEVEL), 3);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // The two rolls are independent, so a single call can fire both bursts, or neither.
        if (random.method_43048(RADIATION_PARTICLE_CHANCE) == 0) {
            spawnRadiationParticles(world, pos, random);
        }
        if (random.method_43048(PARTICLE_CHANCE_ONE_IN) == 0) {
            spawnParticles(world, pos, random);
        }
    }

    @Override
    protected void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
        // Stepping on the block, method_9591 and method_55765 all run the same three effects.
        this.startTickCount(world, pos, state);
        // startTickCount must run before lightUpRandomly. startTickCount writes the passed, older
        // state, so running it second would overwrite the light level that lightUpRandomly had
        // just set.
        lightUpRandomly(world, pos, state);
        spawnParticles(world, pos, world.field_9229);
        super.method_9606(state, world, pos, player);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        this.startTickCount(world, pos, state);
        lightUpRandomly(world, pos, state);
        spawnParticles(world, pos, world.field_9229);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Effects and light changes run on both sides, so the server world keeps the light.
        spawnParticles(world, pos, world.field_9229);
        this.startTickCount(world, pos, state);
        lightUpRandomly(world, pos, state);
        // Returns field_5811 only if the held item is a class_1747 and the context built from this
        // hit passes method_7716; every other case returns field_5812.
        return stack.method_7909() instanceof class_1747 && new class_1750(player, hand, stack, hit).method_7716() ? class_1269.field_5811 : class_1269.field_5812;
    }

    private static void spawnParticles(class_1937 world, class_2338 pos, class_5819 random) {
        // Collects every face whose neighbour fails method_26216. When the block is fully enclosed
        // no particles spawn, and when it is not, a particle is never placed on a blocked face.
        List<class_2350> openFaces = new ArrayList<>();

        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = pos.method_10093(direction);
            if (!world.method_8320(neighborPos).method_26216()) {
                openFaces.add(direction);
            }
        }

        if (!openFaces.isEmpty()) {
            // The count is drawn inclusively from 2–8 once per burst, and each particle then picks
            // its own open face.
            int particleCount = random.method_39332(MIN_PARTICLES_PER_BURST, MAX_PARTICLES_PER_BURST);
            // 0.5625 is 9/16. Along the face's axis, 0.5 ± 0.5625 gives 1.0625 or -0.0625, so
            // particles start 1/16 of a block outside the face rather than inside it.
            double faceOffset = 0.5625;

            for (int i = 0; i < particleCount; i++) {
                class_2350 direction = openFaces.get(random.method_43048(openFaces.size()));
                class_2350.class_2351 axis = direction.method_10166();
                // Only the coordinate on the chosen face's axis is fixed. The other two are random
                // in [0, 1), which scatters particles across the whole face; for the top face, for
                // example, y = 1.0625 while x and z vary.
                double x = axis == class_2350.class_2351.field_11048 ? 0.5 + faceOffset * direction.method_10148() : random.method_43057();
                double y = axis == class_2350.class_2351.field_11052 ? 0.5 + faceOffset * direction.method_10164() : random.method_43057();
                double z = axis == class_2350.class_2351.field_11051 ? 0.5 + faceOffset * direction.method_10165() : random.method_43057();
                // (random − 0.5) × 0.016 gives a horizontal drift of −0.008 to 0.008, while the
                // vertical speed is always the same upward 0.015.
                double velX = (random.method_43057() - 0.5) * SOUL_HORIZONTAL_WANDER;
                double velY = SOUL_UPWARD_VELOCITY;
                double velZ = (random.method_43057() - 0.5) * SOUL_HORIZONTAL_WANDER;
                world.method_8406(PARTICLE_VARIANTS.get(random.method_43048(PARTICLE_VARIANTS.size())), pos.method_10263() + x, pos.method_10264() + y, pos.method_10260() + z, velX, velY, velZ);
            }

        }
    }

    private static void spawnRadiationParticles(class_1937 world, class_2338 pos, class_5819 random) {
        double cx = pos.method_10263() + 0.5;
        double cy = pos.method_10264() + 0.5;
        double cz = pos.method_10260() + 0.5;

        for (int i = 0; i < RADIATION_PARTICLE_COUNT; i++) {
            // Random direction spread uniformly over the unit sphere
            double theta = random.method_43058() * Math.PI * 2.0;
            // A uniform height dy in [-1, 1] and a ring radius r = sqrt(1 − dy²) give a unit
            // vector; for example, dy = 0.6 yields r = 0.8.
            double dy = random.method_43058() * 2.0 - 1.0;
            double r = Math.sqrt(1.0 - dy * dy);
            double dx = r * Math.cos(theta);
            double dz = r * Math.sin(theta);
            // Each particle starts up to 0.3 from the block centre along its direction, then moves
            // outward along that same direction at a speed from 0 to 0.5.
            double spawnRadius = random.method_43058() * 0.3;
            double x = cx + dx * spawnRadius;
            double y = cy + dy * spawnRadius;
            double z = cz + dz * spawnRadius;

            double speed = random.method_43057() * 0.5;
            double velX = dx * speed;
            double velY = dy * speed;
            double velZ = dz * speed;

            world.method_8406(class_2398.field_23190, x, y, z, velX, velY, velZ);
        }
    }

    private void lightUpRandomly(class_1937 world, class_2338 pos, class_2680 state) {
        // Levels 0–3 can be relit, while levels above 3 are left unchanged. The interval was still
        // rescheduled by the caller, so touching a lit ore extends its glow without changing its
        // brightness.
        if (state.method_11654(ORE_LIGHT_LEVEL) > MIN_LIT_LIGHT_LEVEL) {
            return;
        }

        class_5819 random = world.field_9229;
        // Draws inclusively from 3–8, so one roll of 3 still lights the ore even though the level
        // is at the threshold.
        int randomLightLevel = random.method_39332(MIN_LIT_LIGHT_LEVEL, MAX_LIT_LIGHT_LEVEL);
        // The state in the world already holds the interval startTickCount stored.
        world.method_8652(pos, world.method_8320(pos).method_11657(ORE_LIGHT_LEVEL, randomLightLevel), 3);
    }

    private void startTickCount(class_1937 world, class_2338 pos, class_2680 state) {
        class_5819 random = world.field_9229;
        // The interval is drawn inclusively from 1–15 and stored in the state, and the same value
        // sets the delay.
        int randomLightInterval = random.method_39332(MIN_LIGHT_INTERVAL, MAX_LIGHT_INTERVAL);

        world.method_8652(pos, state.method_11657(LIGHT_INTERVAL_SECONDS, randomLightInterval), 3);
        // Multiplying by 20 turns seconds into the tick delay, so an interval of 15 schedules 300
        // ticks ahead.
        world.method_64310(pos, this, randomLightInterval * 20);
    }
}
