// Stand-in for Minecraft's EntityPredicates (intermediary class_1301): only what the mod calls.
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
	public static final Predicate<class_1297> field_6155 = entity -> !entity.method_7325();
	public static final Predicate<class_1297> field_6156 = entity -> !(entity instanceof class_1657 player) || !player.method_7325() && !player.method_7337();
}
