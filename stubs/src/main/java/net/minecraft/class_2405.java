// Stand-in for the game's DataProvider: writes generated data and has a name.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    /** Host side: writes what the provider generates. */
    void run() throws IOException;

    String method_10321();
}
