/*
 * Passes the four effects held on Pehkui (GROW, BIG, SMALL, SHRINK) to class_2378.method_10230
 * with field_11159, each under a class_2960 id in the scopic namespace.
 */
package virtuoel.pehkui.statuseffects;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

import virtuoel.pehkui.Pehkui;

public class RegisterEffects {

	public static void registerEffects() {
		
		class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "grow"),Pehkui.GROW);
		class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "big"),Pehkui.BIG);
		class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "small"),Pehkui.SMALL);
		class_2378.method_10230(class_2378.field_11159, new class_2960("scopic", "shrink"),Pehkui.SHRINK);

	}
	
}
