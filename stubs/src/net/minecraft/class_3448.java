// Stand-in for Minecraft's StatType (intermediary class_3448): only what the mod calls.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_3448<T> {
	private final String name;
	private final Map<T, class_3445<T>> field_15324 = new IdentityHashMap<>();

	public class_3448(String name) {
		this.name = name;
	}

	public class_3445<T> method_14956(T key) {
		return this.field_15324.computeIfAbsent(key, k -> new class_3445<>(this, k));
	}

	@Override
	public String toString() {
		return this.name;
	}
}
