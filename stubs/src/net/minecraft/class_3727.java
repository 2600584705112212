// Stand-in for Minecraft's EntityShapeContext (intermediary class_3727): only what the mod calls.
package net.minecraft;

public class class_3727 implements class_3726 {
	protected static final class_3726 field_17593 = new class_3727(null);
	private final class_1297 field_27935;

	protected class_3727(class_1297 entity) {
		this.field_27935 = entity;
	}

	public class_1297 method_32480() {
		return field_27935;
	}
}
