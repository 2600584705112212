// Stand-in for Minecraft's IronGolemEntity (intermediary class_1439): only what the mod calls.
package net.minecraft;

import java.util.UUID;

public class class_1439 extends class_1314 implements class_5354 {
	private int angerTime;
	private UUID angryAt;
	private boolean playerCreated;

	public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
		super(type, world);
		method_5996(class_5134.field_23716).method_6192(100.0);
		method_6033(100.0F);
		method_5996(class_5134.field_23721).method_6192(15.0);
	}

	public boolean method_6496() {
		return playerCreated;
	}

	public void method_6499(boolean playerCreated) {
		this.playerCreated = playerCreated;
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
		return class_1269.field_5812;
	}

	@Override
	public int method_29507() {
		return angerTime;
	}

	@Override
	public void method_29514(int angerTime) {
		this.angerTime = angerTime;
	}

	@Override
	public UUID method_29508() {
		return angryAt;
	}

	@Override
	public void method_29513(UUID angryAt) {
		this.angryAt = angryAt;
	}

	@Override
	public void method_29509() {
		method_29514(400);
	}

	/** yarn: writeCustomDataToNbt */
	@Override
	protected void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10556("PlayerCreated", playerCreated);
		nbt.method_10569("AngerTime", angerTime);
	}

	/** yarn: readCustomDataFromNbt */
	@Override
	protected void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.playerCreated = nbt.method_10577("PlayerCreated");
		this.angerTime = nbt.method_10550("AngerTime");
	}
}
