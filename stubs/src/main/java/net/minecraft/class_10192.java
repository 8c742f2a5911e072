// Stand-in for the game's EquippableComponent and its builder.
package net.minecraft;

public record class_10192(class_1304 slot, class_3417 equipSound, class_5321<class_10394> assetId) {
    public static Builder method_64202(class_1304 slot) {
        return new Builder(slot);
    }

    public static final class Builder {
        private final class_1304 slot;
        private class_3417 equipSound;
        private class_5321<class_10394> assetId;

        private Builder(class_1304 slot) {
            this.slot = slot;
        }

        public Builder method_64205(class_3417 equipSound) {
            this.equipSound = equipSound;
            return this;
        }

        public Builder method_64204(class_5321<class_10394> assetId) {
            this.assetId = assetId;
            return this;
        }

        /**
         * An unset sound stays null; the game's builder defaults to the generic equip sound.
         */
        public class_10192 method_64203() {
            return new class_10192(slot, equipSound, assetId);
        }
    }
}
