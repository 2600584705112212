// Stand-in for Minecraft's Goal (intermediary class_1352): only what the mod calls.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	/** yarn: canStart */
	public abstract boolean method_6264();

	public boolean method_6266() {
		return method_6264();
	}

	public void method_6269() {
	}

	public void method_6270() {
	}

	public void method_6268() {
	}

	public void method_6265(EnumSet<class_4134> controls) {
	}

	// yarn: Control
	public enum class_4134 {
		field_18405;
	}
}
