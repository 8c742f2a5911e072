// Stand-in for the game's MinecraftServer: the stand-in loader starts it, and it loads its world.
package net.minecraft.server;

public class MinecraftServer {
    /** Loads the world; the stand-in server keeps none, its worlds are made where they are used. */
    public void method_3735() {
    }
}
