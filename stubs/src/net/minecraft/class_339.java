// Stand-in for Minecraft's ClickableWidget (intermediary class_339): only what the mod calls.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364, class_6379 {
	public int field_22760;
	public int field_22761;
	protected int field_22759;
	private class_2561 field_22754;
	public boolean field_22764 = true;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.field_22759 = height;
		this.field_22754 = message;
	}

	/**
	 * Draws nothing, where Minecraft's widget draws itself.
	 */
	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
	}

	public void method_25355(class_2561 message) {
		this.field_22754 = message;
	}

	public class_2561 method_25369() {
		return this.field_22754;
	}
}
