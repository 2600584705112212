// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293): only what the mod calls.
package net.minecraft;

public class class_1293 implements Comparable<class_1293> {
	private final class_1291 type;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;
	private boolean showIcon;

	public class_1293(class_1291 type) {
		this(type, 0, 0);
	}

	public class_1293(class_1291 type, int duration) {
		this(type, duration, 0);
	}

	public class_1293(class_1291 type, int duration, int amplifier) {
		this(type, duration, amplifier, false, true);
	}

	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
		this(type, duration, amplifier, ambient, visible, visible);
	}

	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}

	public class_1293(class_1293 that) {
		this(that.type, that.duration, that.amplifier, that.ambient, that.showParticles, that.showIcon);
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

	public boolean method_5591() {
		return ambient;
	}

	public boolean method_5581() {
		return showParticles;
	}

	public boolean method_5592() {
		return showIcon;
	}

	public boolean method_5590(class_1293 that) {
		if (this.type != that.type) {
			return false;
		}
		boolean changed = false;
		if (that.amplifier > this.amplifier) {
			this.amplifier = that.amplifier;
			this.duration = that.duration;
			changed = true;
		} else if (that.amplifier == this.amplifier && this.duration < that.duration) {
			this.duration = that.duration;
			changed = true;
		}
		if (that.ambient != this.ambient || that.showParticles != this.showParticles || that.showIcon != this.showIcon) {
			this.ambient = that.ambient;
			this.showParticles = that.showParticles;
			this.showIcon = that.showIcon;
			changed = true;
		}
		return changed;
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
		nbt.method_10556("Ambient", ambient);
		nbt.method_10556("ShowParticles", showParticles);
		nbt.method_10556("ShowIcon", showIcon);
		return nbt;
	}

	public static class_1293 method_5583(class_2487 nbt) {
		class_1291 type = class_1291.method_5569(nbt.method_10571("Id") & 0xFF);
		if (type == null) {
			return null;
		}
		boolean showParticles = !nbt.method_10545("ShowParticles") || nbt.method_10577("ShowParticles");
		boolean showIcon = nbt.method_10545("ShowIcon") ? nbt.method_10577("ShowIcon") : showParticles;
		return new class_1293(type, nbt.method_10550("Duration"), nbt.method_10571("Amplifier"), nbt.method_10577("Ambient"), showParticles, showIcon);
	}

	@Override
	public int compareTo(class_1293 that) {
		return Integer.compare(class_1291.method_5554(this.type), class_1291.method_5554(that.type));
	}

	@Override
	public String toString() {
		return type.method_5567() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
