// Stand-in for Fabric API's KeyBindingHelper: keeps the list of key bindings the mod registers.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
	private static final List<class_304> REGISTERED = new ArrayList<>();

	private KeyBindingHelper() {
	}

	public static class_304 registerKeyBinding(class_304 keyBinding) {
		if (REGISTERED.contains(keyBinding)) {
			throw new IllegalArgumentException("Attempted to register a key binding twice");
		}
		REGISTERED.add(keyBinding);
		return keyBinding;
	}
}
