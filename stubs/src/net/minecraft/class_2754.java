// Stand-in for Minecraft's EnumProperty (intermediary class_2754): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
	private final ImmutableSet<T> field_12595;

	protected class_2754(String name, Class<T> type, Collection<T> values) {
		super(name, type);
		// Keeps the values only; the game's EnumProperty also maps each value by its string name
		// and throws when two values share one.
		this.field_12595 = ImmutableSet.copyOf(values);
	}

	public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
		return method_11851(name, type, value -> true);
	}

	public static <T extends Enum<T>> class_2754<T> method_11851(String name, Class<T> type, Predicate<T> filter) {
		return method_11847(name, type, Arrays.stream(type.getEnumConstants()).filter(filter).collect(Collectors.toList()));
	}

	public static <T extends Enum<T>> class_2754<T> method_11847(String name, Class<T> type, Collection<T> values) {
		return new class_2754<>(name, type, values);
	}

	@Override
	public Collection<T> method_11898() {
		return field_12595;
	}
}
