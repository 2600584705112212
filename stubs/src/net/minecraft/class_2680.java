// Stand-in for Minecraft's BlockState (intermediary class_2680): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_2680 extends class_4970.class_4971 {
	public class_2680(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap) {
		super(block, propertyMap);
	}

	@Override
	protected class_2680 method_26233() {
		return this;
	}
}
