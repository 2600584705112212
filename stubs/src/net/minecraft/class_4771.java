// Stand-in for Minecraft's SoulFireBlock (intermediary class_4771): only what the mod calls.
package net.minecraft;

public class class_4771 extends class_4770 {
	public class_4771(class_4970.class_2251 settings) {
		super(settings, 2.0F);
	}
}
