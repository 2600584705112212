// Stand-in for Minecraft's BackgroundRenderer (intermediary class_758): only what the mod calls.
package net.minecraft;

public class class_758 {

}
