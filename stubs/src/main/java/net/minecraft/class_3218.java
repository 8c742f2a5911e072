// Stand-in for the game's ServerWorld: a world on the server, with its players and the experience it dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    final List<class_3222> players = new ArrayList<>();
    /** Host side: experience dropped in this world so far. */
    public int droppedExperience;

    public class_3218() {
        super(false);
    }

    public List<class_3222> method_18456() {
        return players;
    }

    /** Host side: breaks the block at pos with a tool, dropping its stacks and, when asked, experience. */
    public void breakBlock(class_2338 pos, class_1799 tool, boolean dropExperience) {
        class_2680 state = method_8320(pos);
        state.block.method_9565(state, this, pos, tool, dropExperience);
        method_8652(pos, AIR, 3);
    }

    /** Host side: a player breaks the block at pos with its main-hand stack, when that stack lets it, then the stack is told. */
    public boolean breakBlock(class_2338 pos, class_3222 player) {
        class_1799 tool = player.method_59958();
        class_2680 state = method_8320(pos);
        if (!tool.method_7960() && !tool.method_7909().method_7885(tool, state, this, pos, player)) {
            return false;
        }
        breakBlock(pos, tool, true);
        if (!tool.method_7960()) {
            tool.method_7909().method_7879(tool, this, state, pos, player);
        }
        return true;
    }
}
