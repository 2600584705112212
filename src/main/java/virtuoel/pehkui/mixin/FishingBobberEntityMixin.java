/*
 * Adds pull effects to fishing bobbers between entities of very different scale. Each tick,
 * whichever of the player and the hooked entity is at least four times smaller is moved toward the
 * larger one once they are farther apart than a scale-based distance. pullHookedEntity reverses
 * the game's pull when the owner is small enough, and sends the owner's new velocity to its
 * client. updatedYBody fixes the height argument passed to getBodyY.
 */
package virtuoel.pehkui.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1536.class)
public class FishingBobberEntityMixin
{

	@Inject(at = @At("HEAD"), method = "tick")
	public void tick(CallbackInfo ci)
	{
		class_1536 bobber = (class_1536) (Object) this;

		if (bobber.method_6947() != null)
		{
			class_1657 player = bobber.method_6947();
			float scale = ScaleTypes.BASE.getScaleData(player).getScale();

			if (bobber.method_26957() != null)
			{
				class_1297 ent = bobber.method_26957();
				float entScale = ScaleTypes.BASE.getScaleData(ent).getScale();

				// Example: an entity scale of 4 gives 3 + 2 = 5, and an entity scale of 0.5 gives
				// 1.5.
				float dist = entScale > 1.0F ? 3.0F + (entScale / 2.0F) : 3.0F * entScale;
				// Either branch needs a ratio of at least 4 between the two scales. The velocity
				// is set every tick, not added. Dividing by the smaller scale makes smaller bodies
				// move faster: a scale of 0.25 turns the 0.1 factor into 0.4.
				if (entScale >= (scale * 4.0F) && player.method_5739(ent) > dist)
				{
					player.method_18799(player.method_19538().method_1035(ent.method_19538()).method_1021(0.1 * (1F / scale)));
				}
				else if (scale >= (entScale * 4.0F) && ent.method_5739(player) > dist)
				{
					ent.method_18799(ent.method_19538().method_1035(player.method_19538()).method_1021(0.1 * (1F / entScale)));
					// If the hooked entity is sneaking while being dragged, the bobber is removed
					// and the line breaks.
					if (ent.method_5715())
					{
						bobber.method_5768();
					}
				}
			}
		}

	}

	@Inject(at = @At("HEAD"), method = "pullHookedEntity", cancellable = true)
	protected void pullHookedEntity(final class_1297 entity, final CallbackInfo callbackInfo)
	{
		class_1536 bobber = (class_1536) (Object) this;
		class_1297 owner = bobber.method_24921();

		float ownerScale = ScaleTypes.BASE.getScaleData(owner).getScale();
		float entityScale = ScaleTypes.BASE.getScaleData(entity).getScale();

		// Example: an entity of scale 2 allows owners up to scale 0.5. Larger owners fall through
		// to the game's own pull.
		if (ownerScale <= (entityScale / 4.0f))
		{
			if (owner == null)
			{
				return;
			}

			// The velocity uses the owner and bobber positions, scaled by 0.1 / ownerScale.
			class_243 vec3d = owner.method_19538().method_1035(bobber.method_19538()).method_1021(0.1 / ownerScale);
			if (owner != null && owner instanceof class_3222 && !owner.field_6002.field_9236)
			{
				class_1657 player = ((class_1657) owner);

				int playerId = player.method_5628();
				// The owner is dismounted and the velocity is sent as a class_2743 packet over its
				// field_13987. This happens only for a class_3222 owner when the world's
				// field_9236 flag is false.
				player.method_5848();
				((class_3222) player).field_13987.method_14364(new class_2743(playerId, vec3d));
			}

			// Cancelling skips the game's pull on the hooked entity whenever the owner is small
			// enough. This applies even when no packet was sent.
			callbackInfo.cancel();
		}
	}

	@ModifyArg(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/Entity;getBodyY(D)D"), method = "tick", index = 0)
	private double updatedYBody(double value)
	{
		// Every getBodyY call in tick receives 0.6, whatever value the game passed.
		return 0.6;
	}
}
