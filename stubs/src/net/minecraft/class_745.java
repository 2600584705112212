// Stand-in for Minecraft's OtherClientPlayerEntity (intermediary class_745): only what the mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_745 extends class_1657 {
	public class_745(class_1937 world, GameProfile profile) {
		super(world, new class_2338(0, 0, 0), 0.0F, profile);
	}

	/** yarn: shouldRender */
	@Override
	public boolean method_5640(double distance) {
		double d = method_5829().method_995() * 10.0;
		if (Double.isNaN(d)) {
			d = 1.0;
		}
		d *= 64.0;
		return distance < d * d;
	}
}
