// Stand-in for Fabric Loader: boots Mixin with the mod's configs and calls the mod's entrypoints,
// as read from fabric.mod.json.
package net.fabricmc.loader.impl;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Host {
	private static JsonObject modJson;
	private static boolean started;
	public static final List<String> ENTRYPOINTS_RUN = new ArrayList<>();

	private Host() {
	}

	public static JsonObject modJson() {
		if (modJson == null) {
			try (InputStream in = Host.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
				modJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			} catch (Exception e) {
				throw new IllegalStateException("fabric.mod.json unreadable", e);
			}
		}
		return modJson;
	}

	static void bootMixin() {
		MixinBootstrap.init();
		for (JsonElement config : modJson().getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		try {
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Calls the "main" entrypoints, then the "client" ones, once. */
	public static synchronized void start() {
		if (started) {
			return;
		}
		started = true;
		JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
		for (String side : new String[] { "main", "client" }) {
			if (entrypoints.has(side)) {
				for (JsonElement name : entrypoints.getAsJsonArray(side)) {
					Object instance = create(name.getAsString());
					// Fabric Loader fails on an entrypoint of the wrong type; here one
					// implementing neither interface is only recorded, and a main entry that is
					// only a ClientModInitializer gets onInitializeClient.
					if (instance instanceof ModInitializer init && side.equals("main")) {
						init.onInitialize();
					} else if (instance instanceof ClientModInitializer init) {
						init.onInitializeClient();
					}
					ENTRYPOINTS_RUN.add(side + ":" + name.getAsString());
				}
			}
		}
	}

	private static Object create(String name) {
		try {
			return Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("entrypoint " + name, e);
		}
	}
}
