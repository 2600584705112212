// Stand-in for Minecraft's BoatEntity (intermediary class_1690): only what the mod calls.
package net.minecraft;

public class class_1690 extends class_1297 {
	public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
		super(type, world);
	}

	public class_1792 method_7557() {
		return class_1802.field_8533;
	}

	@Override
	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		if (player.method_5715()) {
			return class_1269.field_5811;
		}
		return player.method_5804(this) ? class_1269.field_5812 : class_1269.field_5811;
	}

	/** yarn: writeCustomDataToNbt */
	@Override
	protected void method_5652(class_2487 nbt) {
	}

	/** yarn: readCustomDataFromNbt */
	@Override
	protected void method_5749(class_2487 nbt) {
	}
}
