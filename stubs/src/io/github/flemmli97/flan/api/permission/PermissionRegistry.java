// Stand-in for Flan's PermissionRegistry: the permissions the mod checks.
package io.github.flemmli97.flan.api.permission;

public final class PermissionRegistry {
	public static final ClaimPermission BREAK = register(new ClaimPermission("BREAK"));

	private PermissionRegistry() {
	}

	public static ClaimPermission register(ClaimPermission permission) {
		return permission;
	}
}
