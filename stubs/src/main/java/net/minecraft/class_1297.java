// Stand-in for the game's Entity: a world, age, fall distance, flags, position and velocity.
package net.minecraft;

public class class_1297 {
    protected static final int field_29981 = 7;

    public double field_6017;
    public int field_6012;
    private byte flags;
    private final class_1937 world;
    /** Host side: where the entity is, how it moves, and what it stands or swims in. */
    public class_243 position = new class_243(0, 0, 0);
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean onGround = true;
    public class_6862<class_3611> submergedIn;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    protected void method_5729(int index, boolean value) {
        flags = (byte) (value ? flags | 1 << index : flags & ~(1 << index));
    }

    /** Host side: reads a flag bit. */
    public boolean getFlag(int index) {
        return (flags & 1 << index) != 0;
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public double method_5707(class_243 pos) {
        double dx = position.x() - pos.x();
        double dy = position.y() - pos.y();
        double dz = position.z() - pos.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_5777(class_6862<class_3611> fluid) {
        return fluid.equals(submergedIn);
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_32876(class_5712 event) {
        world.gameEvents.add(event);
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    /** Only living entities take damage. */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        return false;
    }
}
