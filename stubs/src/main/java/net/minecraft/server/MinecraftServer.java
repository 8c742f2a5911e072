// Stand-in for the game's MinecraftServer: loading the world makes its server world.
package net.minecraft.server;

import net.minecraft.class_3218;

public class MinecraftServer {
    private class_3218 world;

    public void method_3735() {
        world = new class_3218();
    }

    /** Host side: the loaded world. */
    public class_3218 getWorld() {
        return world;
    }
}
