// Stand-in for Minecraft's CreeperEntity (intermediary class_1548): only what the mod calls.
package net.minecraft;

public class class_1548 extends class_1314 {
	public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5959() {
		this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
	}
}
