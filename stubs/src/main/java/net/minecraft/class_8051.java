// Stand-in for the game's EquipmentType: its slot and its durability base.
package net.minecraft;

public enum class_8051 {
    field_41934("helmet", class_1304.field_6169, 11),
    field_41935("chestplate", class_1304.field_6174, 16),
    field_41936("leggings", class_1304.field_6172, 15),
    field_41937("boots", class_1304.field_6166, 13),
    BODY("body", class_1304.BODY, 16);

    final String typeName;
    private final class_1304 slot;
    private final int baseDurability;

    class_8051(String typeName, class_1304 slot, int baseDurability) {
        this.typeName = typeName;
        this.slot = slot;
        this.baseDurability = baseDurability;
    }

    public class_1304 method_48399() {
        return slot;
    }

    public int method_56690(int multiplier) {
        return baseDurability * multiplier;
    }
}
