// Stand-in for Minecraft's RaiderEntity (intermediary class_1584): only what the mod calls.
package net.minecraft;

public abstract class class_1584 extends class_1314 {
	protected class_1584(class_1299<? extends class_1584> type, class_1937 world) {
		super(type, world);
	}
}
