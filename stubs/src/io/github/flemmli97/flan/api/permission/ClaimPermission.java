// Stand-in for Flan's ClaimPermission: a named permission a claim can grant or deny.
package io.github.flemmli97.flan.api.permission;

public class ClaimPermission {
	public final String id;

	public ClaimPermission(String id) {
		this.id = id;
	}
}
