/*
 * Checks the mod's Starsteel armor mixins on a game started through Launcher. One test equips all
 * four armor slots: a class_3222 must gain effect class_1294.field_5925 with duration -1 within 20
 * ticks and lose it once one slot is emptied, while a class_1308 in the same set never gets it.
 * The other test places players along the x axis and calls class_7260.method_42204 at the origin,
 * expecting effect field_38092 on the bare player at distance 5 but never on a wearer or on the
 * player at 100.
 */
package net.pelderio.starfall.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7260;
import net.pelderio.starfall.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StarsteelMixinTest {
    @BeforeAll
    static void start() throws Exception {
        // Launcher.start runs the entrypoints only on its first call in a run, so this does
        // nothing if another test class started the game first.
        Launcher.start();
    }

    /**
     * Fills the four slots with helmet, chestplate, leggings and boots in that order, and returns
     * the entity it was given, keeping its type, so it can wrap a constructor.
     */
    private static <T extends class_1309> T inStarsteel(T entity) {
        entity.equip(class_1304.field_6169, new class_1799(ModItems.STARSTEEL_HELMET));
        entity.equip(class_1304.field_6174, new class_1799(ModItems.STARSTEEL_CHESTPLATE));
        entity.equip(class_1304.field_6172, new class_1799(ModItems.STARSTEEL_LEGGINGS));
        entity.equip(class_1304.field_6166, new class_1799(ModItems.STARSTEEL_BOOTS));
        return entity;
    }

    private static void tick(class_1309 entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.method_5773();
        }
    }

    @Test
    void fullStarsteelSetGivesPlayersEndlessNightVision() {
        class_3218 world = new class_3218();
        class_3222 player = inStarsteel(new class_3222(world));
        tick(player, 20);
        assertEquals(-1, player.method_6112(class_1294.field_5925).duration);
        // Emptying only the field_6169 slot is enough to break the set, and the effect must be
        // gone within the next 20 ticks.
        player.equip(class_1304.field_6169, class_1799.EMPTY);
        tick(player, 20);
        assertFalse(player.method_6059(class_1294.field_5925));

        class_1308 mob = inStarsteel(new class_1308(world));
        tick(mob, 20);
        assertFalse(mob.method_6059(class_1294.field_5925));
    }

    private static class_3222 playerAt(class_3218 world, double x, boolean starsteel) {
        class_3222 player = starsteel ? inStarsteel(new class_3222(world)) : new class_3222(world);
        player.position = new class_243(x, 0, 0);
        return player;
    }

    @Test
    void wardenDarknessSkipsStarsteelWearers() {
        class_3218 world = new class_3218();
        class_3222 protectedPlayer = playerAt(world, 0, true);
        // The wearer is given field_38092 directly beforehand, so the assertion below requires it
        // to end without the effect, not merely to be passed by method_42204.
        protectedPlayer.method_6092(new class_1293(class_1294.field_38092, 100, 0, false, false, true));
        class_3222 unprotected = playerAt(world, 5, false);
        class_3222 farAway = playerAt(world, 100, false);
        class_7260.method_42204(world, new class_243(0, 0, 0), null, 20);
        assertTrue(unprotected.method_6059(class_1294.field_38092));
        assertFalse(protectedPlayer.method_6059(class_1294.field_38092));
        assertFalse(farAway.method_6059(class_1294.field_38092));

        // In this second world, no bare player is within reach of the origin, so the call is
        // checked when the only nearby player is a wearer.
        class_3218 onlyProtected = new class_3218();
        class_3222 wearer = playerAt(onlyProtected, 0, true);
        class_3222 outOfRange = playerAt(onlyProtected, 100, false);
        class_7260.method_42204(onlyProtected, new class_243(0, 0, 0), null, 20);
        assertFalse(wearer.method_6059(class_1294.field_38092));
        assertFalse(outOfRange.method_6059(class_1294.field_38092));
    }
}
