// Stand-in for Minecraft's PlayerPositionLookS2CPacket (intermediary class_2708): only what the mod calls.
package net.minecraft;

import java.util.Set;

public class class_2708 implements class_2596<Object> {
	private final double field_12391;
	private final double field_12390;
	private final double field_12389;
	private final float field_12393;
	private final float field_12392;
	private final Set<class_2709> field_12388;
	private final int field_12394;
	private final boolean field_33379;

	public class_2708(double x, double y, double z, float yaw, float pitch, Set<class_2709> flags, int teleportId, boolean shouldDismount) {
		this.field_12391 = x;
		this.field_12390 = y;
		this.field_12389 = z;
		this.field_12393 = yaw;
		this.field_12392 = pitch;
		this.field_12388 = flags;
		this.field_12394 = teleportId;
		this.field_33379 = shouldDismount;
	}

	public double method_11734() {
		return this.field_12391;
	}

	public double method_11735() {
		return this.field_12390;
	}

	public double method_11738() {
		return this.field_12389;
	}

	public float method_11736() {
		return this.field_12393;
	}

	public float method_11739() {
		return this.field_12392;
	}

	public int method_11737() {
		return this.field_12394;
	}

	public Set<class_2709> method_11733() {
		return this.field_12388;
	}

	public boolean method_36958() {
		return this.field_33379;
	}

	// yarn: Flag
	public enum class_2709 {
		field_12400,
		field_12398,
		field_12403,
		field_12401,
		field_12397;
	}
}
