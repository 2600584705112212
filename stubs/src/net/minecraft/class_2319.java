// Stand-in for Minecraft's ConstantArgumentSerializer (intermediary class_2319): only what the mod calls.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.arguments.ArgumentType;

public class class_2319<T extends ArgumentType<?>> implements class_2314<T> {
	public class_2319(Supplier<T> supplier) {
	}
}
