// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): only what the mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public class_3244 field_13987;
	public final class_3225 field_13974 = new class_3225(this);
	private float spawnAngle;

	public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
		super(world, new class_2338(0, 0, 0), 0.0F, profile);
		this.field_13995 = server;
	}

	public class_3218 method_14220() {
		return (class_3218) field_6002;
	}

	@Override
	public MinecraftServer method_5682() {
		return field_13995;
	}

	/** yarn: copyFrom */
	public void method_14203(class_3222 oldPlayer, boolean alive) {
		if (alive) {
			method_31548().method_7381(oldPlayer.method_31548());
			method_6033(oldPlayer.method_6032());
			this.field_7493 = oldPlayer.method_7344();
			this.field_7520 = oldPlayer.field_7520;
			this.field_7495 = oldPlayer.field_7495;
			this.field_7510 = oldPlayer.field_7510;
		}
		this.spawnAngle = oldPlayer.spawnAngle;
	}

	public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
		// Only the angle is kept; Minecraft also stores the dimension, position and forced flag.
		this.spawnAngle = angle;
	}

	public float method_30631() {
		return spawnAngle;
	}
}
