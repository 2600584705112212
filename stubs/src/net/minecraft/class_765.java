// Stand-in for Minecraft's LightmapTextureManager (intermediary class_765): only what the mod calls.
package net.minecraft;

public class class_765 {
	public static int method_23687(int block, int sky) {
		return block << 4 | sky << 20;
	}
}
