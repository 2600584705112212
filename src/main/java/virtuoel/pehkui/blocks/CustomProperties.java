/*
 * Declares the properties CustomCauldronBehaviour reads and writes on cauldron states: two
 * class_2758 properties, both named "strenght" with 1 and 100, and class_2746 "amplified".
 */
package virtuoel.pehkui.blocks;

import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;

public class CustomProperties extends class_2741
{
	public static final class_2758 FLUID_STRENGHT = class_2758.method_11867("strenght",1,100);
	public static final class_2758 CAULDRON_POTENCY = class_2758.method_11867("strenght",1,100);
	public static final class_2746 AMPLIFIED = class_2746.method_11825("amplified");
}
