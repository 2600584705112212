// Stand-in for Minecraft's DefaultParticleType (intermediary class_2400): only what the mod calls.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
	@Override
	public String toString() {
		return String.valueOf(class_2378.field_11141.method_10221(this));
	}
}
