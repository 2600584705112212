// Stand-in for Minecraft's Frustum (intermediary class_4604): only what the mod calls.
package net.minecraft;

public class class_4604 {
	private final class_238 bounds;

	/** The visible region, as a world-space box (vanilla builds it from the projection and view matrices). */
	public class_4604(class_238 bounds) {
		this.bounds = bounds;
	}

	public boolean method_23093(class_238 box) {
		return this.bounds.method_994(box);
	}
}
