// Stand-in for the game's GenerationStep and its feature steps.
package net.minecraft;

public class class_2893 {
    public enum class_2895 {
        field_13176("underground_ores");

        /** Host side: the step's name. */
        public final String stepName;

        class_2895(String stepName) {
            this.stepName = stepName;
        }
    }
}
