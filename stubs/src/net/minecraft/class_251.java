// Stand-in for Minecraft's VoxelSet (intermediary class_251): only what the mod calls.
package net.minecraft;

public class class_251 {
}
