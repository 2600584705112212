// Stand-in for Minecraft's ExperienceOrbEntity (intermediary class_1303): only what the mod calls.
package net.minecraft;

public class class_1303 extends class_1297 {
	private int field_6159;

	public class_1303(class_1299<? extends class_1303> type, class_1937 world) {
		super(type, world);
	}

	public class_1303(class_1937 world, double x, double y, double z, int amount) {
		this(class_1299.field_6044, world);
		method_5814(x, y, z);
		this.field_6159 = amount;
	}

	/** yarn: onPlayerCollision */
	@Override
	public void method_5694(class_1657 player) {
		if (field_6002 != null && !field_6002.field_9236 && player.field_7504 == 0) {
			player.field_7504 = 2;
			int amount = this.method_34273(player, this.field_6159);
			if (amount > 0) {
				player.method_7255(amount);
			}
			method_31472();
		}
	}

	/** yarn: repairPlayerGears */
	private int method_34273(class_1657 player, int amount) {
		// Returns the amount unchanged, unlike Minecraft, which first spends it repairing Mending
		// gear.
		return amount;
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
