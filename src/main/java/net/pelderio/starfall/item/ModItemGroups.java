/*
 * Defines the mod's creative item group and registers it while the class's static fields
 * initialize. The key and the registered group use the same astral-starfall:starfall identifier,
 * which lets ModItems find this group through its key. The icon supplier and the entries lambda
 * both read ModItems.STAR_FALL_ICON only when invoked, not at registration. registerItemGroups
 * only logs: calling it loads this class, and loading runs the registration.
 */
package net.pelderio.starfall.item;

import net.pelderio.starfall.TheAstralUpdateStarfall;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {

    /**
     * ModItems.registerModItems adds its items through this key, so its identifier must stay equal
     * to the one the group is registered under.
     */
    public static final class_5321<class_1761> STARFALL_KEY = class_5321.method_29179(class_7924.field_44688,
            class_2960.method_60655("astral-starfall", "starfall"));
    public static final class_1761 STARFALL_TAB = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("astral-starfall", "starfall"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.STAR_FALL_ICON))
                    .method_47321(class_2561.method_43471("itemgroup.astral-starfall.starfall"))
                    .method_47317((displayContext, entries) -> {
                        // The icon item is listed here and nowhere else; ModItems' listener adds
                        // every other item.
                        entries.method_45421(ModItems.STAR_FALL_ICON);
                    }).method_47324());

    public static void registerItemGroups() {
        // Any static access, this call included, triggers the class initialization that registers
        // STARFALL_TAB, so it must run before the group is needed.
        TheAstralUpdateStarfall.LOGGER.info("Registering Item Groups for astral-starfall");
    }
}
