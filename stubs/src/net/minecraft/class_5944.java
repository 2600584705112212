// Stand-in for Minecraft's Shader (intermediary class_5944): only what the mod calls.
package net.minecraft;

public class class_5944 {
}
