// Stand-in for Minecraft's TrackTargetGoal (intermediary class_1405): only what the mod calls.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
	/** yarn: mob */
	protected final class_1308 field_6660;
	protected class_1309 field_6664;

	public class_1405(class_1308 mob, boolean checkVisibility) {
		// checkVisibility is ignored here, unlike Minecraft, which drops a target the mob cannot
		// see.
		this.field_6660 = mob;
	}

	protected double method_6326() {
		return field_6660.method_26825(class_5134.field_23717);
	}

	@Override
	public boolean method_6266() {
		class_1309 target = field_6660.method_5968();
		if (target == null) {
			target = field_6664;
		}
		if (target == null || !target.method_5805()) {
			return false;
		}
		double range = method_6326();
		return field_6660.method_5858(target) <= range * range;
	}

	@Override
	public void method_6269() {
	}

	@Override
	public void method_6270() {
		field_6660.method_5980(null);
		this.field_6664 = null;
	}
}
