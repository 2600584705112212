// Stand-in for Minecraft's ConstantArgumentSerializer (intermediary class_2319): only what the mod calls.
package net.minecraft;

import java.util.function.Supplier;

import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.ArgumentType;

public class class_2319<T extends ArgumentType<?>> implements class_2314<T> {
	private final Supplier<T> field_10944;

	public class_2319(Supplier<T> supplier) {
		this.field_10944 = supplier;
	}

	@Override
	public void method_10007(T type, class_2540 buf) {
	}

	@Override
	public T method_10005(class_2540 buf) {
		return this.field_10944.get();
	}

	@Override
	public void method_10006(T type, JsonObject json) {
	}
}
