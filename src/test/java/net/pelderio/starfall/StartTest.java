/*
 * Calls Launcher.start once before the tests, then checks what the mod leaves in the shared
 * registries, which mixins were applied, and how its creative tab is filled. Every test reads the
 * same registries built by that single start, so counts and order are the same in all of them.
 * Resources such as fabric.mod.json, the mixin config and the English language file are read from
 * the test class path through the json helper.
 */
package net.pelderio.starfall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.pelderio.starfall.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /**
     * Reads a class-path resource as a JSON object; a missing resource gives a null stream, so the
     * InputStreamReader constructor throws NullPointerException before any assertion runs.
     */
    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(StartTest.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    @Test
    void mainAndClientEntrypointsRegisterTheItemsBlocksAndTabOnce() {
        // 54 items in all: the 36 plain item paths listed in the tab test, plus 18 class_1747
        // items, as many as the 18 blocks counted next.
        assertEquals(54, class_7923.field_41178.entries().size());
        assertEquals(18, class_7923.field_41175.entries().size());
        assertEquals(18, class_7923.field_41178.entries().values().stream().filter(item -> item instanceof class_1747).count());
        // Every id in both registries must be in the astral-starfall namespace, so the counts
        // above are this mod's entries alone.
        assertTrue(Stream.concat(class_7923.field_41178.entries().keySet().stream(), class_7923.field_41175.entries().keySet().stream())
                .allMatch(id -> id.namespace().equals("astral-starfall")));
        assertNotNull(class_7923.field_44687.entries().get(class_2960.method_60655("astral-starfall", "starfall")));
        // The client entrypoint is checked only as the first entry of the client array in
        // fabric.mod.json, without running it.
        assertEquals(TheAstralUpdateStarfallClient.class.getName(), json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString());
    }

    @Test
    void everyMixinIsAppliedAndTheServerStillLoadsItsWorld() throws Exception {
        // The server is started first; Class.forName then loads each listed class, so the mixin
        // config's targets are in place before their ClassInfo is read.
        Launcher.startServer();
        JsonObject config = json("astral-starfall.mixins.json");
        for (String target : List.of("net.minecraft.class_1297", "net.minecraft.class_1309", "net.minecraft.class_1657", "net.minecraft.class_3222",
                "net.minecraft.class_1308", "net.minecraft.class_7260", "net.minecraft.server.MinecraftServer")) {
            Class.forName(target);
        }
        assertEquals(10, config.getAsJsonArray("mixins").size());
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            // The mixin's full name is the config's package joined to the entry, with every dot
            // turned into a slash, the form ClassInfo.fromCache looks up; the entry name serves as
            // the assertion message.
            ClassInfo info = ClassInfo.fromCache((config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/'));
            assertNotNull(info, mixin.getAsString());
            assertFalse(info.getAppliedMixins().isEmpty(), mixin.getAsString());
        }
    }

    @Test
    void tabShowsTheIconThenItemsThenBlocksInRegistrationOrder() {
        class_1761 tab = class_7923.field_44687.entries().get(class_2960.method_60655("astral-starfall", "starfall"));
        assertEquals(ModItems.STAR_FALL_ICON, tab.getIcon().method_7909());
        assertEquals("itemgroup.astral-starfall.starfall", tab.getDisplayName().key());
        assertTrue(json("assets/astral-starfall/lang/en_us.json").has(tab.getDisplayName().key()));
        // Each tab stack becomes the path of its item's id, so it can be compared with the plain
        // names below.
        List<String> entries = tab.getEntries().stream().map(stack -> class_7923.field_41178.getId(stack.method_7909()).path()).toList();
        List<String> expected = new ArrayList<>(List.of("star_fall_icon", "aetherite_ingot", "raw_aetherite", "aetherite_helmet", "aetherite_chestplate",
                "aetherite_leggings", "aetherite_boots", "aetherite_pickaxe", "aetherite_axe", "aetherite_shovel", "aetherite_sword", "aetherite_hoe",
                "empyrium_ingot", "raw_empyrium", "empyrium_helmet", "empyrium_chestplate", "empyrium_leggings", "empyrium_boots", "empyrium_pickaxe",
                "empyrium_axe", "empyrium_shovel", "empyrium_sword", "empyrium_hoe", "starsteel_ingot", "starsteel_helmet", "starsteel_chestplate",
                "starsteel_leggings", "starsteel_boots", "starsteel_pickaxe", "starsteel_axe", "starsteel_shovel", "starsteel_sword", "starsteel_hoe",
                "sapphire", "luminite", "pyrium"));
        // The 36 item paths come first, then the path of every block id in the order the block
        // registry's key set yields them: 54 entries in all, matching the item count checked
        // above.
        class_7923.field_41175.entries().keySet().forEach(id -> expected.add(id.path()));
        assertEquals(expected, entries);
    }
}
