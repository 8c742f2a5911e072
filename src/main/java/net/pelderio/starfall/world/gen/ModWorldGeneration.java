/*
 * Entry point for world generation, which only runs ModOreGeneration.generateOres.
 */
package net.pelderio.starfall.world.gen;

public class ModWorldGeneration {
    public static void generateModWorldGen(){
        ModOreGeneration.generateOres();
    }
}
