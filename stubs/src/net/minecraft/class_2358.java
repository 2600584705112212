// Stand-in for Minecraft's FireBlock (intermediary class_2358): only what the mod calls.
package net.minecraft;

public class class_2358 extends class_4770 {
	public class_2358(class_4970.class_2251 settings) {
		super(settings, 1.0F);
	}
}
