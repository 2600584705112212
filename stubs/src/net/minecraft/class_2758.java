// Stand-in for Minecraft's IntProperty (intermediary class_2758): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class class_2758 extends class_2769<Integer> {
	private final ImmutableSet<Integer> field_12618;

	protected class_2758(String name, int min, int max) {
		super(name, Integer.class);
		if (min < 0) {
			throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		}
		if (max <= min) {
			throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		}
		ImmutableSet.Builder<Integer> values = ImmutableSet.builder();
		for (int i = min; i <= max; i++) {
			values.add(i);
		}
		this.field_12618 = values.build();
	}

	public static class_2758 method_11867(String name, int min, int max) {
		return new class_2758(name, min, max);
	}

	@Override
	public Collection<Integer> method_11898() {
		return field_12618;
	}
}
