/*
 * Defines six resource keys in the registry named by class_7924.field_41239, under the
 * "astral-starfall" namespace, and bootstrap stores one class_2975 under each of them. Every entry
 * pairs the same feature, class_3031.field_13517, with a class_3124 built from a list of targets
 * and an integer. The keys are created when the class loads, so ModPlacedFeatures can refer to
 * them as constants. The entries themselves exist only once bootstrap has run against the registry
 * context.
 */
package net.pelderio.starfall.world;

import java.util.List;

import net.pelderio.starfall.block.ModBlocks;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3124;
import net.minecraft.class_3481;
import net.minecraft.class_3798;
import net.minecraft.class_3825;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModConfiguredFeatures {
    /**
     * Aetherite gets two keys, one for each single-target list, while every other ore has one key
     * whose list holds two targets.
     */
    public static final class_5321<class_2975<?, ?>> AETHERITE_ORE_KEY = registerKey("aetherite_ore");
    public static final class_5321<class_2975<?, ?>> DEEPSLATE_AETHERITE_ORE_KEY = registerKey("deepslate_aetherite_ore");

    public static final class_5321<class_2975<?, ?>> EMPYRIUM_ORE_KEY = registerKey("empyrium_ore");

    public static final class_5321<class_2975<?, ?>> PYRIUM_ORE_KEY = registerKey("pyrium_ore");

    public static final class_5321<class_2975<?, ?>> SAPPHIRE_ORE_KEY = registerKey("sapphire_ore");
    public static final class_5321<class_2975<?, ?>> LUMINITE_ORE_KEY = registerKey("luminite_ore");

    public static void bootstrap(class_7891<class_2975<?, ?>> context){
        // Both rules are built once and shared by every target list below. The tag passed to each
        // rule decides which blocks a target may replace.
        class_3825 stoneReplaceables = new class_3798(class_3481.field_28992);
        class_3825 deepslateReplaceables = new class_3798(class_3481.field_28993);

        // Each method_33994 call pairs a rule with an ore block's state. Aetherite keeps its two
        // blocks in separate one-entry lists so each can be registered and placed on its own. The
        // other ores put both pairs in one list.
        List<class_3124.class_5876> aetheriteOres = List.of(
                class_3124.method_33994(stoneReplaceables, ModBlocks.AETHERITE_ORE.method_9564())
        );

        List<class_3124.class_5876> deepslateAetheriteOres = List.of(
                class_3124.method_33994(deepslateReplaceables, ModBlocks.DEEPSLATE_AETHERITE_ORE.method_9564())
        );

        List<class_3124.class_5876> empyriumOres = List.of(
                class_3124.method_33994(stoneReplaceables, ModBlocks.EMPYRIUM_ORE.method_9564()),
                class_3124.method_33994(deepslateReplaceables, ModBlocks.DEEPSLATE_EMPYRIUM_ORE.method_9564())
        );

        List<class_3124.class_5876> pyriumOres = List.of(
                class_3124.method_33994(stoneReplaceables, ModBlocks.PYRIUM_ORE.method_9564()),
                class_3124.method_33994(deepslateReplaceables, ModBlocks.DEEPSLATE_PYRIUM_ORE.method_9564())
        );

        List<class_3124.class_5876> sapphireOres = List.of(
                class_3124.method_33994(stoneReplaceables, ModBlocks.SAPPHIRE_ORE.method_9564()),
                class_3124.method_33994(deepslateReplaceables, ModBlocks.DEEPSLATE_SAPPHIRE_ORE.method_9564())
        );

        List<class_3124.class_5876> luminiteOres = List.of(
                class_3124.method_33994(stoneReplaceables, ModBlocks.LUMINITE_ORE.method_9564()),
                class_3124.method_33994(deepslateReplaceables, ModBlocks.DEEPSLATE_LUMINITE_ORE.method_9564())
        );

        // The integer is 5 for the aetherite entry and 3 for every other entry. register infers FC
        // from the feature, so a configuration of the wrong type for class_3031.field_13517 does
        // not compile.
        register(context, AETHERITE_ORE_KEY, class_3031.field_13517, new class_3124(aetheriteOres, 5));
        register(context, DEEPSLATE_AETHERITE_ORE_KEY, class_3031.field_13517, new class_3124(deepslateAetheriteOres, 3));

        register(context, EMPYRIUM_ORE_KEY, class_3031.field_13517, new class_3124(empyriumOres, 3));

        register(context, PYRIUM_ORE_KEY, class_3031.field_13517, new class_3124(pyriumOres, 3));

        register(context, SAPPHIRE_ORE_KEY, class_3031.field_13517, new class_3124(sapphireOres, 3));
        register(context, LUMINITE_ORE_KEY, class_3031.field_13517, new class_3124(luminiteOres, 3));
    }

    /**
     * Builds a key from the class_7924.field_41239 registry and a class_2960 with namespace
     * "astral-starfall" and the given path. For example, "pyrium_ore" becomes
     * astral-starfall:pyrium_ore. Equal names give equal keys, so every name here must be
     * distinct.
     */
    public static class_5321<class_2975<?, ?>> registerKey(String name){
        return class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("astral-starfall", name));
    }

    /**
     * Wraps the feature and its configuration in a new class_2975 and stores it in context under
     * key.
     */
    private static <FC extends class_3037, F extends class_3031<FC>> void register(class_7891<class_2975<?, ?>> context,
                                                                                  class_5321<class_2975<?, ?>> key, F feature,
                                                                                  FC configuration){
        context.method_46838(key, new class_2975<>(feature, configuration));
    }
}
