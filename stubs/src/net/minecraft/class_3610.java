// Stand-in for Minecraft's FluidState (intermediary class_3610): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public final class class_3610 extends class_2688<class_3611, class_3610> {
	public class_3610(class_3611 fluid, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap) {
		super(fluid, propertyMap);
	}

	public class_3611 method_15772() {
		return this.field_24739;
	}

	public boolean method_15771() {
		return this.method_15772().method_15793(this);
	}

	public boolean method_15769() {
		return this.method_15772().method_15794();
	}

	public int method_15761() {
		return this.method_15772().method_15779(this);
	}

	public float method_20785() {
		return this.method_15772().method_20784(this);
	}

	public class_2680 method_15759() {
		return this.method_15772().method_15790(this);
	}
}
