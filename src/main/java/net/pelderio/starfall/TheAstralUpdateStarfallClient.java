/*
 * Client entry point; its initializer is empty, so no client-only setup is registered.
 */
package net.pelderio.starfall;

import net.fabricmc.api.ClientModInitializer;

public class TheAstralUpdateStarfallClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {}
}
