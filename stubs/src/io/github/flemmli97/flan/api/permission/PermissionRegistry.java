// Stand-in for Flan's PermissionRegistry: the permissions the mod checks, by id.
package io.github.flemmli97.flan.api.permission;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionRegistry {
	private static final Map<String, ClaimPermission> PERMISSIONS = new LinkedHashMap<>();

	public static final ClaimPermission BREAK = register(new ClaimPermission("BREAK"));

	private PermissionRegistry() {
	}

	public static ClaimPermission register(ClaimPermission permission) {
		PERMISSIONS.put(permission.id, permission);
		return permission;
	}

	public static ClaimPermission get(String id) {
		return PERMISSIONS.get(id);
	}
}
