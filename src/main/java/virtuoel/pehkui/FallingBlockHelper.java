/*
 * Declares setters for a class_2680 state and a time-falling tick count.
 */
package virtuoel.pehkui;

import net.minecraft.class_2680;

public interface FallingBlockHelper {
	void setBlockState(class_2680 state);
	void setTimeFalling(int ticks);
}
