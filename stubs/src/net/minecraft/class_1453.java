// Stand-in for Minecraft's ParrotEntity (intermediary class_1453): only what the mod calls.
package net.minecraft;

public class class_1453 extends class_1429 {
	public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
		super(type, world);
	}

	/** yarn: tickMovement */
	@Override
	public void method_6007() {
		super.method_6007();
	}
}
