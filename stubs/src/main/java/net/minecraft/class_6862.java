// Stand-in for the game's TagKey. Its members are read the way the game reads a data pack:
// the "values" of data/<namespace>/tags/<registry path>/<path>.json on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_2960 registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<String>> MEMBERS = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry.id(), id);
    }

    /** Host side: whether the tag's file lists this entry id. */
    public boolean contains(class_2960 entry) {
        return entry != null && MEMBERS.computeIfAbsent(this, class_6862::read).contains(entry.toString());
    }

    private static Set<String> read(class_6862<?> tag) {
        String file = "data/" + tag.id.namespace() + "/tags/" + tag.registry.path() + "/" + tag.id.path() + ".json";
        Set<String> values = new HashSet<>();
        try (InputStream in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
            if (in != null) {
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                    values.add(value.getAsString());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
