package net.pelderio.starfall.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_10192;
import net.minecraft.class_1322;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_8051;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9886;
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
    private static void assertArmour(class_1792 item, class_1741 material, class_8051 type, class_3417 sound) {
        class_1792.class_1793 settings = item.settings;
        assertEquals(type.method_56690(material.comp_3166()), settings.maxDamage);
        assertEquals(material.comp_3167(), settings.enchantability);
        assertEquals(new class_10192(type.method_48399(), sound, material.comp_3168()), settings.components.get(class_9334.field_54196));
        assertEquals(material.comp_2301(), settings.repairTag);
    }

    /** The attack damage and speed modifiers of a weapon, in the main hand. */
    private static void assertAttack(class_1792 item, double damage, double speed) {
        assertEquals(List.of(
                new class_9285.class_9287(class_5134.field_23721, new class_1322(class_1792.field_8006, damage, class_1322.class_1323.field_6328), class_9274.field_49217),
                new class_9285.class_9287(class_5134.field_23723, new class_1322(class_1792.field_8001, speed, class_1322.class_1323.field_6328), class_9274.field_49217)),
                item.settings.attributeModifiers.comp_2393());
    }

    @Test
    void aetheriteArmourAddsItsFallModifierToTheMaterials() {
        Map<class_1792, Object[]> pieces = Map.of(ModItems.AETHERITE_HELMET, new Object[] {class_8051.field_41934, -0.10, "helmet"},
                ModItems.AETHERITE_CHESTPLATE, new Object[] {class_8051.field_41935, -0.30, "chestplate"},
                ModItems.AETHERITE_LEGGINGS, new Object[] {class_8051.field_41936, -0.20, "leggings"},
                ModItems.AETHERITE_BOOTS, new Object[] {class_8051.field_41937, -0.30, "boots"});
        pieces.forEach((item, piece) -> {
            class_8051 type = (class_8051) piece[0];
            assertArmour(item, ModArmorMaterials.AETHERITE, type, class_3417.field_21866);
            List<class_9285.class_9287> expected = new ArrayList<>(ModArmorMaterials.AETHERITE.method_63993(type).comp_2393());
            expected.add(new class_9285.class_9287(class_5134.field_49077, new class_1322(net.minecraft.class_2960.method_60655("astral-starfall",
                    "aetherite_fall_damage_" + piece[2]), (double) piece[1], class_1322.class_1323.field_6331), class_9274.method_59524(type.method_48399())));
            assertEquals(expected, item.settings.attributeModifiers.comp_2393());
        });
        assertThrows(IllegalArgumentException.class, () -> new ModAetheriteArmorItem(ModArmorMaterials.AETHERITE, class_8051.BODY, new class_1792.class_1793()));
    }

    @Test
    void empyriumAndStarsteelArmourAndToolsCarryTheirMaterialsNumbers() {
        assertArmour(ModItems.EMPYRIUM_CHESTPLATE, ModArmorMaterials.EMPYRIUM, class_8051.field_41935, class_3417.field_15103);
        assertEquals(ModArmorMaterials.EMPYRIUM.method_63993(class_8051.field_41935), ModItems.EMPYRIUM_CHESTPLATE.settings.attributeModifiers);
        assertArmour(ModItems.STARSTEEL_BOOTS, ModArmorMaterials.STARSTEEL, class_8051.field_41937, class_3417.field_21866);
        assertEquals(ModArmorMaterials.STARSTEEL.method_63993(class_8051.field_41937), ModItems.STARSTEEL_BOOTS.settings.attributeModifiers);
        assertTrue(new class_1799(ModItems.STARSTEEL_INGOT).method_31573(ModItems.STARSTEEL_BOOTS.settings.repairTag));

        Map<class_1792, Object[]> tools = Map.of(ModItems.EMPYRIUM_PICKAXE, new Object[] {ModToolMaterials.EMPYRIUM, 3.5, -2.4F, 8.0F},
                ModItems.STARSTEEL_AXE, new Object[] {ModToolMaterials.STARSTEEL, 10.0, -2.8F, 10.0F},
                ModItems.AETHERITE_HOE, new Object[] {ModToolMaterials.AETHERITE, -0.5, 0.0F, 9.3F},
                ModItems.STARSTEEL_SWORD, new Object[] {ModToolMaterials.STARSTEEL, 8.0, -2.2F, 0.0F});
        tools.forEach((item, tool) -> {
            class_9886 material = (class_9886) tool[0];
            assertEquals(material.comp_2931(), item.settings.maxDamage);
            assertEquals(material.comp_2934(), item.settings.enchantability);
            assertEquals(material.comp_2935(), item.settings.repairTag);
            assertAttack(item, (double) tool[1], (float) tool[2]);
            assertEquals((float) tool[3], item.settings.toolSpeed);
        });
    }

    @Test
    void legacyWeaponsSetTheirOwnAttackAndWear() {
        assertAttack(ModItems.AETHERITE_AXE, 8.5, 1.0);
        assertAttack(ModItems.AETHERITE_SWORD, 6.5, 1.0);
        assertEquals(class_3481.field_33713, ModItems.AETHERITE_AXE.settings.effectiveBlocks);
        assertEquals(5.0F, ModItems.AETHERITE_AXE.settings.disableBlockingSeconds);
        assertEquals(0.0F, ModItems.AETHERITE_SWORD.settings.toolSpeed);

        class_3218 server = new class_3218();
        class_3222 player = new class_3222(server);
        class_1799 sword = new class_1799(ModItems.AETHERITE_SWORD);
        class_1799 axe = new class_1799(ModItems.AETHERITE_AXE);
        player.method_31549().field_7477 = true;
        assertFalse(ModItems.AETHERITE_SWORD.method_7885(sword, ModBlocks.AETHERITE_ORE.method_9564(), server, POS, player));
        assertTrue(ModItems.AETHERITE_AXE.method_7885(axe, ModBlocks.AETHERITE_ORE.method_9564(), server, POS, player));
        player.method_31549().field_7477 = false;
        assertTrue(ModItems.AETHERITE_SWORD.method_7885(sword, ModBlocks.AETHERITE_ORE.method_9564(), server, POS, player));

        axe.method_7979(player, player);
        sword.method_7979(player, player);
        assertEquals(2, axe.getDamage());
        assertEquals(1, sword.getDamage());

        class_2248 instantBreak = new class_2248(class_4970.class_2251.method_9637());
        ModLegacyWeaponItem weapon = (ModLegacyWeaponItem) ModItems.AETHERITE_SWORD;
        assertTrue(weapon.method_7879(sword, new class_1937(true), ModBlocks.AETHERITE_ORE.method_9564(), POS, player));
        assertTrue(weapon.method_7879(sword, server, instantBreak.method_9564(), POS, player));
        assertEquals(1, sword.getDamage());
        assertTrue(weapon.method_7879(sword, server, ModBlocks.AETHERITE_ORE.method_9564(), POS, player));
        assertEquals(2, sword.getDamage());
    }
}
