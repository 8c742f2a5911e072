/*
 * Creates the mod's ore and storage blocks, registers each with a matching block item, and lists
 * them in the STARFALL_KEY item group. Each public static field calls registerBlock while the
 * class initializes, in the order written. registerBlock keys the settings, builds the block
 * through its factory, registers the item via registerBlockItem and then the block, all under the
 * "astral-starfall" namespace. Because this happens in static initializers, the first use of the
 * class, such as calling registerModBlocks, performs every registration before that method's body
 * runs.
 */
package net.pelderio.starfall.block;

import java.util.function.Function;

import net.pelderio.starfall.TheAstralUpdateStarfall;
import net.pelderio.starfall.block.custom.AetheriteOreBlock;
import net.pelderio.starfall.block.custom.EmpyriumOreBlock;
import net.pelderio.starfall.block.custom.LuminiteOreBlock;
import net.pelderio.starfall.block.custom.PyriumOreBlock;
import net.pelderio.starfall.item.ModItemGroups;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2431;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6019;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    /**
     * Builds and registers one block under name and returns the registered result. The factory
     * receives the same settings object this method has just keyed, so the key reaches only a
     * block built from that argument.
     */
    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings) {
        // The same namespace and name form the item key in registerBlockItem, so each block and
        // its item share one id.
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("astral-starfall", name));
        // Must run before blockFactory.apply: the settings the constructor receives hold the key
        // only because it is set here first.
        settings.method_63500(key);

        class_2248 block = blockFactory.apply(settings);

        // The item is registered before the block; class_1747 takes the constructed block object,
        // not its registry entry, so this order works.
        registerBlockItem(name, block);

        // Each public field stores this returned value, not the local block variable.
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    /**
     * Pairs a block with a class_1747 item keyed by the same name; returns nothing because callers
     * keep only the block.
     */
    private static void registerBlockItem(String name, class_2248 block) {
        
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("astral-starfall", name));
        // As on the block path, the key goes into the item settings before the item is constructed
        // from them.
        class_1792.class_1793 settings = new class_1792.class_1793().method_63686(key);
        class_1747 newItem = new class_1747(block, settings);

        class_2378.method_39197(class_7923.field_41178, key, newItem);
    }

    //Aetherite
    public static final class_2248 AETHERITE_BLOCK = registerBlock(

        "aetherite_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_25706)
            .method_29292()
            .method_9629(40.0f, 10.0f)
            .method_9626(class_2498.field_11533)
    );

    /**
     * Same chain as the aetherite block apart from the method_9629 pair, 5 and 6 instead of 40 and
     * 10; the other raw blocks follow this pattern.
     */
    public static final class_2248 RAW_AETHERITE_BLOCK = registerBlock(

        "raw_aetherite_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_25706)
            .method_29292()
            .method_9629(5.0f, 6.0f)
            .method_9626(class_2498.field_11533)
    );

    /**
     * AetheriteOreBlock stores the value built from 5 and 10 as experienceDropped and uses it only
     * when a break has dropExperience set; no method_9631 function is given, unlike the empyrium
     * and luminite ores.
     */
    public static final class_2248 AETHERITE_ORE = registerBlock(

        "aetherite_ore",
        settings -> new AetheriteOreBlock(class_6019.method_35017(5, 10), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12653)
            .method_29292()
            .method_9629(3.0f, 3.0f)
            .method_9626(class_2498.field_11544)
    );

    /**
     * Same factory and value as AETHERITE_ORE, but with different method_9629, method_9626 and
     * method_31710 arguments and no method_51368 call; the other deepslate ores differ from their
     * stone versions the same way.
     */
    public static final class_2248 DEEPSLATE_AETHERITE_ORE = registerBlock(

        "deepslate_aetherite_ore",
        settings -> new AetheriteOreBlock(class_6019.method_35017(5, 10), settings),

        class_4970.class_2251.method_9637()
            .method_9629(3.5f, 3.0f)
            .method_9626(class_2498.field_29033)
            .method_31710(class_3620.field_33532)
            .method_29292()
    );

    //Empyrium
     public static final class_2248 EMPYRIUM_BLOCK = registerBlock(

        "empyrium_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16014)
            .method_29292()
            .method_9629(40.0f, 10.0f)
            .method_9626(class_2498.field_11533)
    );

    public static final class_2248 RAW_EMPYRIUM_BLOCK = registerBlock(

        "raw_empyrium_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16014)
            .method_29292()
            .method_9629(5.0f, 6.0f)
            .method_9626(class_2498.field_11533)
    );

    /**
     * The method_9631 lambda reads EmpyriumOreBlock.ORE_LIGHT_LEVEL from each state, so the value
     * follows that property per state, whereas the luminite block passes a constant 15.
     */
    public static final class_2248 EMPYRIUM_ORE = registerBlock(

        "empyrium_ore",
        settings -> new EmpyriumOreBlock(class_6019.method_35017(5, 10), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12653)
            .method_29292()
            .method_9629(3.0f, 3.0f)
            .method_9626(class_2498.field_11544)
            .method_9631(state -> state.method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL))
    );

    /**
     * Shares EMPYRIUM_ORE's factory and ORE_LIGHT_LEVEL lambda, with the usual deepslate
     * differences.
     */
    public static final class_2248 DEEPSLATE_EMPYRIUM_ORE = registerBlock(

        "deepslate_empyrium_ore",
        settings -> new EmpyriumOreBlock(class_6019.method_35017(5, 10), settings),

        class_4970.class_2251.method_9637()
            .method_9629(3.5f, 3.0f)
            .method_9626(class_2498.field_29033)
            .method_31710(class_3620.field_33532)
            .method_29292()
            .method_9631(state -> state.method_11654(EmpyriumOreBlock.ORE_LIGHT_LEVEL))
    );

    /**
     * The only block without raw or ore counterparts; its second method_9629 value, 1200, is far
     * above the values of 10 or less used by every other block here.
     */
    public static final class_2248 STARSTEEL_BLOCK = registerBlock(

        "starsteel_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16024)
            .method_29292()
            .method_9629(55.0f, 1200f)
            .method_9626(class_2498.field_22150)
    );

    //Sapphire
    public static final class_2248 SAPPHIRE_BLOCK = registerBlock(

        "sapphire_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15984)
            .method_51368(class_2766.field_18287)
            .method_29292()
            .method_9629(5.0f, 6.0f)
            .method_9626(class_2498.field_11544)
    );

    /**
     * Uses class_2431 directly instead of a custom ore class, with a value built from 2 and 5 as
     * its first constructor argument.
     */
    public static final class_2248 SAPPHIRE_ORE = registerBlock(

        "sapphire_ore",
        settings -> new class_2431(class_6019.method_35017(2, 5), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12653)
            .method_29292()
            .method_9629(3.0f, 3.0f)
            .method_9626(class_2498.field_11544)
    );

    public static final class_2248 DEEPSLATE_SAPPHIRE_ORE = registerBlock(

        "deepslate_sapphire_ore",
        settings -> new class_2431(class_6019.method_35017(2, 5), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_33532)
            .method_29292()
            .method_9629(4.5f, 3.0f)
            .method_9626(class_2498.field_29033)
    );

    //Luminite
    public static final class_2248 LUMINITE_BLOCK = registerBlock(

        "luminite_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15994)
            .method_51368(class_2766.field_18287)
            .method_29292()
            .method_9629(5.0f, 6.0f)
            .method_9626(class_2498.field_27198)
            .method_9631(state -> 15)
    );

    /**
     * Built as LuminiteOreBlock from 1 and 5, and like the empyrium ores it reads its method_9631
     * value from ORE_LIGHT_LEVEL in each state.
     */
    public static final class_2248 LUMINITE_ORE = registerBlock(

        "luminite_ore",
        settings -> new LuminiteOreBlock(class_6019.method_35017(1, 5), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12653)
            .method_29292()
            .method_9629(3.0f, 3.0f)
            .method_9626(class_2498.field_11544)
            .method_9631(state -> state.method_11654(LuminiteOreBlock.ORE_LIGHT_LEVEL))
    );

    /**
     * Keeps LUMINITE_ORE's factory and ORE_LIGHT_LEVEL lambda with the usual deepslate settings.
     */
    public static final class_2248 DEEPSLATE_LUMINITE_ORE = registerBlock(

        "deepslate_luminite_ore",
        settings -> new LuminiteOreBlock(class_6019.method_35017(1, 5), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_33532)
            .method_29292()
            .method_9629(4.5f, 3.0f)
            .method_9626(class_2498.field_29033)
            .method_9631(state -> state.method_11654(LuminiteOreBlock.ORE_LIGHT_LEVEL))
    );

    //Pyrium
    public static final class_2248 PYRIUM_BLOCK = registerBlock(

        "pyrium_block",
        settings -> new class_2248(settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_51368(class_2766.field_18287)
            .method_29292()
            .method_9629(5.0f, 6.0f)
            .method_9626(class_2498.field_11544)
    );

    /**
     * PyriumOreBlock from 2 and 5, with no per-state lambda, matching the aetherite ores rather
     * than the empyrium ones.
     */
    public static final class_2248 PYRIUM_ORE = registerBlock(

        "pyrium_ore",
        settings -> new PyriumOreBlock(class_6019.method_35017(2, 5), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12653)
            .method_29292()
            .method_9629(3.0f, 3.0f)
            .method_9626(class_2498.field_11544)
    );

    public static final class_2248 DEEPSLATE_PYRIUM_ORE = registerBlock(

        "deepslate_pyrium_ore",
        settings -> new PyriumOreBlock(class_6019.method_35017(2, 5), settings),

        class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_33532)
            .method_29292()
            .method_9629(4.5f, 3.0f)
            .method_9626(class_2498.field_29033)
    );

    /**
     * By the time this body runs, every block and item is already registered through class
     * initialization; this only logs and hooks the group listener.
     */
    public static void registerModBlocks() {
        TheAstralUpdateStarfall.LOGGER.info("Registering Mod Blocks for astral-starfall");

        // The listener runs later, when Fabric builds the entries of the STARFALL_KEY group, so it
        // reads fields that static initialization has already assigned.
        ItemGroupEvents.modifyEntriesEvent(ModItemGroups.STARFALL_KEY).register( entries -> {

            // Aetherite
            entries.method_45421(AETHERITE_BLOCK);
            // These calls run in the order written, which sets the order the blocks are listed in
            // the group.
            entries.method_45421(RAW_AETHERITE_BLOCK);
            entries.method_45421(AETHERITE_ORE);
            entries.method_45421(DEEPSLATE_AETHERITE_ORE);

            // Empyrium
            entries.method_45421(EMPYRIUM_BLOCK);
            entries.method_45421(RAW_EMPYRIUM_BLOCK);
            entries.method_45421(EMPYRIUM_ORE);
            entries.method_45421(DEEPSLATE_EMPYRIUM_ORE);

            // Starsteel
            entries.method_45421(STARSTEEL_BLOCK);

            //Sapphire
            entries.method_45421(SAPPHIRE_BLOCK);
            entries.method_45421(SAPPHIRE_ORE);
            entries.method_45421(DEEPSLATE_SAPPHIRE_ORE);

            //Luminite
            entries.method_45421(LUMINITE_BLOCK);
            entries.method_45421(LUMINITE_ORE);
            entries.method_45421(DEEPSLATE_LUMINITE_ORE);

            // Pyrium
            entries.method_45421(PYRIUM_BLOCK);
            entries.method_45421(PYRIUM_ORE);
            entries.method_45421(DEEPSLATE_PYRIUM_ORE);

        });
    }
    
}
