// Stand-in for Minecraft's WoodenButtonBlock (intermediary class_2571): only what the mod calls.
package net.minecraft;

public class class_2571 extends class_2269 {
	public class_2571(class_4970.class_2251 settings) {
		super(true, settings);
	}
}
