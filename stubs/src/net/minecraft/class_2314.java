// Stand-in for Minecraft's ArgumentSerializer (intermediary class_2314): only what the mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.brigadier.arguments.ArgumentType;

public interface class_2314<T extends ArgumentType<?>> {
	void method_10007(T type, class_2540 buf);

	T method_10005(class_2540 buf);

	void method_10006(T type, JsonObject json);
}
