// Stand-in for Flan's ClaimHandler: a small claim store, per world, each claim a box of blocks with
// its owner. Only the owner may act in a claim; unclaimed land allows everything. The mod makes no
// claims: addClaim makes one (for the tests).
package io.github.flemmli97.flan.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.github.flemmli97.flan.api.data.IPermissionContainer;
import io.github.flemmli97.flan.api.data.IPermissionStorage;
import io.github.flemmli97.flan.api.permission.ClaimPermission;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class ClaimHandler {
	private static final IPermissionContainer UNCLAIMED = (player, permission, pos, message) -> true;
	private static final Map<class_3218, List<Claim>> CLAIMS = new HashMap<>();

	private ClaimHandler() {
	}

	public static IPermissionStorage getPermissionStorage(class_3218 world) {
		List<Claim> claims = CLAIMS.getOrDefault(world, List.of());
		return pos -> {
			for (Claim claim : claims) {
				if (claim.covers(pos)) {
					return claim;
				}
			}
			return UNCLAIMED;
		};
	}

	/** Claims the blocks from the lowest corner to the highest, both included, for the owner. */
	public static void addClaim(class_3218 world, class_2338 from, class_2338 to, UUID owner) {
		CLAIMS.computeIfAbsent(world, w -> new ArrayList<>()).add(new Claim(from, to, owner));
	}

	private record Claim(class_2338 from, class_2338 to, UUID owner) implements IPermissionContainer {
		boolean covers(class_2338 pos) {
			return pos.method_10263() >= from.method_10263() && pos.method_10263() <= to.method_10263()
				&& pos.method_10264() >= from.method_10264() && pos.method_10264() <= to.method_10264()
				&& pos.method_10260() >= from.method_10260() && pos.method_10260() <= to.method_10260();
		}

		@Override
		public boolean canInteract(class_3222 player, ClaimPermission permission, class_2338 pos, boolean message) {
			return player.method_5667().equals(owner);
		}
	}
}
