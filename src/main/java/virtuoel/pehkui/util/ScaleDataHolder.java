package virtuoel.pehkui.util;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleType;

/**
 * Implemented on every entity by EntityScaleMixin.
 */
public interface ScaleDataHolder
{
	ScaleData pehkui_getScaleData(ScaleType type);
}
