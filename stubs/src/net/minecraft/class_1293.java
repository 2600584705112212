// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): only what the mod calls.
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	private int duration;
	private int amplifier;

	public class_1293(class_1291 type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public class_1293(class_1293 that) {
		this(that.type, that.duration, that.amplifier);
	}

	public class_1291 method_5579() {
		return type;
	}

	public int method_5584() {
		return duration;
	}

	public int method_5578() {
		return amplifier;
	}

	public boolean method_5590(class_1293 that) {
		// Unlike Minecraft, a weaker but longer effect is dropped here instead of being kept
		// hidden to resume later, so method_5585 never runs its callback.
		if (that.amplifier > this.amplifier || that.amplifier == this.amplifier && this.duration < that.duration) {
			this.amplifier = that.amplifier;
			this.duration = that.duration;
			return true;
		}
		return false;
	}

	public boolean method_5585(class_1309 entity, Runnable overwriteCallback) {
		if (duration > 0) {
			if (type.method_5552(duration, amplifier)) {
				type.method_5572(entity, amplifier);
			}
			--duration;
		}
		return duration > 0;
	}

	public class_2487 method_5582(class_2487 nbt) {
		nbt.method_10567("Id", (byte) class_1291.method_5554(type));
		nbt.method_10567("Amplifier", (byte) amplifier);
		nbt.method_10569("Duration", duration);
		return nbt;
	}

	public static class_1293 method_5583(class_2487 nbt) {
		class_1291 type = class_1291.method_5569(nbt.method_10571("Id") & 0xFF);
		if (type == null) {
			return null;
		}
		return new class_1293(type, nbt.method_10550("Duration"), nbt.method_10571("Amplifier"));
	}
}
