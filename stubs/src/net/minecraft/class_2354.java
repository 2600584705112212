// Stand-in for Minecraft's FenceBlock (intermediary class_2354): only what the mod calls.
package net.minecraft;

public class class_2354 extends class_2310 {
	public class_2354(class_4970.class_2251 settings) {
		super(2.0F, 2.0F, 16.0F, 16.0F, 24.0F, settings);
	}
}
