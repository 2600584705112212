// Stand-in for Minecraft's BlockEntity (intermediary class_2586): only what the mod calls.
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> field_11864;
	protected final class_2338 field_11867;
	protected boolean field_11865;
	private class_2680 field_11866;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.field_11864 = type;
		// Kept as passed; the game stores an immutable copy of the position.
		this.field_11867 = pos;
		this.field_11866 = state;
	}

	/**
	 * Does nothing here, unlike the game's BlockEntity, which stores the world it is given.
	 */
	public void method_31662(class_1937 world) {
	}

	public void method_11014(class_2487 nbt) {
	}

	protected void method_11007(class_2487 nbt) {
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public class_2680 method_11010() {
		return field_11866;
	}

	public void method_31664(class_2680 state) {
		this.field_11866 = state;
	}

	public boolean method_11015() {
		return field_11865;
	}

	public void method_11012() {
		this.field_11865 = true;
	}

	public class_2591<?> method_11017() {
		return field_11864;
	}
}
