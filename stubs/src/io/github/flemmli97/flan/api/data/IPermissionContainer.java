// Stand-in for Flan's IPermissionContainer: answers whether a player may do something at a position.
package io.github.flemmli97.flan.api.data;

import io.github.flemmli97.flan.api.permission.ClaimPermission;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

public interface IPermissionContainer {
	boolean canInteract(class_3222 player, ClaimPermission permission, class_2338 pos, boolean message);

	default boolean canInteract(class_3222 player, ClaimPermission permission, class_2338 pos) {
		return canInteract(player, permission, pos, false);
	}
}
