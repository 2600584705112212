// Stand-in for Minecraft's Potion (intermediary class_1842): only what the mod calls.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1842 {
	@Nullable
	private final String field_8954;
	private final List<class_1293> field_8955;

	public class_1842(class_1293... effects) {
		this(null, effects);
	}

	public class_1842(@Nullable String baseName, class_1293... effects) {
		this.field_8954 = baseName;
		this.field_8955 = List.of(effects);
	}

	public static class_1842 method_8048(String id) {
		return class_2378.field_11143.method_10223(class_2960.method_12829(id));
	}

	public String method_8051(String prefix) {
		return prefix + (this.field_8954 == null ? class_2378.field_11143.method_10221(this).method_12832() : this.field_8954);
	}

	public List<class_1293> method_8049() {
		return this.field_8955;
	}
}
