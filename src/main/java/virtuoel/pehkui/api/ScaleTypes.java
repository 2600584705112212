package virtuoel.pehkui.api;

import net.minecraft.class_2960;

public class ScaleTypes
{
	public static final ScaleType BASE = register("base");
	public static final ScaleType MOTION = register("motion");
	public static final ScaleType EXPLOSIONS = register("explosions");
	public static final ScaleType ATTACK = register("attack");
	
	private static ScaleType register(String path)
	{
		return ScaleRegistries.register(ScaleRegistries.SCALE_TYPES, new class_2960("scopic", path), new ScaleType());
	}
}
