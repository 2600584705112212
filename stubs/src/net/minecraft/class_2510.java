// Stand-in for Minecraft's StoneButtonBlock (intermediary class_2510): only what the mod calls.
package net.minecraft;

public class class_2510 extends class_2269 {
	public class_2510(class_4970.class_2251 settings) {
		super(false, settings);
	}
}
