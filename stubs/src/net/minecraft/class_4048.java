// Stand-in for Minecraft's EntityDimensions (intermediary class_4048): only what the mod calls.
package net.minecraft;

public class class_4048 {
	public final float field_18067;
	public final float field_18068;

	public class_4048(float width, float height) {
		this.field_18067 = width;
		this.field_18068 = height;
	}

	/** yarn: scaled */
	public class_4048 method_19539(float widthRatio, float heightRatio) {
		return new class_4048(field_18067 * widthRatio, field_18068 * heightRatio);
	}
}
