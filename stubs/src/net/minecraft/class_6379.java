// Stand-in for Minecraft's Selectable (intermediary class_6379): only what the mod calls.
package net.minecraft;

public interface class_6379 {
}
