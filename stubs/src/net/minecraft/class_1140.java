// Stand-in for Minecraft's SoundSystem (intermediary class_1140): only what the mod calls.
package net.minecraft;

public class class_1140 {

}
