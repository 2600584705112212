// Stand-in for Minecraft's TargetPredicate (intermediary class_4051): only what the mod calls.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
	private final boolean attackable;
	private double baseMaxDistance = -1.0;
	private Predicate<class_1309> predicate;

	private class_4051(boolean attackable) {
		this.attackable = attackable;
	}

	public static class_4051 method_36625() {
		return new class_4051(true);
	}

	public class_4051 method_33335() {
		class_4051 copy = new class_4051(attackable);
		copy.baseMaxDistance = baseMaxDistance;
		copy.predicate = predicate;
		return copy;
	}

	public class_4051 method_18418(double baseMaxDistance) {
		this.baseMaxDistance = baseMaxDistance;
		return this;
	}

	public class_4051 method_18420(Predicate<class_1309> predicate) {
		this.predicate = predicate;
		return this;
	}

	public boolean method_18419(class_1309 tester, class_1309 target) {
		if (tester == target || target == null) {
			return false;
		}
		if (!target.method_5805() || target.method_7325()) {
			return false;
		}
		if (attackable && target instanceof class_1657 player && player.method_7337()) {
			return false;
		}
		if (predicate != null && !predicate.test(target)) {
			return false;
		}
		// Vanilla also checks canTarget and teammates, scales the distance per target and can
		// require line of sight; this stub does none of these.
		if (tester != null && baseMaxDistance > 0.0) {
			double max = Math.max(baseMaxDistance, 2.0);
			if (tester.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) > max * max) {
				return false;
			}
		}
		return true;
	}
}
