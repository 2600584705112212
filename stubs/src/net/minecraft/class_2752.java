// Stand-in for Minecraft's EntityPassengersSetS2CPacket (intermediary class_2752): only what the mod calls.
package net.minecraft;

public class class_2752 implements class_2596<Object> {
	public class_2752(class_1297 entity) {
	}
}
