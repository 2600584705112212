/*
 * Adds two behaviours to class_2231 for entities whose BASE scale is 0.125 or below. On collision,
 * a small player who passes method_24518 for either of two items while field_5976 is set has
 * field_6017 zeroed and may get new velocity. When updatePlateState is about to go from unpowered
 * to a positive output, small entities standing in a thin box over the plate are moved up by 1/32.
 * They are then given an upward velocity divided by their MOTION scale, which reaches players as a
 * packet and other entities directly.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2231;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_2231.class)
public abstract class PressurePlateMixin
{
	@Shadow
	protected abstract int method_9434(class_1937 world, class_2338 pos);

	@Inject(at = @At("HEAD"), method = "onEntityCollision", cancellable = true)
	public void onEntityCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci)
	{
		// Nothing here cancels even though the injection is cancellable, so the original collision
		// logic always runs after this block.
		if (ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.125f)
			if (entity.method_31747())
			{
				class_1657 player = (class_1657) entity;
				if (player.method_24518(class_1802.field_8777) || player.method_24518(class_1802.field_8828))
					if (player.field_5976)
					{
						player.field_6017 = 0;
						// The horizontal parts are clamped to ±0.15, so an x of 0.4 becomes 0.15
						// and an x of -0.05 stays -0.05. velY raises any downward or slow upward
						// motion to 0.3.
						double velX = class_3532.method_15350(player.method_18798().field_1352, -0.15000000596046448D, 0.15000000596046448D);
						double velZ = class_3532.method_15350(player.method_18798().field_1350, -0.15000000596046448D, 0.15000000596046448D);
						double velY = Math.max(player.method_18798().field_1351, 0.3000000596046448D);
						// Velocity is replaced only when one of these two fields is non-zero;
						// otherwise the clamped values are discarded.
						if (player.field_6250 != 0 || player.field_6212 != 0)
							player.method_18800(velX, velY, velZ);
					}
			}
	}

	@Inject(at = @At("HEAD"), method = "updatePlateState")
	public void pushUp(class_1297 entity, class_1937 world, class_2338 pos, class_2680 state, int output, CallbackInfo ci)
	{
		// method_9434 reads the output before the update. The push happens only on the edge where
		// that reading is 0 and the incoming output is positive.
		boolean hasSignal = output > 0;
		boolean isPowered = method_9434(world, pos) > 0;
		if (!isPowered && hasSignal)
		{
			double offset = 0.03125;
			// The query box is the block shape's bounding box stretched upward by offset and moved
			// to pos, so it catches entities standing just on top of the plate.
			List<class_1297> entities = world.method_18467(class_1297.class, state.method_26218(world, pos).method_1107().method_1009(0, offset, 0).method_996(pos));
			if (!entities.isEmpty())
			{
				for (class_1297 plateEntity : entities)
				{
					if (ScaleTypes.BASE.getScaleData(plateEntity).getScale() <= 0.125)
					{
						plateEntity.method_5784(class_1313.field_6310, new class_243(0, offset, 0));
						if (plateEntity.method_31747())
						{
							// The cast below needs a class_3222 here. The assert only checks this
							// when assertions are enabled.
							if (!plateEntity.field_6002.field_9236)
							{
								assert plateEntity instanceof class_3222;
								class_3222 serverPlayer = (class_3222) plateEntity;
								int playerId = serverPlayer.method_5628();
								// Players get the new velocity through a class_2743 packet on
								// field_13987, keeping their x and z. The y part is 0.05 divided
								// by the MOTION scale, so a MOTION of 0.5 gives 0.1.
								serverPlayer.field_13987.method_14364(new class_2743(playerId, new class_243(serverPlayer.method_18798().method_10216(), .05 / ScaleTypes.MOTION.getScaleData(plateEntity).getScale(), serverPlayer.method_18798().method_10215())));
							}
						} else
						{
							// Non-player entities get the same y value set directly, with x and z
							// unchanged.
							plateEntity.method_18800(plateEntity.method_18798().method_10216(), 0.05 / ScaleTypes.MOTION.getScaleData(plateEntity).getScale(), plateEntity.method_18798().method_10215());
						}
					}
				}
			}
		}
	}
}
