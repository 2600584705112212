// Stand-in for Flan's ClaimHandler: no claims exist, so every permission check allows.
package io.github.flemmli97.flan.api;

import io.github.flemmli97.flan.api.data.IPermissionContainer;
import io.github.flemmli97.flan.api.data.IPermissionStorage;
import net.minecraft.class_3218;

public final class ClaimHandler {
	private static final IPermissionContainer UNCLAIMED = (player, permission, pos, message) -> true;
	private static final IPermissionStorage NO_CLAIMS = pos -> UNCLAIMED;

	private ClaimHandler() {
	}

	public static IPermissionStorage getPermissionStorage(class_3218 world) {
		return NO_CLAIMS;
	}
}
