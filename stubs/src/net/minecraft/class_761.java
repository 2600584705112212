// Stand-in for Minecraft's WorldRenderer (intermediary class_761): only what the mod calls.
package net.minecraft;

public class class_761 {

}
