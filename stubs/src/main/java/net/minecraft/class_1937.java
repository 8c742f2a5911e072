// Stand-in for the game's World: block states by position (air where none was set), a seeded random,
// the particles and game events it was asked to show, and scheduled block ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    static final class_2680 AIR = new class_2248(class_4970.class_2251.method_9637().air()).method_9564();

    public final class_5819 field_9229 = new class_5819(0L);
    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_5455 registries = new class_5455().add(class_1893.REGISTRY);
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long time;
    /** Host side: what the world was asked to show, for a caller to read. */
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_5712> gameEvents = new ArrayList<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public record Particle(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    private record ScheduledTick(class_2338 pos, class_2248 block, long due) {
    }

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, AIR);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        states.put(pos, state);
        return true;
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(effect, x, y, z, velocityX, velocityY, velocityZ));
    }

    public class_5455 method_30349() {
        return registries;
    }

    /** Queues a tick, unless one for the same position and block is already waiting. */
    public void method_64310(class_2338 pos, class_2248 block, int delay) {
        if (scheduledTicks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.block == block)) {
            scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
        }
    }

    /** Host side: one game tick; on a server world the block ticks that fall due run on the state then in place. */
    public void tick() {
        time++;
        List<ScheduledTick> due = scheduledTicks.stream().filter(tick -> tick.due <= time).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos);
            if (state.block == tick.block && this instanceof class_3218 server) {
                tick.block.method_9588(state, server, tick.pos, field_9229);
            }
        }
    }
}
