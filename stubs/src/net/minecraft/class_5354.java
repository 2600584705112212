// Stand-in for Minecraft's Angerable (intermediary class_5354): only what the mod calls.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
	UUID method_29508();

	void method_29513(UUID angryAt);

	default boolean method_29515(class_1309 entity) {
		return entity.method_5667().equals(method_29508());
	}
}
