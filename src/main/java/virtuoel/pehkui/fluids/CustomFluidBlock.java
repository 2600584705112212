/*
 * Block subclass that passes a flowable fluid and block settings straight to its class_2404
 * parent, adding no behaviour of its own.
 */
package virtuoel.pehkui.fluids;

import net.minecraft.class_2404;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

public class CustomFluidBlock extends class_2404
{
	public CustomFluidBlock(class_3609 fluid, class_4970.class_2251 settings)
	{
		super(fluid, settings);
	}
}
