// Stand-in for Minecraft's Packet (intermediary class_2596): only what the mod calls.
package net.minecraft;

public interface class_2596<T> {
}
