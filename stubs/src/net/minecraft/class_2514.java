// Stand-in for Minecraft's AbstractNbtNumber (intermediary class_2514): only what the mod calls.
package net.minecraft;

public abstract class class_2514 implements class_2520 {
	public abstract Number method_10702();

	public long method_10699() {
		return this.method_10702().longValue();
	}

	public int method_10701() {
		return this.method_10702().intValue();
	}

	public short method_10696() {
		return this.method_10702().shortValue();
	}

	public byte method_10698() {
		return this.method_10702().byteValue();
	}

	public double method_10697() {
		return this.method_10702().doubleValue();
	}

	public float method_10700() {
		return this.method_10702().floatValue();
	}

	@Override
	public class_2520 method_10707() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == this.getClass() && ((class_2514) o).method_10702().equals(this.method_10702());
	}

	@Override
	public int hashCode() {
		return this.method_10702().hashCode();
	}

	@Override
	public String toString() {
		// Prints the bare number, without the b, s, L, f or d suffix Minecraft's number tags add.
		return String.valueOf(this.method_10702());
	}
}
