/*
 * Declares the mod's block, item and biome tag keys as static fields, each built when the class
 * loads. A helper per kind joins the matching registry key from class_7924 with an identifier in
 * the astral-starfall namespace. The keys only name tags. The mixins and EmpyriumSharpnessUtil
 * test stacks and block states against them with method_31573 and method_26164, so which items or
 * blocks match depends on the tags' contents, not on this class.
 */
package net.pelderio.starfall.util;

import net.minecraft.class_1792;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    public static class Blocks {

        public static class_6862<class_2248> MOD_TOOL_EFFICIENT_BLOCKS = createBlockTag("mod_tool_efficient_blocks");

        public static class_6862<class_2248> NEEDS_AETHERITE_TOOL = createBlockTag("needs_aetherite_tool");
        public static class_6862<class_2248> NEEDS_EMPYRIUM_TOOL = createBlockTag("needs_empyrium_tool");
        public static class_6862<class_2248> NEEDS_STARSTEEL_TOOL = createBlockTag("needs_starsteel_tool");

        public static class_6862<class_2248> INCORRECT_FOR_AETHERITE_TOOL = createBlockTag("incorrect_for_aetherite_tool");
        public static class_6862<class_2248> INCORRECT_FOR_EMPYRIUM_TOOL = createBlockTag("incorrect_for_empyrium_tool");
        public static class_6862<class_2248> INCORRECT_FOR_STARSTEEL_TOOL = createBlockTag("incorrect_for_starsteel_tool");

        /**
         * The id is deepslate_blocks, which differs from the field name. The mining mixin uses
         * this tag to limit instamine for eligible tools that are not Empyrium.
         */
        public static class_6862<class_2248> DEEPSLATE_BLOCK_TAG = createBlockTag("deepslate_blocks");

        private static class_6862<class_2248> createBlockTag(String id) {
            // For example, "needs_empyrium_tool" yields the key
            // astral-starfall:needs_empyrium_tool in registry field_41254. The id must match the
            // tag's data path exactly.
            return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("astral-starfall", id));
        }

    }

    public static class Items {
        public static final class_6862<class_1792> EMPYRIUM_ARMOR_PIECES = createItemTag("empyrium_armor_pieces");
        /**
         * Gates the custom mining-speed path in ModEmpyriumToolMixin, including the doubled
         * attribute bonus and instamine on any block.
         */
        public static final class_6862<class_1792> EMPYRIUM_TOOLS = createItemTag("empyrium_tools");
        /**
         * EmpyriumSharpnessUtil checks this tag before it looks up the Sharpness level, and
         * returns 0 for stacks outside it.
         */
        public static final class_6862<class_1792> EMPYRIUM_WEAPONS = createItemTag("empyrium_weapons");

        public static final class_6862<class_1792> AETHERITE_ARMOR_PIECES = createItemTag("aetherite_armor_pieces");
        public static final class_6862<class_1792> AETHERITE_TOOLS = createItemTag("aetherite_tools");
        public static final class_6862<class_1792> AETHERITE_WEAPONS = createItemTag("aetherite_weapons");
        /**
         * Each of the four checked equipment slots must hold an item in this tag for a Starsteel
         * set check to pass.
         */
        public static final class_6862<class_1792> STARSTEEL_ARMOR_PIECES = createItemTag("starsteel_armor_pieces");


        public static final class_6862<class_1792> AETHERITE_TOOL_MATERIALS = createItemTag("aetherite_tool_materials");
        public static final class_6862<class_1792> EMPYRIUM_TOOL_MATERIALS = createItemTag("empyrium_tool_materials");
        public static final class_6862<class_1792> STARSTEEL_TOOL_MATERIALS = createItemTag("starsteel_tool_materials");

        /**
         * Tools that can instamine with Haste and high Efficiency.
         */
        public static final class_6862<class_1792> INSTAMINE_ELIGIBLE_TOOLS = createItemTag("instamine_eligible_tools");

        private static class_6862<class_1792> createItemTag(String id) {
            // Same pattern as the block helper, but keyed to the item registry field_41197.
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("astral-starfall", id));
        }
    }

    public static class Biomes {

        public static final class_6862<class_1959> AETHERITE_BIOMES = createBiomeTag("aetherite_biomes");
        public static final class_6862<class_1959> EMPYRIUM_BIOMES = createBiomeTag("empyrium_biomes");
        public static final class_6862<class_1959> SAPPHIRE_BIOMES = createBiomeTag("sapphire_biomes");
        public static final class_6862<class_1959> LUMINITE_BIOMES = createBiomeTag("luminite_biomes");
        public static final class_6862<class_1959> PYRIUM_BIOMES = createBiomeTag("pyrium_biomes");

        private static class_6862<class_1959> createBiomeTag(String id) {
            // Biome keys use registry key field_41236 with the same namespace.
            return class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("astral-starfall", id));
        }

    }

}
