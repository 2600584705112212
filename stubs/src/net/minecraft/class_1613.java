// Stand-in for Minecraft's SkeletonEntity (intermediary class_1613): only what the mod calls.
package net.minecraft;

public class class_1613 extends class_1314 {
	public class_1613(class_1299<? extends class_1613> type, class_1937 world) {
		super(type, world);
	}
}
