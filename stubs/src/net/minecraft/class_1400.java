// Stand-in for Minecraft's ActiveTargetGoal (intermediary class_1400): only what the mod calls.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
	protected final Class<T> field_6643;
	protected class_1309 field_6644;
	protected class_4051 field_6642;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this(mob, targetClass, checkVisibility, null);
	}

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, Predicate<class_1309> targetPredicate) {
		super(mob, checkVisibility);
		this.field_6643 = targetClass;
		this.field_6642 = class_4051.method_36625().method_18418(method_6326()).method_18420(targetPredicate);
	}

	/** yarn: canStart */
	@Override
	public boolean method_6264() {
		// Searches on every call here, unlike Minecraft, which by default searches only on a
		// random one call in ten.
		this.method_18252();
		return this.field_6644 != null;
	}

	protected class_238 method_6321(double distance) {
		return this.field_6660.method_5829().method_1009(distance, 4.0, distance);
	}

	/** yarn: findClosestTarget */
	protected void method_18252() {
		class_1937 world = this.field_6660.field_6002;
		if (this.field_6643 != class_1657.class && this.field_6643 != class_3222.class) {
			this.field_6644 = world.method_18468(world.method_8390(this.field_6643, this.method_6321(this.method_6326()), entity -> true), this.field_6642, this.field_6660, this.field_6660.method_23317(), this.field_6660.method_23320(), this.field_6660.method_23321());
		} else {
			this.field_6644 = world.method_18463(this.field_6642, this.field_6660, this.field_6660.method_23317(), this.field_6660.method_23320(), this.field_6660.method_23321());
		}
	}

	@Override
	public void method_6269() {
		this.field_6660.method_5980(this.field_6644);
		this.field_6664 = this.field_6644;
		super.method_6269();
	}
}
