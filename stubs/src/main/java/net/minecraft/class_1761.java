// Stand-in for the game's ItemGroup (a creative tab), its Builder and Entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final BiConsumer<Object, Entries> entryCollector;

    private class_1761(Builder builder) {
        this.icon = builder.icon;
        this.displayName = builder.displayName;
        this.entryCollector = builder.entryCollector;
    }

    /** Host side: the tab's icon and title. */
    public class_1799 getIcon() {
        return icon.get();
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    /** Host side: the tab's entries as they are built: its own collector, then the listeners for its key. */
    public List<class_1799> getEntries() {
        Entries entries = new Entries();
        entryCollector.accept(null, entries);
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.getId(this));
        for (Consumer<Entries> listener : ItemGroupEvents.modifyEntriesEvent(key).listeners) {
            listener.accept(entries);
        }
        return entries.stacks;
    }

    public static class Builder {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private BiConsumer<Object, Entries> entryCollector;

        public Builder method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public Builder method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder method_47317(BiConsumer<Object, Entries> entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public static class Entries {
        /** Host side: the stacks added, in order. */
        public final List<class_1799> stacks = new ArrayList<>();

        public void method_45421(class_1935 item) {
            stacks.add(new class_1799(item.method_8389()));
        }
    }
}
