// Stand-in for Minecraft's WallMountedBlock (intermediary class_2341): only what the mod calls.
package net.minecraft;

public class class_2341 extends class_2383 {
	public static final class_2754<class_2738> field_11007 = class_2741.field_12555;

	public class_2341(class_4970.class_2251 settings) {
		super(settings);
	}
}
