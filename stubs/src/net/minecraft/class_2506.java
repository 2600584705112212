// Stand-in for Minecraft's StainedGlassBlock (intermediary class_2506): only what the mod calls.
package net.minecraft;

public class class_2506 extends class_2248 {
	public class_2506(class_4970.class_2251 settings) {
		super(settings);
	}
}
