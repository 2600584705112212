// Stand-in for Minecraft's Framebuffer (intermediary class_276): only what the mod calls.
package net.minecraft;

public class class_276 {

}
