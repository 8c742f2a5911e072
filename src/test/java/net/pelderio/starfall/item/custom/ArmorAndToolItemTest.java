/*
 * Reads the settings of the mod's armour and tool items and checks durability, enchantability,
 * equip data, repair tags and attribute modifiers against expected numbers. Two helpers compare
 * whole settings: assertArmour checks the fields a piece shares with its material, and
 * assertAttack checks a weapon's exact two-entry modifier list. The last test also drives hits and
 * block breaks through a server world to check how much wear the legacy axe and sword take.
 */
package net.pelderio.starfall.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.pelderio.starfall.block.ModBlocks;
import net.pelderio.starfall.item.ModItems;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArmorAndToolItemTest {
    private static final class_2338 POS = new class_2338(0, 0, 0);

    @BeforeAll
    static void start() throws Exception {
        Launcher.start();
    }

    /** The settings an armour piece of the material and type must carry, besides its modifiers. */
    private static void assertArmour(class_1792 item, int durability, int enchantability, class_8051 type, class_3417 sound, class_1741 material) {
        // The equip component is rebuilt from the type's slot, the given sound and
        // material.comp_3168(), and the repair tag must be the material's comp_2301().
        class_1792.class_1793 settings = item.settings;
        assertEquals(durability, settings.maxDamage);
        assertEquals(enchantability, settings.enchantability);
        assertEquals(new class_10192(type.method_48399(), sound, material.comp_3168()), settings.components.get(class_9334.field_54196));
        assertEquals(material.comp_2301(), settings.repairTag);
    }

    /** The attack damage and speed modifiers of a weapon, in the main hand. */
    private static void assertAttack(class_1792 item, double damage, double speed) {
        // List equality needs exactly these two entries in this order: damage first under
        // class_1792.field_8006, then speed under field_8001, both add-value and in slot group
        // field_49217. Values are doubles, so a float argument such as -2.4F only matches an item
        // built from the same float.
        assertEquals(List.of(
                new class_9285.class_9287(class_5134.field_23721, new class_1322(class_1792.field_8006, damage, class_1322.class_1323.field_6328), class_9274.field_49217),
                new class_9285.class_9287(class_5134.field_23723, new class_1322(class_1792.field_8001, speed, class_1322.class_1323.field_6328), class_9274.field_49217)),
                item.settings.attributeModifiers.comp_2393());
    }

    @Test
    void aetheriteArmourAddsItsFallModifierToTheMaterials() {
        // For each piece: its type, its own fall amount, the id suffix and its durability. The
        // durabilities are 35 × 11, 16, 15 and 13, and the fall amounts sum to -0.90 across the
        // set.
        Map<class_1792, Object[]> pieces = Map.of(ModItems.AETHERITE_HELMET, new Object[] {class_8051.field_41934, -0.10, "helmet", 385},
                ModItems.AETHERITE_CHESTPLATE, new Object[] {class_8051.field_41935, -0.30, "chestplate", 560},
                ModItems.AETHERITE_LEGGINGS, new Object[] {class_8051.field_41936, -0.20, "leggings", 525},
                ModItems.AETHERITE_BOOTS, new Object[] {class_8051.field_41937, -0.30, "boots", 455});
        pieces.forEach((item, piece) -> {
            class_8051 type = (class_8051) piece[0];
            assertArmour(item, (int) piece[3], 12, type, class_3417.field_21866, ModArmorMaterials.AETHERITE);
            // The material's modifiers for the type come first, and the piece's fall modifier is
            // appended last, with id astral-starfall:aetherite_fall_damage_ plus the suffix and
            // the slot group of the type's slot.
            List<class_9285.class_9287> expected = new ArrayList<>(ModArmorMaterials.AETHERITE.method_63993(type).comp_2393());
            expected.add(new class_9285.class_9287(class_5134.field_49077, new class_1322(net.minecraft.class_2960.method_60655("astral-starfall",
                    "aetherite_fall_damage_" + piece[2]), (double) piece[1], class_1322.class_1323.field_6328), class_9274.method_59524(type.method_48399())));
            assertEquals(expected, item.settings.attributeModifiers.comp_2393());
        });
        // Only the four piece types are accepted: BODY must throw IllegalArgumentException at
        // construction.
        assertThrows(IllegalArgumentException.class, () -> new ModAetheriteArmorItem(ModArmorMaterials.AETHERITE, class_8051.BODY, new class_1792.class_1793()));
    }

    @Test
    void empyriumAndStarsteelArmourAndToolsCarryTheirMaterialsNumbers() {
        assertArmour(ModItems.EMPYRIUM_CHESTPLATE, 528, 30, class_8051.field_41935, class_3417.field_15103, ModArmorMaterials.EMPYRIUM);
        assertArmour(ModItems.STARSTEEL_BOOTS, 520, 18, class_8051.field_41937, class_3417.field_21866, ModArmorMaterials.STARSTEEL);
        class_1309 wearer = new class_1308(new class_3218());
        wearer.equip(class_1304.field_6174, new class_1799(ModItems.EMPYRIUM_CHESTPLATE));
        wearer.equip(class_1304.field_6166, new class_1799(ModItems.STARSTEEL_BOOTS));
        // The wearer's totals are the sums of the two pieces as written: armour 8 + 4 and
        // toughness 2 + 4, with knockback resistance 0.1 checked to within 1e-6.
        assertEquals(8.0 + 4.0, wearer.method_45325(class_5134.ARMOR));
        assertEquals(2.0 + 4.0, wearer.method_45325(class_5134.field_23725));
        assertEquals(0.1, wearer.method_45325(class_5134.KNOCKBACK_RESISTANCE), 1.0E-6);
        assertTrue(new class_1799(ModItems.STARSTEEL_INGOT).method_31573(ModItems.STARSTEEL_BOOTS.settings.repairTag));

        assertEquals(1561, ModItems.EMPYRIUM_PICKAXE.settings.maxDamage);
        assertEquals(24, ModItems.EMPYRIUM_PICKAXE.settings.enchantability);
        assertTrue(new class_1799(ModItems.EMPYRIUM_INGOT).method_31573(ModItems.EMPYRIUM_PICKAXE.settings.repairTag));
        assertAttack(ModItems.EMPYRIUM_PICKAXE, 3.5, -2.4F);
    }

    @Test
    void legacyWeaponsSetTheirOwnAttackAndWear() {
        // The legacy axe and sword carry a speed of +1.0, where the empyrium pickaxe above carries
        // -2.4.
        assertAttack(ModItems.AETHERITE_AXE, 8.5, 1.0);
        assertAttack(ModItems.AETHERITE_SWORD, 6.5, 1.0);

        class_3218 server = new class_3218();
        class_3222 player = new class_3222(server);
        class_1799 sword = new class_1799(ModItems.AETHERITE_SWORD);
        class_1799 axe = new class_1799(ModItems.AETHERITE_AXE);
        // One hit each: the axe takes 2 points of wear and the sword takes 1.
        axe.method_7979(player, player);
        sword.method_7979(player, player);
        assertEquals(2, axe.getDamage());
        assertEquals(1, sword.getDamage());

        player.equip(class_1304.field_6173, sword);
        server.method_8652(POS, ModBlocks.AETHERITE_ORE.method_9564(), 3);
        // With the ability flag field_7477 set, the break is refused and the ore stays; once the
        // flag is cleared, the break succeeds and the sword's wear goes from 1 to 2.
        player.method_31549().field_7477 = true;
        assertFalse(server.breakBlock(POS, player));
        assertEquals(ModBlocks.AETHERITE_ORE, server.method_8320(POS).block);
        player.method_31549().field_7477 = false;
        assertTrue(server.breakBlock(POS, player));
        assertNotEquals(ModBlocks.AETHERITE_ORE, server.method_8320(POS).block);
        assertEquals(2, sword.getDamage());
        // A block built from fresh default settings breaks without adding wear, so the sword stays
        // at 2.
        server.method_8652(POS, new class_2248(class_4970.class_2251.method_9637()).method_9564(), 3);
        assertTrue(server.breakBlock(POS, player));
        assertEquals(2, sword.getDamage());
    }
}
