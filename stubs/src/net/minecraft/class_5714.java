// Stand-in for Minecraft's GameEventListener (intermediary class_5714): only what the mod calls.
package net.minecraft;

public interface class_5714 {
}
