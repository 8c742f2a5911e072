// Part of the stand-in loader: boots Mixin and applies the mods' mixin configs, as Fabric Loader does.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** Java agent entry point: {@code -javaagent:starfall-stubs.jar}. */
public final class MixinAgent {
    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        Enumeration<URL> mods = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            addConfigs(mods.nextElement());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformer();
        if (transformer == null) {
            throw new IllegalStateException("Mixin did not offer a transformer factory");
        }
        inst.addTransformer(new MixinTransformer(transformer));
    }

    private static void addConfigs(URL modJson) throws Exception {
        try (Reader in = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(in).getAsJsonObject();
            if (!mod.has("mixins")) {
                return;
            }
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                String config = entry.isJsonObject()
                        ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString();
                Mixins.addConfiguration(config);
            }
        }
    }

    /** Hands the game's and the mods' classes to Mixin as they load. */
    private static final class MixinTransformer implements ClassFileTransformer {
        private final IMixinTransformer transformer;

        MixinTransformer(IMixinTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined,
                ProtectionDomain domain, byte[] bytes) {
            if (internalName == null || redefined != null) {
                return null;
            }
            String name = internalName.replace('/', '.');
            // Classes outside these two packages never reach Mixin, whereas Fabric Loader's class
            // loader passes every class it loads through it.
            if (!name.startsWith("net.minecraft.") && !name.startsWith("net.pelderio.")) {
                return null;
            }
            try {
                return transformer.transformClassBytes(name, name, bytes);
            } catch (Throwable t) {
                // The JVM silently drops exceptions thrown here, so report them before giving up.
                System.err.println("[StandInLoader] Mixin failed to transform " + name);
                t.printStackTrace();
                return null;
            }
        }
    }
}
