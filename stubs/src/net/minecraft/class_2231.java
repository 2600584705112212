// Stand-in for Minecraft's AbstractPressurePlateBlock (intermediary class_2231): only what the mod calls.
package net.minecraft;

import java.util.Random;

public abstract class class_2231 extends class_2248 {
	protected static final class_265 field_9992 = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 0.5, 15.0);
	protected static final class_265 field_9993 = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 1.0, 15.0);
	protected static final class_238 field_9994 = new class_238(0.125, 0.0, 0.125, 0.875, 0.25, 0.875);

	protected class_2231(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return this.method_9435(state) > 0 ? field_9992 : field_9993;
	}

	protected int method_9563() {
		return 20;
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
		int output = this.method_9435(state);
		if (output > 0) {
			this.method_9433(null, world, pos, state, output);
		}
	}

	/** yarn: onEntityCollision */
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if (!world.field_9236) {
			int output = this.method_9435(state);
			if (output == 0) {
				this.method_9433(entity, world, pos, state, output);
			}
		}
	}

	/** yarn: updatePlateState */
	protected void method_9433(class_1297 entity, class_1937 world, class_2338 pos, class_2680 state, int output) {
		int newOutput = this.method_9434(world, pos);
		boolean wasPowered = output > 0;
		boolean powered = newOutput > 0;
		if (output != newOutput) {
			world.method_8652(pos, this.method_9432(state, newOutput), 2);
			world.method_8408(pos, this);
			world.method_8408(pos.method_10074(), this);
		}
		// No press or release sound is played here, unlike Minecraft, which plays one alongside
		// each of these game events.
		if (!powered && wasPowered) {
			world.method_32888(entity, class_5712.field_28171, pos);
		} else if (powered && !wasPowered) {
			world.method_32888(entity, class_5712.field_28170, pos);
		}
		if (powered) {
			world.method_39279(new class_2338(pos), this, this.method_9563());
		}
	}

	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return this.method_9435(state);
	}

	protected abstract int method_9434(class_1937 world, class_2338 pos);

	protected abstract int method_9435(class_2680 state);

	protected abstract class_2680 method_9432(class_2680 state, int rsOut);
}
