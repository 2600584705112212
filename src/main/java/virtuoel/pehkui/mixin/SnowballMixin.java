/*
 * Gives class_1680 projectiles two effects on impact: at scales from 8 to 32 they place blocks
 * over a grid of positions, and a potency set through PotionsEffectSetter rescales the entity they
 * hit. collide runs at the head of onCollision and centres the grid on the hit point. onEntityHit
 * runs when onEntityHit returns, centres the grid on the struck entity, weakens much smaller
 * living targets and then applies the potency. potency and shrinking must be set before impact and
 * are read only in onEntityHit.
 */
package virtuoel.pehkui.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.interfaces.PotionsEffectSetter;

@Mixin(class_1680.class)
public abstract class SnowballMixin extends class_3857 implements PotionsEffectSetter
{
	/**
	 * Zero, the default, skips the rescale in onEntityHit.
	 */
	private int potency;

	private boolean shrinking;

	public SnowballMixin(class_1299<? extends class_3857> entityType, class_1937 world)
	{
		super(entityType, world);
	}

	@Inject(at = @At("RETURN"), method = "onEntityHit")
	protected void onEntityHit(class_3966 entityHitResult, CallbackInfo ci)

	{
		class_1297 entity = entityHitResult.method_17782();
		class_1680 snowball = (class_1680) (Object) this;
		class_1297 owner = ((class_1680) (Object) this).method_24921();
		float scaled = ScaleTypes.BASE.getScaleData(snowball).getScale();
		// A living target qualifies when its scale is at most an eighth of this projectile's: at
		// scale 16, that means targets of scale 2 or less.
		if (entity instanceof class_1309)
		{
			if (ScaleTypes.BASE.getScaleData(entity).getScale() <= ScaleTypes.BASE.getScaleData(snowball)
					.getScale() / 8F)
			{
				class_1309 livingTarget = (class_1309) entity;
				livingTarget.method_6092(new class_1293(class_1294.field_5909, 200, 2));
				// Adds 40 only while the value is 240 or less, so repeated hits stop at 280.
				if (livingTarget.method_32312() <= 240)
				{
					livingTarget.method_32317(livingTarget.method_32312() + 40);
				}

			}
		}
		// At scale 8 the loops run y from 0 to 4 and z and x from 0 to 8, giving offsets -4 to 4:
		// a 9 by 9 area, five layers tall.
		if (ScaleTypes.BASE.getScaleData(snowball).getScale() >= 8.0F
				&& ScaleTypes.BASE.getScaleData(snowball).getScale() <= 32.0F)
		{
			for (int y = 0; y < ScaleTypes.BASE.getScaleData(snowball).getScale() / 2 + 1; y++)
			{
				for (int z = 0; z < scaled + 1; z++)
				{
					for (int x = 0; x < scaled + 1; x++)
					{

						class_2338 newPos1 = entity.method_24515().method_10080(z - scaled / 2, y, x - scaled / 2);
						// Runs only where field_9236 is false and for owners passing method_31747,
						// since the owner is then cast to class_3222 for the claim lookup.
						if ((!snowball.field_6002.field_9236) && owner != null)
						{
							if (owner.method_31747())
							{
								class_3222 serverPlayer = ((class_3222) owner);
								class_3218 serverWorld = serverPlayer.method_14220();
								// A position is filled only if the owner has Flan's BREAK
								// permission there, the block is method_26215 or field_10479 or
								// field_10214, and the block below is neither method_26215 nor
								// already field_10477.
								if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1)
										.canInteract(serverPlayer, PermissionRegistry.BREAK, newPos1)
										&& (snowball.field_6002.method_8320(newPos1).method_26215() || snowball.field_6002
												.method_8320(newPos1).method_27852(class_2246.field_10479)
												|| snowball.field_6002.method_8320(newPos1).method_27852(class_2246.field_10214)))
								{
									if (!snowball.field_6002.method_8320(newPos1.method_10074()).method_26215()
											&& !snowball.field_6002.method_8320(newPos1.method_10074())
													.method_27852(class_2246.field_10477))
									{
										class_2680 state = class_2246.field_10477.method_9564();
										snowball.field_6002.method_8501(newPos1, state);
									}
								}
							}
						}
					}
				}
			}
		}
		// The rescale reads the current scale and sets the target: at scale 4 and potency 1,
		// shrinking gives 4 / 2 = 2 and growing gives 4 + 2 = 6.
		if (potency != 0)
		{
			if (shrinking)
			{
				ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).setTargetScale(
						ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).getScale() / (2 * potency));
			}
			else if (!shrinking)
			{
				ScaleTypes.BASE.getScaleData(entityHitResult.method_17782()).setTargetScale(ScaleTypes.BASE
						.getScaleData(entityHitResult.method_17782()).getScale() + (2 * potency));
			}
		}

	}

	@Inject(at = @At("HEAD"), method = "onCollision")
	public void collide(class_239 hitResult, CallbackInfo ci)
	{
		// The grid is centred on the block holding the hit point, whatever kind of thing was hit.
		class_2338 pos = new class_2338(hitResult.method_17784());
		class_1297 snowball = (class_1680) (Object) this;
		class_1297 owner = ((class_1680) (Object) this).method_24921();
		float scaled = ScaleTypes.BASE.getScaleData(snowball).getScale();

		if (ScaleTypes.BASE.getScaleData(snowball).getScale() >= 8.0F
				&& ScaleTypes.BASE.getScaleData(snowball).getScale() <= 32.0F)
		{
			for (int y = 0; y < ScaleTypes.BASE.getScaleData(snowball).getScale() / 2 + 1; y++)
			{
				for (int z = 0; z < scaled + 1; z++)
				{
					for (int x = 0; x < scaled + 1; x++)
					{

						class_2338 newPos1 = pos.method_10080(z - scaled / 2, y, x - scaled / 2);
						if ((!snowball.field_6002.field_9236) && owner != null)
						{
							if (owner.method_31747())
							{
								class_3222 serverPlayer = ((class_3222) owner);
								class_3218 serverWorld = serverPlayer.method_14220();
								if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newPos1)
										.canInteract(serverPlayer, PermissionRegistry.BREAK, newPos1)
										&& (snowball.field_6002.method_8320(newPos1).method_26215() || snowball.field_6002
												.method_8320(newPos1).method_27852(class_2246.field_10479)
												|| snowball.field_6002.method_8320(newPos1).method_27852(class_2246.field_10214)))
								{
									if (!snowball.field_6002.method_8320(newPos1.method_10074()).method_26215()
											&& !snowball.field_6002.method_8320(newPos1.method_10074())
													.method_27852(class_2246.field_10477))
									{
										class_2680 state = class_2246.field_10477.method_9564();
										snowball.field_6002.method_8501(newPos1, state);
									}
								}
							}
						}
					}
				}
			}
		}

	}

	@Override
	public int getPotency()
	{

		return potency;
	}

	@Override
	public void setPotency(int potency)
	{

		this.potency = potency;
	}

	@Override
	public void setEffectType(boolean shrink)
	{

		shrinking = shrink;
	}

}
