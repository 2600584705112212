// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): only what the mod calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
	public class_744 field_3913 = new class_744();

	public class_746(class_1937 world, GameProfile profile) {
		super(world, new class_2338(0, 0, 0), 0.0F, profile);
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
	}

	/** yarn: tickMovement */
	@Override
	public void method_6007() {
		method_6100(field_3913.field_3904);
		super.method_6007();
	}

	/** yarn: move */
	@Override
	public void method_5784(class_1313 movementType, class_243 movement) {
		super.method_5784(movementType, movement);
	}
}
