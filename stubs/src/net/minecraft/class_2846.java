// Stand-in for Minecraft's PlayerActionC2SPacket (intermediary class_2846): only the action that starts breaking a block.
package net.minecraft;

public class class_2846 {
	// yarn: Action
	public enum class_2847 {
		field_12968;
	}
}
