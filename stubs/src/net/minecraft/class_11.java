// Stand-in for Minecraft's Path (intermediary class_11): only what the mod calls.
package net.minecraft;

public class class_11 {
	final class_243 target;

	public class_11(class_243 target) {
		this.target = target;
	}

	public class_2338 method_48() {
		return new class_2338(class_3532.method_15357(target.field_1352), class_3532.method_15357(target.field_1351), class_3532.method_15357(target.field_1350));
	}
}
