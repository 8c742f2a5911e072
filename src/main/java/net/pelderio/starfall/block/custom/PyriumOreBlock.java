/*
 * An ore block that drops experience when mined and sometimes vents a small cone of steam. It has
 * no block state or light behaviour of its own. Each method_9496 call goes to spawnSteamBurst,
 * which rolls a 1 in 20 chance, picks one random face and gives up if that face's neighbour passes
 * method_26216. spawnSteamCone then builds six widening rings of particles moving outward from the
 * face centre. About one particle in five is a pale dust particle instead of one of the three
 * steam variants.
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

public class PyriumOreBlock extends class_2248 {
    /**
     * The "experience" field is an int provider bounded to 0–10, paired with the settings from
     * method_54096.
     */
    public static final MapCodec<PyriumOreBlock> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_6017.method_35004(0, 10).fieldOf("experience").forGetter(block -> block.experienceDropped),
                    method_54096()
            ).apply(instance, (experienceDropped, settings) -> new PyriumOreBlock(experienceDropped, settings))
    );

    /**
     * Supplies the experience amount used in method_9565 and read by the codec getter.
     */
    private final class_6017 experienceDropped;

    private static final int PARTICLE_CHANCE_ONE_IN = 20;
    private static final double STEAM_COLUMN_LENGTH = 0.5;
    private static final int STEAM_LAYER_COUNT = 6;
    /**
     * With a 0.5 column length and 6 layers, the spacing is 0.5 / 5 = 0.1, so the layers sit 0,
     * 0.1, …, 0.5 from the origin.
     */
    private static final double STEAM_LAYER_DELTA = (STEAM_COLUMN_LENGTH / (STEAM_LAYER_COUNT - 1));
    /**
     * The ring radius grows linearly from 0.03 at the face to 0.09 at the tip.
     */
    private static final double WALL_RADIUS = 0.03;
    private static final double TIP_RADIUS = 0.09;
    private static final int MIN_PARTICLES_PER_LAYER = 2;
    private static final int MAX_PARTICLES_PER_LAYER = 10;
    private static final float STEAM_PARTICLE_SCALE = 0.05f;

    private static final int DUST_ACCENT_COLOR = 0xFFFFE8;
    private static final float DUST_ACCENT_SCALE = 0.03f;
    /**
     * Compared against a float in [0, 1), so about 20% of particles become dust accents.
     */
    private static final float DUST_ACCENT_CHANCE = 0.2f;

    /**
     * Particles move 0.03 along the face normal, with each velocity component jittered within
     * ±0.0075.
     */
    private static final double OUTWARD_VELOCITY = 0.03;
    private static final double DISSIPATION_JITTER = 0.015;

    private static final List<class_2394> STEAM_VARIANTS = List.of(
            class_2398.field_11204,
            class_2398.field_46911,
            class_2398.field_11237
    );

    @Override
    public MapCodec<? extends PyriumOreBlock> method_53969() {
        return CODEC;
    }

    public PyriumOreBlock(class_6017 experienceDropped, class_4970.class_2251 settings) {
        super(settings);
        this.experienceDropped = experienceDropped;
    }

    /**
     * The base drops run first, and experienceDropped is awarded only when dropExperience is true.
     */
    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        super.method_9565(state, world, pos, tool, dropExperience);
        if (dropExperience) {
            this.method_41420(world, pos, tool, this.experienceDropped);
        }

    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        spawnSteamBurst(world, pos, random);
    }

    private static void spawnSteamBurst(class_1937 world, class_2338 pos, class_5819 random) {
        // Returns early on 19 of every 20 rolls. The face check below therefore runs only on the
        // rare passing calls.
        if (random.method_43048(PARTICLE_CHANCE_ONE_IN) != 0) {
            return;
        }

        // Only one face is tried per burst. A blocked face means no steam on this call, with no
        // second attempt.
        class_2350 direction = class_2350.method_10162(random);
        class_2338 neighborPos = pos.method_10093(direction);
        if (world.method_8320(neighborPos).method_26216()) {
            return;
        }

        spawnSteamCone(world, pos, direction, random);
    }

    private static void spawnSteamCone(class_1937 world, class_2338 pos, class_2350 direction, class_5819 random) {
        double faceOffset = 0.5625;
        class_2350.class_2351 axis = direction.method_10166();

        // The origin is centred on the face, 1/16 of a block beyond it along the face's axis. For
        // the east or west face this gives x = 1.0625 or -0.0625 with y = z = 0.5.
        double originX = axis == class_2350.class_2351.field_11048
                ? 0.5 + faceOffset * direction.method_10148()
                : 0.5;
        double originY = axis == class_2350.class_2351.field_11052
                ? 0.5 + faceOffset * direction.method_10164()
                : 0.5;
        double originZ = axis == class_2350.class_2351.field_11051
                ? 0.5 + faceOffset * direction.method_10165()
                : 0.5;

        // Two unit vectors spanning the plane perpendicular to the face normal
        double perp1X;
        double perp1Y;
        double perp1Z;
        double perp2X;
        double perp2Y;
        double perp2Z;

        // The case for the face's axis picks the two world axes that are not that axis. An axis-X
        // face, for example, spreads rings over Y and Z, and the default case covers axis Z with X
        // and Y.
        switch (axis) {
            case field_11048 -> {
                perp1X = 0.0; perp1Y = 1.0; perp1Z = 0.0;
                perp2X = 0.0; perp2Y = 0.0; perp2Z = 1.0;
            }
            case field_11052 -> {
                perp1X = 1.0; perp1Y = 0.0; perp1Z = 0.0;
                perp2X = 0.0; perp2Y = 0.0; perp2Z = 1.0;
            }
            default -> {
                perp1X = 1.0; perp1Y = 0.0; perp1Z = 0.0;
                perp2X = 0.0; perp2Y = 1.0; perp2Z = 0.0;
            }
        }

        for (int layer = 0; layer < STEAM_LAYER_COUNT; layer++) {
            // Progress runs from 0 to 1 across the layers, and drives both the ring radius and the
            // particle count.
            double progress = layer / (double) (STEAM_LAYER_COUNT - 1);
            double layerDistance = layer * STEAM_LAYER_DELTA;
            double layerRadius = WALL_RADIUS + (TIP_RADIUS - WALL_RADIUS) * progress;
            // Counts are 2 + round(8 × progress), giving 2, 4, 5, 7, 8 and 10 particles for the
            // six layers, 36 in all. Layer 2 has progress 0.4, so round(3.2) = 3 and the count is
            // 5.
            int particlesInLayer = MIN_PARTICLES_PER_LAYER
                    + Math.round((float) ((MAX_PARTICLES_PER_LAYER - MIN_PARTICLES_PER_LAYER) * progress));

            double layerCenterX = originX + direction.method_10148() * layerDistance;
            double layerCenterY = originY + direction.method_10164() * layerDistance;
            double layerCenterZ = originZ + direction.method_10165() * layerDistance;

            for (int i = 0; i < particlesInLayer; i++) {
                double angle = random.method_43058() * Math.PI * 2.0;
                // The fraction scales the radius directly, not through a square root. Points
                // therefore cluster toward the cone's axis rather than filling the ring evenly.
                double radiusFraction = random.method_43057();
                double offsetAlongPerp1 = Math.cos(angle) * layerRadius * radiusFraction;
                double offsetAlongPerp2 = Math.sin(angle) * layerRadius * radiusFraction;

                // The layer centre plus the two perpendicular offsets keeps each particle in the
                // plane parallel to the face. Its distance along the normal stays exactly
                // layerDistance.
                double particleX = layerCenterX + perp1X * offsetAlongPerp1 + perp2X * offsetAlongPerp2;
                double particleY = layerCenterY + perp1Y * offsetAlongPerp1 + perp2Y * offsetAlongPerp2;
                double particleZ = layerCenterZ + perp1Z * offsetAlongPerp1 + perp2Z * offsetAlongPerp2;

                double velX = direction.method_10148() * OUTWARD_VELOCITY + (random.method_43057() - 0.5) * DISSIPATION_JITTER;
                double velY = direction.method_10164() * OUTWARD_VELOCITY + (random.method_43057() - 0.5) * DISSIPATION_JITTER;
                double velZ = direction.method_10165() * OUTWARD_VELOCITY + (random.method_43057() - 0.5) * DISSIPATION_JITTER;

                class_2394 particle;
                // This roll is separate from the steam-variant pick. A dust accent is always the
                // fixed pale color at scale 0.03.
                if (random.method_43057() < DUST_ACCENT_CHANCE) {
                    particle = new class_2390(DUST_ACCENT_COLOR, DUST_ACCENT_SCALE);
                } else {
                    particle = STEAM_VARIANTS.get(random.method_43048(STEAM_VARIANTS.size()));
                }

                // The positions so far are relative to the block corner, so the block's
                // coordinates are added here to get world coordinates.
                world.method_8406(particle,
                        pos.method_10263() + particleX,
                        pos.method_10264() + particleY,
                        pos.method_10260() + particleZ,
                        velX, velY, velZ);
            }
        }
    }
}
