// Stand-in for Minecraft's RegistryKey (intermediary class_5321): only what the mod calls.
package net.minecraft;

import java.util.Objects;

public class class_5321<T> {
	private final class_2960 field_25136;
	private final class_2960 field_25137;

	private class_5321(class_2960 registry, class_2960 value) {
		this.field_25136 = registry;
		this.field_25137 = value;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		// Makes a fresh key on each call, while the game interns its keys, so equal keys here can
		// be different objects and are matched by this equals.
		return new class_5321<>(registry.field_25137, value);
	}

	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
		return new class_5321<>(new class_2960("root"), registry);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_5321<?> k && field_25136.equals(k.field_25136) && field_25137.equals(k.field_25137);
	}

	@Override
	public int hashCode() {
		return Objects.hash(field_25136, field_25137);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + field_25136 + " / " + field_25137 + "]";
	}
}
