// Stand-in for Minecraft's ArgumentTypes (intermediary class_2316): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;

public class class_2316 {
	private static final Map<Class<?>, class_2960> field_10921 = new HashMap<>();
	private static final Map<class_2960, class_2314<?>> field_10920 = new HashMap<>();

	public static <T extends ArgumentType<?>> void method_10017(String id, Class<T> clazz, class_2314<T> serializer) {
		class_2960 identifier = new class_2960(id);
		if (field_10921.containsKey(clazz)) {
			throw new IllegalArgumentException("Class " + clazz.getName() + " already has a serializer!");
		}
		if (field_10920.containsKey(identifier)) {
			throw new IllegalArgumentException("'" + identifier + "' is already a registered serializer!");
		}
		field_10921.put(clazz, identifier);
		field_10920.put(identifier, serializer);
	}

	public static boolean method_10016(ArgumentType<?> type) {
		return field_10921.containsKey(type.getClass());
	}
}
