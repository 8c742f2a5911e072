// Stand-in for the game's DamageSource: the attacker, if any, and the damage-type tags the source is in.
package net.minecraft;

import java.util.Set;

public class class_1282 {
    private final class_1297 attacker;
    private final Set<class_6862<class_8110>> tags;

    @SafeVarargs
    public class_1282(class_1297 attacker, class_6862<class_8110>... tags) {
        this.attacker = attacker;
        this.tags = Set.of(tags);
    }

    public boolean method_48789(class_6862<class_8110> tag) {
        return tags.contains(tag);
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
