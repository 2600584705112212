// Stand-in for Minecraft's ClickableWidget (intermediary class_339): only what the mod calls.
package net.minecraft;

public abstract class class_339 extends class_332 implements class_4068, class_364, class_6379 {
	public int field_22760;
	public int field_22761;
	protected int field_22758;
	protected int field_22759;
	private class_2561 field_22754;
	public boolean field_22763 = true;
	public boolean field_22764 = true;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.field_22754 = message;
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
	}

	public void method_25348(double mouseX, double mouseY) {
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (this.field_22763 && this.field_22764 && button == 0 && this.method_25405(mouseX, mouseY)) {
			this.method_25348(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25405(double mouseX, double mouseY) {
		return this.field_22763 && this.field_22764 && mouseX >= this.field_22760 && mouseY >= this.field_22761 && mouseX < this.field_22760 + this.field_22758 && mouseY < this.field_22761 + this.field_22759;
	}

	public int method_25368() {
		return this.field_22758;
	}

	public int method_25364() {
		return this.field_22759;
	}

	public void method_25355(class_2561 message) {
		this.field_22754 = message;
	}

	public class_2561 method_25369() {
		return this.field_22754;
	}
}
