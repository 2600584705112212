// Stand-in for Minecraft's BooleanProperty (intermediary class_2746): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.Optional;

public class class_2746 extends class_2769<Boolean> {
	private final ImmutableSet<Boolean> field_12614 = ImmutableSet.of(true, false);

	protected class_2746(String name) {
		super(name, Boolean.class);
	}

	public static class_2746 method_11825(String name) {
		return new class_2746(name);
	}

	@Override
	public Collection<Boolean> method_11898() {
		return field_12614;
	}

	@Override
	public String method_11901(Boolean value) {
		return value.toString();
	}

	@Override
	public Optional<Boolean> method_11900(String name) {
		return "true".equals(name) || "false".equals(name) ? Optional.of(Boolean.valueOf(name)) : Optional.empty();
	}
}
