// Stand-in for the game's BlockState: a block with a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    /** Host side: the block this is a state of. */
    public final class_2248 block;
    private final Map<class_2758, Integer> values;

    class_2680(class_2248 block, Map<class_2758, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public Integer method_11654(class_2758 property) {
        return values.get(property);
    }

    public class_2680 method_11657(class_2758 property, int value) {
        Map<class_2758, Integer> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26216() {
        return !block.settings.air;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return block.settings.hardness;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.contains(class_7923.field_41175.getId(block));
    }

    /** Host side: the light the state gives, from its block's settings. */
    public int luminance() {
        return block.settings.luminance.applyAsInt(this);
    }
}
