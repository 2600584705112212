package virtuoel.pehkui.api;

import net.minecraft.class_2960;

public class ScaleTypes
{
	public static final ScaleType BASE = register("base", null);
	/**
	 * Movement and explosions follow the size; the attack scale is set on its own.
	 */
	public static final ScaleType MOTION = register("motion", BASE);
	public static final ScaleType EXPLOSIONS = register("explosions", BASE);
	public static final ScaleType ATTACK = register("attack", null);
	
	private static ScaleType register(String path, ScaleType relativeTo)
	{
		return ScaleRegistries.register(ScaleRegistries.SCALE_TYPES, new class_2960("scopic", path), new ScaleType(relativeTo));
	}
}
