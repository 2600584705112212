// Stand-in for Minecraft's GameEventListener (intermediary class_5714): only what the mod calls.
package net.minecraft;

public interface class_5714 {
	int method_32948();

	boolean method_32947(class_1937 world, class_5712 event, class_1297 entity, class_2338 pos);
}
