/*
 * Registers each of the mod's items under the astral-starfall namespace and lists them in the
 * mod's creative group. Every static field calls registerItem while the class initializes: it
 * builds a registry key from the name, stores that key in the settings, builds the item with the
 * given factory and registers it. Items are made in three ways: plain items from the base
 * constructor, items whose settings carry armor or tool data, and items built by a dedicated
 * class. registerModItems then hooks the group's entry event so the items appear in a fixed order.
 */
package net.pelderio.starfall.item;

import java.util.function.Function;

import net.pelderio.starfall.TheAstralUpdateStarfall;
import net.pelderio.starfall.item.custom.ModAetheriteArmorItem;
import net.pelderio.starfall.item.custom.ModArmorMaterials;
import net.pelderio.starfall.item.custom.ModLegacyWeaponItem;
import net.pelderio.starfall.item.custom.ModToolMaterials;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1821;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public class ModItems {

    // Custom Items
    public static final class_1792 STAR_FALL_ICON = registerItem("star_fall_icon",
            class_1792::new, new class_1792.class_1793());

    // Aetherite
    public static final class_1792 AETHERITE_INGOT = registerItem("aetherite_ingot",
            class_1792::new, new class_1792.class_1793());
    public static final class_1792 RAW_AETHERITE = registerItem("raw_aetherite",
            class_1792::new, new class_1792.class_1793());
    /**
     * The four Aetherite pieces use the custom armor class and differ only in the class_8051
     * constant passed; the Empyrium and Starsteel sets use the same four constants in the same
     * order.
     */
    public static final class_1792 AETHERITE_HELMET = registerItem("aetherite_helmet",
            settings -> new ModAetheriteArmorItem(ModArmorMaterials.AETHERITE, class_8051.field_41934, settings), new class_1792.class_1793());
    public static final class_1792 AETHERITE_CHESTPLATE = registerItem("aetherite_chestplate",
            settings -> new ModAetheriteArmorItem(ModArmorMaterials.AETHERITE, class_8051.field_41935, settings), new class_1792.class_1793());
    public static final class_1792 AETHERITE_LEGGINGS = registerItem("aetherite_leggings",
            settings -> new ModAetheriteArmorItem(ModArmorMaterials.AETHERITE, class_8051.field_41936, settings), new class_1792.class_1793());
    public static final class_1792 AETHERITE_BOOTS = registerItem("aetherite_boots",
            settings -> new ModAetheriteArmorItem(ModArmorMaterials.AETHERITE, class_8051.field_41937, settings), new class_1792.class_1793());
    /**
     * The pickaxe puts its tool data into the settings with method_66330 and is built by the plain
     * constructor, unlike the Aetherite axe and sword, which use a dedicated class.
     */
    public static final class_1792 AETHERITE_PICKAXE = registerItem("aetherite_pickaxe",
            class_1792::new, new class_1792.class_1793().method_66330(ModToolMaterials.AETHERITE, 1.0F, -2.4F));
    /**
     * ModLegacyWeaponItem takes one float plus a weapon type, whereas the Empyrium and Starsteel
     * axes pass two floats to class_1743.
     */
    public static final class_1792 AETHERITE_AXE = registerItem("aetherite_axe",
            settings -> new ModLegacyWeaponItem(ModToolMaterials.AETHERITE, 5.0F,
                    ModLegacyWeaponItem.WeaponType.AXE, settings),
            new class_1792.class_1793());
    public static final class_1792 AETHERITE_SHOVEL = registerItem("aetherite_shovel",
            settings -> new class_1821(ModToolMaterials.AETHERITE, 1.5F, -3.0F, settings),
            new class_1792.class_1793());
    /**
     * The hoe passes -4.0F and 0.0F, the same values as the Empyrium hoe; the Starsteel hoe uses
     * -3.0F instead.
     */
    public static final class_1792 AETHERITE_HOE = registerItem("aetherite_hoe",
            settings -> new class_1794(ModToolMaterials.AETHERITE, -4.0F, 0.0F, settings),
            new class_1792.class_1793());
    /**
     * The sword is the second ModLegacyWeaponItem, with type SWORD and 3.0F, while the other two
     * swords get their values through method_66333 on the settings.
     */
    public static final class_1792 AETHERITE_SWORD = registerItem("aetherite_sword",
            settings -> new ModLegacyWeaponItem(ModToolMaterials.AETHERITE, 3.0F,
                    ModLegacyWeaponItem.WeaponType.SWORD, settings),
            new class_1792.class_1793());

    // Empyrium
    public static final class_1792 EMPYRIUM_INGOT = registerItem("empyrium_ingot",
            class_1792::new, new class_1792.class_1793());
    public static final class_1792 RAW_EMPYRIUM = registerItem("raw_empyrium",
            class_1792::new, new class_1792.class_1793());
    /**
     * Empyrium armor uses no custom class: method_66332 stores the material and slot constant in
     * the settings, and the plain constructor builds the item.
     */
    public static final class_1792 EMPYRIUM_HELMET = registerItem("empyrium_helmet",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.EMPYRIUM, class_8051.field_41934));
    public static final class_1792 EMPYRIUM_CHESTPLATE = registerItem("empyrium_chestplate",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.EMPYRIUM, class_8051.field_41935));
    public static final class_1792 EMPYRIUM_LEGGINGS = registerItem("empyrium_leggings",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.EMPYRIUM, class_8051.field_41936));
    public static final class_1792 EMPYRIUM_BOOTS = registerItem("empyrium_boots",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.EMPYRIUM, class_8051.field_41937));
    public static final class_1792 EMPYRIUM_PICKAXE = registerItem("empyrium_pickaxe",
            class_1792::new, new class_1792.class_1793().method_66330(ModToolMaterials.EMPYRIUM, 1.0F, -2.4F));
    /**
     * The axe is built by class_1743 with 5.0F and -3.0F; the Starsteel axe keeps 5.0F but uses
     * -2.8F.
     */
    public static final class_1792 EMPYRIUM_AXE = registerItem("empyrium_axe",
            settings -> new class_1743(ModToolMaterials.EMPYRIUM, 5.0F, -3.0F, settings),
            new class_1792.class_1793());
    public static final class_1792 EMPYRIUM_SHOVEL = registerItem("empyrium_shovel",
            settings -> new class_1821(ModToolMaterials.EMPYRIUM, 1.5F, -3.0F, settings),
            new class_1792.class_1793());
    public static final class_1792 EMPYRIUM_HOE = registerItem("empyrium_hoe",
            settings -> new class_1794(ModToolMaterials.EMPYRIUM, -4.0F, 0.0F, settings),
            new class_1792.class_1793());
    /**
     * The sword goes through settings with 3.0F and -2.4F; Starsteel's sword changes only the
     * second value, to -2.2F.
     */
    public static final class_1792 EMPYRIUM_SWORD = registerItem("empyrium_sword",
            class_1792::new, new class_1792.class_1793().method_66333(ModToolMaterials.EMPYRIUM, 3.0F, -2.4F));

    // Starsteel
    public static final class_1792 STARSTEEL_INGOT = registerItem("starsteel_ingot",
            class_1792::new, new class_1792.class_1793());
    /**
     * Starsteel has only an ingot as its base item and no raw form, unlike Aetherite and Empyrium.
     */
    public static final class_1792 STARSTEEL_HELMET = registerItem("starsteel_helmet",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.STARSTEEL, class_8051.field_41934));
    public static final class_1792 STARSTEEL_CHESTPLATE = registerItem("starsteel_chestplate",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.STARSTEEL, class_8051.field_41935));
    public static final class_1792 STARSTEEL_LEGGINGS = registerItem("starsteel_leggings",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.STARSTEEL, class_8051.field_41936));
    public static final class_1792 STARSTEEL_BOOTS = registerItem("starsteel_boots",
            class_1792::new, new class_1792.class_1793().method_66332(ModArmorMaterials.STARSTEEL, class_8051.field_41937));
    /**
     * The second value, -2.6F, differs from the -2.4F the Aetherite and Empyrium pickaxes use.
     */
    public static final class_1792 STARSTEEL_PICKAXE = registerItem("starsteel_pickaxe",
            class_1792::new, new class_1792.class_1793().method_66330(ModToolMaterials.STARSTEEL, 1.0F, -2.6F));
    public static final class_1792 STARSTEEL_AXE = registerItem("starsteel_axe",
            settings -> new class_1743(ModToolMaterials.STARSTEEL, 5.0F, -2.8F, settings),
            new class_1792.class_1793());
    public static final class_1792 STARSTEEL_SHOVEL = registerItem("starsteel_shovel",
            settings -> new class_1821(ModToolMaterials.STARSTEEL, 1.5F, -2.8F, settings),
            new class_1792.class_1793());
    /**
     * Starsteel is the only hoe with -3.0F in place of -4.0F.
     */
    public static final class_1792 STARSTEEL_HOE = registerItem("starsteel_hoe",
            settings -> new class_1794(ModToolMaterials.STARSTEEL, -3.0F, 0.0F, settings),
            new class_1792.class_1793());
    public static final class_1792 STARSTEEL_SWORD = registerItem("starsteel_sword",
            class_1792::new, new class_1792.class_1793().method_66333(ModToolMaterials.STARSTEEL, 3.0F, -2.2F));

    // Other Items
    public static final class_1792 SAPPHIRE = registerItem("sapphire",
            class_1792::new, new class_1792.class_1793());
    /**
     * The three items in this group are plain items with default settings.
     */
    public static final class_1792 LUMINITE = registerItem("luminite",
            class_1792::new, new class_1792.class_1793());
    public static final class_1792 PYRIUM = registerItem("pyrium",
            class_1792::new, new class_1792.class_1793());

    //Registry Method
    public static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("astral-starfall", name));

        // Create the item instance.
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));

        // Register the item.
        class_2378.method_39197(class_7923.field_41178, itemKey, item);

        // The key was set on the settings before the factory ran, so each item is built already
        // carrying the key it is registered under, and each field holds the same instance the
        // registry holds.
        return item;
    }

    //Add item to Item Groups
    public static void registerModItems() {
        // Reaching this method loads the class, so every field above has been registered by the
        // time the log line prints.
        TheAstralUpdateStarfall.LOGGER.info("Registering mod Items for astral-starfall");

        // Reading STARFALL_KEY loads ModItemGroups and registers the group; the listener added
        // here runs whenever that group collects its entries, adding these items alongside the
        // icon the group lists itself.
        ItemGroupEvents.modifyEntriesEvent(ModItemGroups.STARFALL_KEY).register(entries -> {
            // These calls set the display order; for each material the sword comes before the hoe,
            // the reverse of the field order above.
            entries.method_45421(AETHERITE_INGOT);
            entries.method_45421(RAW_AETHERITE);
            entries.method_45421(AETHERITE_HELMET);
            entries.method_45421(AETHERITE_CHESTPLATE);
            entries.method_45421(AETHERITE_LEGGINGS);
            entries.method_45421(AETHERITE_BOOTS);
            entries.method_45421(AETHERITE_PICKAXE);
            entries.method_45421(AETHERITE_AXE);
            entries.method_45421(AETHERITE_SHOVEL);
            entries.method_45421(AETHERITE_SWORD);
            entries.method_45421(AETHERITE_HOE);
            // The Empyrium block follows the same order as the Aetherite block.
            entries.method_45421(EMPYRIUM_INGOT);
            entries.method_45421(RAW_EMPYRIUM);
            entries.method_45421(EMPYRIUM_HELMET);
            entries.method_45421(EMPYRIUM_CHESTPLATE);
            entries.method_45421(EMPYRIUM_LEGGINGS);
            entries.method_45421(EMPYRIUM_BOOTS);
            entries.method_45421(EMPYRIUM_PICKAXE);
            entries.method_45421(EMPYRIUM_AXE);
            entries.method_45421(EMPYRIUM_SHOVEL);
            entries.method_45421(EMPYRIUM_SWORD);
            entries.method_45421(EMPYRIUM_HOE);
            entries.method_45421(STARSTEEL_INGOT);
            entries.method_45421(STARSTEEL_HELMET);
            entries.method_45421(STARSTEEL_CHESTPLATE);
            entries.method_45421(STARSTEEL_LEGGINGS);
            entries.method_45421(STARSTEEL_BOOTS);
            entries.method_45421(STARSTEEL_PICKAXE);
            entries.method_45421(STARSTEEL_AXE);
            entries.method_45421(STARSTEEL_SHOVEL);
            entries.method_45421(STARSTEEL_SWORD);
            entries.method_45421(STARSTEEL_HOE);
            // The three plain items close the list after all three material sets.
            entries.method_45421(SAPPHIRE);
            entries.method_45421(LUMINITE);
            entries.method_45421(PYRIUM);
        });
    }
}
