// Stand-in for Minecraft's RecipeSerializer (intermediary class_1865): only what the mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_1865<T extends class_1860<?>> {
	T method_8121(class_2960 id, JsonObject json);
}
