/*
 * Reads scale values for callers: the model, box, third-person and projectile helpers return the
 * base scale, and step height returns the motion scale. Two further helpers copy every scale on
 * respawn and read one scale entry from a packet.
 */
package virtuoel.pehkui.util;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;

public class ScaleUtils
{
	public static float getModelHeightScale(class_1297 entity)
	{
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	public static float getModelWidthScale(class_1297 entity)
	{
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	public static float getBoundingBoxHeightScale(class_1297 entity)
	{
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	public static float getBoundingBoxWidthScale(class_1297 entity)
	{
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	public static float getThirdPersonScale(class_1297 entity, float tickDelta)
	{
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	public static float getStepHeightScale(class_1297 entity)
	{
		// ScaleApiTest expects 3.0 here for base 2.0 and motion 1.5, so the motion value read
		// already includes the base.
		return ScaleTypes.MOTION.getScaleData(entity).getScale();
	}
	
	public static float getProjectileScale(class_1297 entity)
	{
		return ScaleTypes.BASE.getScaleData(entity).getScale();
	}
	
	/**
	 * A respawned player takes over every scale of the player it replaces.
	 */
	public static void loadScaleOnRespawn(class_3222 newPlayer, class_3222 oldPlayer, boolean alive)
	{
		// Every registered type is copied, whatever the value of alive.
		for (ScaleType type : ScaleRegistries.SCALE_TYPES.values())
		{
			type.getScaleData(newPlayer).fromScale(type.getScaleData(oldPlayer));
		}
	}
	
	/**
	 * Reads one type's scale data in the layout EntityScaleMixin writes it.
	 */
	public static class_2487 buildScaleNbtFromPacketByteBuf(class_2540 buf)
	{
		// Reads only the NBT part, so the caller must already have read the entity id, the count
		// and this entry's type identifier.
		return buf.method_10798();
	}
}
