// Stand-in for Minecraft's Element (intermediary class_364): only what the mod calls.
package net.minecraft;

public interface class_364 {
}
