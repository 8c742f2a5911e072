// Stand-in for the game's EquipmentAsset: only names the type of equipment asset keys.
package net.minecraft;

public interface class_10394 {
}
