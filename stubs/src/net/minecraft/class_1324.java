// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): only what the mod calls.
package net.minecraft;

public class class_1324 {
	private double baseValue;

	public class_1324(class_1320 attribute) {
		this.baseValue = attribute.method_6196();
	}

	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
	}

	public double method_6194() {
		return baseValue;
	}
}
