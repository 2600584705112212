// Stand-in for Minecraft's ChickenEntity (intermediary class_1428): only what the mod calls.
package net.minecraft;

public class class_1428 extends class_1429 {
	public class_1428(class_1299<? extends class_1428> type, class_1937 world) {
		super(type, world);
	}

	/** yarn: updatePassengerPosition */
	@Override
	public void method_5865(class_1297 passenger) {
		super.method_5865(passenger);
		float sin = class_3532.method_15374(this.field_6283 * 0.017453292F);
		float cos = class_3532.method_15362(this.field_6283 * 0.017453292F);
		passenger.method_5814(this.method_23317() + (double) (0.1F * sin), this.method_23323(0.5) + passenger.method_5678(), this.method_23321() - (double) (0.1F * cos));
		if (passenger instanceof class_1309 living) {
			living.field_6283 = this.field_6283;
		}
	}
}
