// Stand-in for Minecraft's GameRules (intermediary class_1928): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
	public static final class_4313<class_4310> field_19396 = new class_4313<>("doDaylightCycle", () -> new class_4310(true));
	public static final class_4313<class_4312> field_28357 = new class_4313<>("playersSleepingPercentage", () -> new class_4312(100));
	private final Map<class_4313<?>, Object> field_19400 = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T method_20746(class_4313<T> key) {
		return (T) field_19400.computeIfAbsent(key, k -> k.factory.get());
	}

	public boolean method_8355(class_4313<class_4310> key) {
		return this.method_20746(key).method_20753();
	}

	public int method_8356(class_4313<class_4312> key) {
		return this.method_20746(key).method_20763();
	}

	// yarn: Key
	public static final class class_4313<T> {
		final java.util.function.Supplier<T> factory;

		public class_4313(String name, java.util.function.Supplier<T> factory) {
			// The name is ignored in this stub, unlike Minecraft's rule key, which keeps it for
			// lookups, commands and saving.
			this.factory = factory;
		}
	}

	// yarn: BooleanRule
	public static class class_4310 {
		private boolean field_19409;

		public class_4310(boolean value) {
			this.field_19409 = value;
		}

		public boolean method_20753() {
			return field_19409;
		}
	}

	// yarn: IntRule
	public static class class_4312 {
		private int field_19412;

		public class_4312(int value) {
			this.field_19412 = value;
		}

		public int method_20763() {
			return field_19412;
		}
	}
}
