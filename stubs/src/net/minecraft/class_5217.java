// Stand-in for Minecraft's WorldProperties (intermediary class_5217): only what the mod calls.
package net.minecraft;

public interface class_5217 {
	long method_217();
}
