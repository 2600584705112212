// Stand-in for Minecraft's DirectionProperty (intermediary class_2753): only what the mod calls.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class class_2753 extends class_2754<class_2350> {
	protected class_2753(String name, Collection<class_2350> values) {
		super(name, class_2350.class, values);
	}

	public static class_2753 method_11844(String name, Predicate<class_2350> filter) {
		return new class_2753(name, Arrays.stream(class_2350.values()).filter(filter).collect(Collectors.toList()));
	}

	public static class_2753 method_11845(String name, class_2350... values) {
		return new class_2753(name, Arrays.asList(values));
	}
}
