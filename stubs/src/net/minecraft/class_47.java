// Stand-in for Minecraft's LootContext (intermediary class_47): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.jetbrains.annotations.Nullable;

public class class_47 {
	private final Random field_923;
	private final float field_929;
	private final Map<class_169<?>, Object> field_927;

	class_47(Random random, float luck, Map<class_169<?>, Object> parameters) {
		this.field_923 = random;
		this.field_929 = luck;
		this.field_927 = parameters;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T method_296(class_169<T> parameter) {
		return (T) this.field_927.get(parameter);
	}

	public Random method_294() {
		return this.field_923;
	}

	public float method_302() {
		return this.field_929;
	}

	// yarn: Builder
	public static class class_48 {
		private final Map<class_169<?>, Object> field_931 = new HashMap<>();
		private Random field_933 = new Random();
		private float field_932;

		/**
		 * The world is ignored; vanilla keeps it, and its build checks parameters against a
		 * context type, which is skipped here.
		 */
		public class_48(class_3218 world) {
		}

		public <T> class_48 method_312(class_169<T> key, T value) {
			this.field_931.put(key, value);
			return this;
		}

		public class_47 method_309() {
			return new class_47(this.field_933, this.field_932, new HashMap<>(this.field_931));
		}
	}
}
