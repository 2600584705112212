// Stand-in for Minecraft's Tag (intermediary class_3494): only what the mod calls.
package net.minecraft;

import java.util.List;

public interface class_3494<T> {
	boolean method_15141(T entry);

	List<T> method_15138();

	// yarn: Identified
	interface class_5123<T> extends class_3494<T> {
		class_2960 method_26791();
	}
}
