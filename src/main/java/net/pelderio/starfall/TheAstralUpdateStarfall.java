package net.pelderio.starfall;

import net.pelderio.starfall.block.ModBlocks;
import net.pelderio.starfall.item.ModItemGroups;
import net.pelderio.starfall.item.ModItems;
import net.pelderio.starfall.world.gen.ModWorldGeneration;
import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entry point. The item group is registered first, so the item and block listeners add their
 * entries after the group's own icon entry.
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
