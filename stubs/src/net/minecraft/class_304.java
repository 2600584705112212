// Stand-in for Minecraft's KeyBinding (intermediary class_304): only what the mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_304 implements Comparable<class_304> {
	public static final Map<String, class_304> field_1657 = new HashMap<>();
	private static final Map<class_3675.class_306, class_304> field_1658 = new HashMap<>();
	private static final Set<class_304> TAPPED = new HashSet<>();
	private final String field_1660;
	private final String field_1659;
	private class_3675.class_306 field_1655;
	private boolean field_1653;
	private int field_1661;

	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.field_1660 = translationKey;
		this.field_1655 = type.method_1447(code);
		this.field_1659 = category;
		field_1657.put(translationKey, this);
		field_1658.put(this.field_1655, this);
	}

	/** Host helper: presses the binding with this translation key for the next client tick only (released when that tick ends). */
	public static class_304 tap(String translationKey) {
		class_304 binding = byTranslationKey(translationKey);
		binding.field_1661++;
		binding.method_23481(true);
		TAPPED.add(binding);
		return binding;
	}

	/** Host helper: holds (true) or releases (false) the binding with this translation key until changed again. */
	public static class_304 hold(String translationKey, boolean pressed) {
		class_304 binding = byTranslationKey(translationKey);
		if (pressed && !binding.field_1653) {
			binding.field_1661++;
		}
		binding.method_23481(pressed);
		TAPPED.remove(binding);
		return binding;
	}

	public static class_304 byTranslationKey(String translationKey) {
		class_304 binding = field_1657.get(translationKey);
		if (binding == null) {
			throw new IllegalArgumentException("No key binding " + translationKey);
		}
		return binding;
	}

	/** Called by the client at the end of each tick: releases the bindings pressed with {@link #tap}. */
	public static void releaseTapped() {
		for (class_304 binding : TAPPED) {
			binding.method_23481(false);
		}
		TAPPED.clear();
	}

	public boolean method_1434() {
		return this.field_1653;
	}

	public void method_23481(boolean pressed) {
		this.field_1653 = pressed;
	}

	@Override
	public int compareTo(class_304 other) {
		return this.field_1659.equals(other.field_1659) ? this.field_1660.compareTo(other.field_1660) : this.field_1659.compareTo(other.field_1659);
	}
}
