// Stand-in for Minecraft's PaneBlock (intermediary class_2389): only what the mod calls.
package net.minecraft;

public class class_2389 extends class_2310 {
	public class_2389(class_4970.class_2251 settings) {
		super(1.0F, 1.0F, 16.0F, 16.0F, 16.0F, settings);
	}
}
