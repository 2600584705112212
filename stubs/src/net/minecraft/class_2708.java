// Stand-in for Minecraft's PlayerPositionLookS2CPacket (intermediary class_2708): only what the mod calls.
package net.minecraft;

import java.util.Set;

public class class_2708 implements class_2596<Object> {
	public class_2708(double x, double y, double z, float yaw, float pitch, Set<class_2709> flags, int teleportId, boolean shouldDismount) {
	}

	// yarn: Flag
	public enum class_2709 {
	}
}
