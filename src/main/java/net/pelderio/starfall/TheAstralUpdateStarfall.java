package net.pelderio.starfall;

import net.pelderio.starfall.block.ModBlocks;
import net.pelderio.starfall.item.ModItemGroups;
import net.pelderio.starfall.item.ModItems;
import net.pelderio.starfall.world.gen.ModWorldGeneration;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point: registers the item group, the items and blocks (whose listeners fill the group),
 * and the world generation.
 */
public class TheAstralUpdateStarfall implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("astral-starfall");

    @Override
    public void onInitialize() {
        ModItemGroups.registerItemGroups();
        ModItems.registerModItems();
        ModBlocks.registerModBlocks();
        ModWorldGeneration.generateModWorldGen();
    }
}
