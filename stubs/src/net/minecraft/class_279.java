// Stand-in for Minecraft's ShaderEffect (intermediary class_279): only what the mod calls.
package net.minecraft;

public class class_279 {

}
