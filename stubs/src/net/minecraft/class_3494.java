// Stand-in for Minecraft's Tag (intermediary class_3494): only what the mod calls.
package net.minecraft;

public interface class_3494<T> {
	boolean method_15141(T entry);

	// yarn: Identified
	interface class_5123<T> extends class_3494<T> {
	}
}
