// Stand-in for the game's Block: its states, codec and the hooks the game calls on it.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;
    /** Host side: the block's item, set when its BlockItem is made. */
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        Map<class_2758, Integer> values = new LinkedHashMap<>();
        for (class_2758 property : builder.properties) {
            values.put(property, property.min());
        }
        defaultState = new class_2680(this, values);
    }

    /**
     * A block with no item gives null here, where the game gives the air item.
     */
    @Override
    public class_1792 method_8389() {
        return item;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public MapCodec<? extends class_2248> method_53969() {
        return new MapCodec<>();
    }

    protected static <B extends class_2248> RecordCodecBuilder<B, class_4970.class_2251> method_54096() {
        return class_4970.class_2251.CODEC.fieldOf("properties").forGetter(block -> block.settings);
    }

    /**
     * Only adds the drawn amount to a counter; the game lets the tool's enchantments change the
     * amount and spawns experience orbs.
     */
    protected void method_41420(class_3218 world, class_2338 pos, class_1799 tool, class_6017 experience) {
        world.droppedExperience += experience.get(world.field_9229);
    }

    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
    }

    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }
}
