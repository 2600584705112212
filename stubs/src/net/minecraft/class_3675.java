// Stand-in for Minecraft's InputUtil (intermediary class_3675): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3675 {
	// yarn: Type
	public enum class_307 {
		field_1668("key.keyboard");

		private final Map<Integer, class_306> field_1673 = new HashMap<>();
		private final String field_1670;

		class_307(String name) {
			this.field_1670 = name;
		}

		public synchronized class_306 method_1447(int code) {
			return this.field_1673.computeIfAbsent(code, c -> new class_306(this.field_1670 + "." + c));
		}
	}

	// yarn: Key
	public static final class class_306 {
		private final String field_1663;

		class_306(String translationKey) {
			this.field_1663 = translationKey;
		}

		@Override
		public String toString() {
			return this.field_1663;
		}
	}
}
