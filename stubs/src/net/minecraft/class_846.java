// Stand-in for Minecraft's ChunkBuilder (intermediary class_846): only what the mod calls.
package net.minecraft;

public class class_846 {
	// yarn: BuiltChunk
	public static class class_851 {
	}
}
