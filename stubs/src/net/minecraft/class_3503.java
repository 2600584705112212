// Stand-in for Minecraft's SetTag (intermediary class_3503): only what the mod calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3503<T> implements class_3494.class_5123<T> {
	private final class_2960 id;
	private final Set<T> values = new LinkedHashSet<>();

	public class_3503(class_2960 id) {
		this.id = id;
	}

	// Tags have no data packs here: whoever sets up a world adds the members.
	@SafeVarargs
	public final class_3503<T> add(T... entries) {
		Collections.addAll(values, entries);
		return this;
	}

	@Override
	public boolean method_15141(T entry) {
		return values.contains(entry);
	}

	@Override
	public String toString() {
		return "Tag[" + id + "]";
	}
}
