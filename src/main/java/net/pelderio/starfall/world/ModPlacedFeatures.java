/*
 * Defines seven keys in the registry named by class_7924.field_41245 and, in bootstrap, stores
 * under each a class_6796 that links a ModConfiguredFeatures entry to a list of modifiers. The
 * modifiers come from ModOrePlacement.modifiersWithCount, which is given a count and a height
 * range between two class_5843 bounds. bootstrap resolves configured entries through a lookup on
 * its context, so the entries registered by ModConfiguredFeatures.bootstrap must be reachable from
 * that context. ModOreGeneration attaches these keys to biomes.
 */
package net.pelderio.starfall.world;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_5321;
import net.minecraft.class_5843;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModPlacedFeatures {
    public static final class_5321<class_6796> AETHERITE_ORE_PLACED_KEY = registerKey("aetherite_ore_placed");
    public static final class_5321<class_6796> DEEPSLATE_AETHERITE_ORE_PLACED_KEY = registerKey("deepslate_aetherite_ore_placed");

    /**
     * No configured key exists for deepslate empyrium. Both empyrium placements below point at
     * EMPYRIUM_ORE_KEY, with different counts and ranges.
     */
    public static final class_5321<class_6796> EMPYRIUM_ORE_PLACED_KEY = registerKey("empyrium_ore_placed");
    public static final class_5321<class_6796> DEEPSLATE_EMPYRIUM_ORE_PLACED_KEY = registerKey("deepslate_empyrium_ore_placed");

    public static final class_5321<class_6796> PYRIUM_ORE_PLACED_KEY = registerKey("pyrium_ore_placed");

    public static final class_5321<class_6796> SAPPHIRE_ORE_PLACED_KEY = registerKey("sapphire_ore_placed");
    public static final class_5321<class_6796> LUMINITE_ORE_PLACED_KEY = registerKey("luminite_ore_placed");

    public static void bootstrap(class_7891<class_6796> context){
        // This lookup covers the same registry that ModConfiguredFeatures.registerKey targets.
        // method_46747 turns each configured key into the class_6880 that the placed entry holds.
        class_7871<class_2975<?, ?>> configuredFeatures = context.method_46799(class_7924.field_41239);

        // The first number is the count and the range sits between the two class_5843 bounds. For
        // example, aetherite gets 20 placements between heights 130 and 319. Two range builders
        // appear, method_39634 and method_39637.
        register(context, AETHERITE_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.AETHERITE_ORE_KEY),
                ModOrePlacement.modifiersWithCount(20, class_6795.method_39634(class_5843.method_33841(130), class_5843.method_33841(319))));

        register(context, DEEPSLATE_AETHERITE_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.DEEPSLATE_AETHERITE_ORE_KEY),
                ModOrePlacement.modifiersWithCount(10, class_6795.method_39634(class_5843.method_33841(-64), class_5843.method_33841(-20))));

        register(context, EMPYRIUM_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.EMPYRIUM_ORE_KEY),
                ModOrePlacement.modifiersWithCount(35, class_6795.method_39637(class_5843.method_33841(-20), class_5843.method_33841(140))));

        // This uses the same configured entry as the line above, but with 50 placements limited to
        // heights -64 to 2. The two empyrium ranges therefore overlap from -20 to 2.
        register(context, DEEPSLATE_EMPYRIUM_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.EMPYRIUM_ORE_KEY),
                ModOrePlacement.modifiersWithCount(50, class_6795.method_39634(class_5843.method_33841(-64), class_5843.method_33841(2))));

        register(context, PYRIUM_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.PYRIUM_ORE_KEY),
                ModOrePlacement.modifiersWithCount(100, class_6795.method_39637(class_5843.method_33841(-64), class_5843.method_33841(64))));

        register(context, SAPPHIRE_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.SAPPHIRE_ORE_KEY),
                ModOrePlacement.modifiersWithCount(120, class_6795.method_39637(class_5843.method_33841(-10), class_5843.method_33841(75))));

        register(context, LUMINITE_ORE_PLACED_KEY, configuredFeatures.method_46747(ModConfiguredFeatures.LUMINITE_ORE_KEY),
                ModOrePlacement.modifiersWithCount(200, class_6795.method_39637(class_5843.method_33841(-64), class_5843.method_33841(70))));
    }

    /**
     * Follows the same scheme as ModConfiguredFeatures.registerKey but in the
     * class_7924.field_41245 registry. For example, "luminite_ore_placed" becomes
     * astral-starfall:luminite_ore_placed.
     */
    public static class_5321<class_6796> registerKey(String name){
        return class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("astral-starfall", name));
    }

    private static void register(class_7891<class_6796> context, class_5321<class_6796> key,
                                 class_6880<class_2975<?, ?>> configuration,
                                 List<class_6797> modifiers){
        // List.copyOf stores an unmodifiable copy, so later changes to the caller's list do not
        // reach the registered entry. It throws NullPointerException if any element is null.
        context.method_46838(key, new class_6796(configuration, List.copyOf(modifiers)));
    }

    /**
     * Varargs form for callers holding separate modifiers. List.of wraps the array, rejecting
     * nulls, and hands the list to the overload above.
     */
    private static <FC extends class_3037, F extends class_3031<FC>> void register(class_7891<class_6796> context,
                                                                                  class_5321<class_6796> key,
                                                                                  class_6880<class_2975<?, ?>> configuration,
                                                                                  class_6797... modifiers){
        register(context, key, configuration, List.of(modifiers));
    }
}
