// Stand-in for Minecraft's ItemPlacementContext (intermediary class_1750): only what the mod calls.
package net.minecraft;

public class class_1750 {
}
