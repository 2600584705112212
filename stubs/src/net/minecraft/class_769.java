// Stand-in for Minecraft's BuiltChunkStorage (intermediary class_769): only what the mod calls.
package net.minecraft;

public class class_769 {
	/** yarn: sizeY */
	protected int field_4149;
}
