// Stand-in for Minecraft's SpecialRecipeSerializer (intermediary class_1866): only what the mod calls.
package net.minecraft;

import java.util.function.Function;

import com.google.gson.JsonObject;

public class class_1866<T extends class_1860<?>> implements class_1865<T> {
	private final Function<class_2960, T> field_9049;

	public class_1866(Function<class_2960, T> factory) {
		this.field_9049 = factory;
	}

	@Override
	public T method_8121(class_2960 id, JsonObject json) {
		return this.field_9049.apply(id);
	}
}
