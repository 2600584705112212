// Stand-in for Minecraft's ItemColor (intermediary class_326): only what the mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_326 {
	int method_1704(class_1799 stack, int tintIndex);
}
