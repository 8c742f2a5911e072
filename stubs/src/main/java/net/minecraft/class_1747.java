// Stand-in for the game's BlockItem: the item that stands for a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    /** Host side: the block this item places. */
    public final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }
}
