package virtuoel.pehkui.api;

import net.minecraft.class_1297;

import virtuoel.pehkui.util.ScaleDataHolder;

/**
 * One kind of scale that every entity carries, such as the base size or the motion scale.
 */
public class ScaleType
{
	public ScaleData getScaleData(class_1297 entity)
	{
		return ((ScaleDataHolder) entity).pehkui_getScaleData(this);
	}
}
