// Stand-in for Minecraft's Path (intermediary class_11): only what the mod calls.
package net.minecraft;

public class class_11 {
	final class_243 target;

	public class_11(class_243 target) {
		this.target = target;
	}
}
