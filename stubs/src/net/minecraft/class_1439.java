// Stand-in for Minecraft's IronGolemEntity (intermediary class_1439): only what the mod calls.
package net.minecraft;

import java.util.UUID;

public class class_1439 extends class_1314 implements class_5354 {
	private UUID angryAt;

	public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
		super(type, world);
		method_5996(class_5134.field_23716).method_6192(100.0);
		method_6033(100.0F);
		method_5996(class_5134.field_23721).method_6192(15.0);
	}

	/** yarn: interactMob */
	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		if (!stack.method_31574(class_1802.field_8620)) {
			return class_1269.field_5811;
		}
		float health = method_6032();
		method_6025(25.0F);
		if (method_6032() == health) {
			return class_1269.field_5811;
		}
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		// Always SUCCESS here; Minecraft plays a repair sound and returns CONSUME on the server.
		return class_1269.field_5812;
	}

	@Override
	public UUID method_29508() {
		return angryAt;
	}

	@Override
	public void method_29513(UUID angryAt) {
		this.angryAt = angryAt;
	}
}
