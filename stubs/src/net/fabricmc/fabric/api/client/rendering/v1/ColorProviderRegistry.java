// Stand-in for Fabric API's ColorProviderRegistry: a map from item to its tint provider.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1935;
import net.minecraft.class_326;

public final class ColorProviderRegistry<T, P> {
	public static final ColorProviderRegistry<class_1935, class_326> ITEM = new ColorProviderRegistry<>();

	private final Map<T, P> providers = new HashMap<>();

	private ColorProviderRegistry() {
	}

	@SafeVarargs
	public final void register(P provider, T... objects) {
		for (T object : objects) {
			providers.put(object, provider);
		}
	}
}
