// Stand-in for Minecraft's Angerable (intermediary class_5354): only what the mod calls.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
	int method_29507();

	void method_29514(int angerTime);

	UUID method_29508();

	void method_29513(UUID angryAt);

	void method_29509();

	default boolean method_29515(class_1309 entity) {
		return entity.method_5667().equals(method_29508());
	}

	default boolean method_29511() {
		return method_29507() > 0;
	}

	default void method_29922() {
		method_29514(0);
		method_29513(null);
	}
}
