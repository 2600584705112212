package virtuoel.pehkui.api;

import net.minecraft.class_1297;

import virtuoel.pehkui.util.ScaleDataHolder;

/**
 * One kind of scale that every entity carries, such as the base size or the motion scale.
 */
public class ScaleType
{
	/**
	 * The type this one is relative to, or null. A relative type's scale is its own value times
	 * the other type's scale.
	 */
	public final ScaleType relativeTo;
	
	public ScaleType(ScaleType relativeTo)
	{
		this.relativeTo = relativeTo;
	}
	
	public ScaleData getScaleData(class_1297 entity)
	{
		return ((ScaleDataHolder) entity).pehkui_getScaleData(this);
	}
}
