// Stand-in for Minecraft's ArgumentSerializer (intermediary class_2314): only what the mod calls.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

public interface class_2314<T extends ArgumentType<?>> {
}
