// Stand-in for Minecraft's GameRenderer (intermediary class_757): only what the mod calls.
package net.minecraft;

public class class_757 {
	private static final class_5944 field_29417 = new class_5944();
	private final class_4184 field_18765 = new class_4184();
	private final class_759 field_4012 = new class_759();

	public static class_5944 method_34542() {
		return field_29417;
	}

	public class_4184 method_19418() {
		return this.field_18765;
	}

	public class_759 method_22974() {
		return this.field_4012;
	}
}
