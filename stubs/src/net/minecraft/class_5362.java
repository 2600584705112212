// Stand-in for Minecraft's ExplosionBehavior (intermediary class_5362): only what the mod calls.
package net.minecraft;

public class class_5362 {
}
