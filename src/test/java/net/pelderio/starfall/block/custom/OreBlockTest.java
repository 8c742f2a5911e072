/*
 * Drives the mod's ore blocks directly against test worlds and checks their experience drops,
 * light changes and display particles. A block is placed at the shared POS, its neighbours are
 * optionally filled by cover, and display ticks run from a fixed seed so particle results repeat
 * from run to run. Particle positions are judged by allBeyond against the faces of POS. Timed
 * light changes are followed tick by tick, with 20 ticks for each second of the block's interval
 * property.
 */
package net.pelderio.starfall.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.pelderio.starfall.block.ModBlocks;
import net.pelderio.starfall.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreBlockTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /** Covers every face of POS but the open ones with a solid block. */
    private static void cover(class_1937 world, class_2350... open) {
        // An empty open list leaves no direction out, so cover(world) with no directions seals
        // every side.
        for (class_2350 direction : class_2350.values()) {
            if (!Arrays.asList(open).contains(direction)) {
                world.method_8652(POS.method_10093(direction), ModBlocks.STARSTEEL_BLOCK.method_9564(), 3);
            }
        }
    }

    private static void displayTicks(class_2248 block, class_1937 world, int times) {
        // A fresh generator with the fixed seed 7 on each call means every run of the same block
        // and world sees the same random sequence.
        class_5819 random = new class_5819(7L);
        for (int i = 0; i < times; i++) {
            block.method_9496(world.method_8320(POS), world, POS, random);
        }
    }

    /** Whether every particle lies beyond the given face of POS. */
    private static boolean allBeyond(class_1937 world, class_2350 face) {
        // Takes each particle's offset from the block centre and projects it onto the face's unit
        // offset; a result above 0.5 means the particle is past the face plane. For EAST, x = 1.1
        // gives 0.6 and passes, while x = 0.9 gives 0.4 and fails. An empty list also passes,
        // which is why callers check separately that particles exist.
        return world.particles.stream().allMatch(p -> (p.x() - POS.method_10263() - 0.5) * face.method_10148()
                + (p.y() - POS.method_10264() - 0.5) * face.method_10164() + (p.z() - POS.method_10260() - 0.5) * face.method_10165() > 0.5);
    }

    @Test
    void oresDropExperienceFromTheirRangeOnlyWhenAsked() {
        // Inclusive experience bounds per ore. Map.of iteration order is unspecified, but each ore
        // gets its own world, so the order does not matter.
        Map<class_2248, int[]> ranges = Map.of(ModBlocks.AETHERITE_ORE, new int[] {5, 10}, ModBlocks.DEEPSLATE_EMPYRIUM_ORE, new int[] {5, 10},
                ModBlocks.LUMINITE_ORE, new int[] {1, 5}, ModBlocks.PYRIUM_ORE, new int[] {2, 5}, ModBlocks.SAPPHIRE_ORE, new int[] {2, 5});
        ranges.forEach((ore, range) -> {
            class_3218 world = new class_3218();
            // Forty breaks only sample the range: they show that no drop falls outside it, not
            // that every value in it occurs.
            for (int i = 0; i < 40; i++) {
                world.droppedExperience = 0;
                world.method_8652(POS, ore.method_9564(), 3);
                world.breakBlock(POS, class_1799.EMPTY, true);
                assertTrue(world.droppedExperience >= range[0] && world.droppedExperience <= range[1], ore + ": " + world.droppedExperience);
            }
            world.droppedExperience = 0;
            world.method_8652(POS, ore.method_9564(), 3);
            // Passing false as the last argument must drop no experience at all.
            world.breakBlock(POS, class_1799.EMPTY, false);
            assertEquals(0, world.droppedExperience);
        });
    }

    @Test
    void aetheriteSmokeComesOnlyFromOpenFaces() {
        class_1937 world = new class_1937(true);
        world.method_8652(POS, ModBlocks.AETHERITE_ORE.method_9564(), 3);
        // Only the east face is open, so with POS at x = 0 every particle must lie at x greater
        // than 1.0, and the 3000 ticks must produce at least one.
        cover(world, class_2350.EAST);
        displayTicks(ModBlocks.AETHERITE_ORE, world, 3000);
        assertFalse(world.particles.isEmpty());
        assertTrue(allBeyond(world, class_2350.EAST));

        class_1937 closed = new class_1937(true);
        // With every side covered, the same 3000 ticks must produce nothing.
        cover(closed);
        displayTicks(ModBlocks.AETHERITE_ORE, closed, 3000);
        assertTrue(closed.particles.isEmpty());
    }

    @Test
    void empyriumLightsWhenSteppedOnAndGoesOutOnItsOneScheduledTick() {
        class_3218 world = new class_3218();
        world.method_8652(POS, ModBlocks.EMPYRIUM_ORE.method_9564(), 3);
        // The first two steps, five ticks apart, and the wait for luminance to reach 0 leave the
        // ore dark, so the step that is checked below starts from an unlit block.
        ModBlocks.EMPYRIUM_ORE.method_9591(world, POS, world.method_8320(POS), null);
        for (int tick = 0; tick < 5; tick++) {
            world.tick();
        }
        ModBlocks.EMPYRIUM_ORE.method_9591(world, POS, world.method_8320(POS), null);
        while (world.method_8320(POS).luminance() > 0) {
            world.tick();
        }
        ModBlocks.EMPYRIUM_ORE.method_9591(world, POS, world.method_8320(POS), null);
        class_2680 lit = world.method_8320(POS);
        int light = lit.method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL);
        int interval = lit.method_11654(EmpyriumOreBlock.LIGHT_INTERVAL_SECONDS);
        // The light must land in 3 to 8 and the interval in 1 to 15 seconds, and the state's
        // luminance must equal its light property.
        assertTrue(light >= 3 && light <= 8 && interval >= 1 && interval <= 15, light + " " + interval);
        assertEquals(light, lit.luminance());
        // Runs interval × 20 − 1 ticks, one short of the interval; for an interval of 2 that is 39
        // ticks with the light still on, and the 40th tick below turns it off.
        for (int tick = 1; tick < interval * 20; tick++) {
            world.tick();
        }
        assertEquals(light, world.method_8320(POS).luminance());
        world.tick();
        assertEquals(0, world.method_8320(POS).method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL));
        assertEquals(0, world.method_8320(POS).luminance());
    }

    @Test
    void empyriumKeepsABrightLightAndLightsOnUseOnBothSides() {
        EmpyriumOreBlock ore = (EmpyriumOreBlock) ModBlocks.EMPYRIUM_ORE;
        class_3218 server = new class_3218();
        // A state already at light 5 is passed to method_9606 with a null player and must keep 5
        // rather than take a new value.
        class_2680 bright = ore.method_9564().method_11657(EmpyriumOreBlock.ORE_LIGHT_LEVEL, 5);
        server.method_8652(POS, bright, 3);
        ore.method_9606(bright, server, POS, null);
        assertEquals(5, server.method_8320(POS).method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL));

        class_2680 dark = ore.method_9564();
        server.method_8652(POS, dark, 3);
        class_3965 hit = new class_3965(class_2350.UP, POS);
        // On the server, using the dark ore with a sapphire in the main hand must light it to at
        // least 3.
        ore.method_55765(new class_1799(ModItems.SAPPHIRE), dark, server, POS, new class_3222(server), class_1268.MAIN_HAND, hit);
        assertTrue(server.method_8320(POS).method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL) >= 3);

        class_1937 client = new class_1937(true);
        client.method_8652(POS, dark, 3);
        class_1657 player = new class_1657(client);
        // On the client, using it with the pyrium block's item returns class_1269.field_5811 yet
        // still lights the ore; using it with the sapphire afterwards returns field_5812 instead.
        assertEquals(class_1269.field_5811, ore.method_55765(new class_1799(ModBlocks.PYRIUM_BLOCK.method_8389()), dark, client, POS, player, class_1268.MAIN_HAND, hit));
        assertTrue(client.method_8320(POS).method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL) >= 3);
        assertEquals(class_1269.field_5812, ore.method_55765(new class_1799(ModItems.SAPPHIRE), dark, client, POS, player, class_1268.MAIN_HAND, hit));
    }

    @Test
    void closedInEmpyriumShowsNoSoulParticles() {
        class_1937 world = new class_1937(true);
        world.method_8652(POS, ModBlocks.EMPYRIUM_ORE.method_9564(), 3);
        // Fully covered, the ore must show no class_2398.field_23114 particles but at least one
        // field_23190 particle.
        cover(world);
        displayTicks(ModBlocks.EMPYRIUM_ORE, world, 3000);
        assertTrue(world.particles.stream().noneMatch(p -> p.effect() == class_2398.field_23114));
        assertTrue(world.particles.stream().anyMatch(p -> p.effect() == class_2398.field_23190));
    }

    @Test
    void luminiteCyclesBetweenSevenAndABrightLevelWithoutParticles() {
        class_3218 world = new class_3218();
        // The interval is pinned to 15 so the timing below is known: unlit luminance is 7, then 15
        // × 20 − 1 = 299 ticks stay lit after the step, and the 300th tick brings it back to 7.
        world.method_8652(POS, ModBlocks.LUMINITE_ORE.method_9564().method_11657(LuminiteOreBlock.LIGHT_INTERVAL_SECONDS, 15), 3);
        assertEquals(7, world.method_8320(POS).luminance());
        ModBlocks.LUMINITE_ORE.method_9591(world, POS, world.method_8320(POS), null);
        class_2680 lit = world.method_8320(POS);
        int light = lit.method_11654(LuminiteOreBlock.ORE_LIGHT_LEVEL);
        // A step must raise the light to 12 to 15 and emit no particles.
        assertTrue(light >= 12 && light <= 15, "light " + light);
        assertTrue(world.particles.isEmpty());
        for (int tick = 1; tick < lit.method_11654(LuminiteOreBlock.LIGHT_INTERVAL_SECONDS) * 20; tick++) {
            world.tick();
        }
        assertEquals(light, world.method_8320(POS).luminance());
        world.tick();
        assertEquals(7, world.method_8320(POS).luminance());
    }

    @Test
    void pyriumBlowsAConeOf36OutOfOneOpenFace() {
        class_1937 world = new class_1937(true);
        class_5819 random = new class_5819(3L);
        // The fresh world has no neighbours placed; display ticks with seed 3 repeat until the
        // first burst, which must be exactly 36 particles, all beyond one single face.
        while (world.particles.isEmpty()) {
            ModBlocks.PYRIUM_ORE.method_9496(ModBlocks.PYRIUM_ORE.method_9564(), world, POS, random);
        }
        assertEquals(36, world.particles.size());
        assertTrue(Arrays.stream(class_2350.values()).anyMatch(face -> allBeyond(world, face)));

        class_1937 closed = new class_1937(true);
        cover(closed);
        // Covered on every side, 2000 ticks must yield no particles.
        displayTicks(ModBlocks.PYRIUM_ORE, closed, 2000);
        assertTrue(closed.particles.isEmpty());
    }
}
