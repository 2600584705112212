// Stand-in for Fabric Loader's FabricLoader: which mods are loaded, and the config directory.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class FabricLoader {
	/** Mods always present: the game, the loader, and the Fabric API modules and Flan API that the stand-ins provide. */
	private static final String[] BUILT_IN = {
		"minecraft", "java", "fabricloader",
		"fabric", "fabric-api", "fabric-api-base", "fabric-networking-api-v1", "fabric-lifecycle-events-v1",
		"fabric-command-api-v1", "fabric-key-binding-api-v1", "fabric-rendering-v1", "fabric-rendering-fluids-v1",
		"fabric-object-builder-api-v1", "flan"
	};

	private static final FabricLoader INSTANCE = new FabricLoader();

	private Set<String> modIds;

	private FabricLoader() {
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public boolean isModLoaded(String id) {
		return modIds().contains(id);
	}

	public Path getConfigDir() {
		return Paths.get("config").toAbsolutePath();
	}

	private synchronized Set<String> modIds() {
		if (modIds == null) {
			Set<String> ids = new LinkedHashSet<>();
			// Every id in BUILT_IN counts as loaded whether or not its jar is present, whereas
			// Fabric Loader reports only the mods it actually found.
			Collections.addAll(ids, BUILT_IN);
			try {
				Enumeration<URL> resources = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
				while (resources.hasMoreElements()) {
					try (InputStreamReader reader = new InputStreamReader(resources.nextElement().openStream(), StandardCharsets.UTF_8)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						if (json.has("id")) {
							ids.add(json.get("id").getAsString());
						}
						if (json.has("provides")) {
							for (JsonElement provided : json.getAsJsonArray("provides")) {
								ids.add(provided.getAsString());
							}
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("fabric.mod.json unreadable", e);
			}
			modIds = ids;
		}
		return modIds;
	}
}
