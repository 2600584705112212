/*
 * Lets a much smaller entity from method_31483 steer a tamed class_1493 and makes the wolf strike
 * what it meets while lunging. Each tick, the head injection first checks three things: that
 * entity must equal method_6177, the wolf must not be sitting, and the entity's scale must be at
 * most a quarter of the wolf's. It then handles the attack, moves the wolf from the entity's input
 * on the server and copies that entity's facing. activeAttack and attackCooldown are also written
 * from outside through setAttack and setAttackticks.
 */
package virtuoel.pehkui.mixin;

import java.util.List;

import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.WolfEntityHelper;
import virtuoel.pehkui.api.ScaleTypes;

@Mixin(class_1493.class)
public class TamedWolfMixin implements WolfEntityHelper
{
	private class_243 vec = new class_243(class_1160.field_29501);
	private int attackCooldown = 0;

	/**
	 * Starts true; tick clears it once the wolf is slow or grounded and the cooldown has run out,
	 * and setAttack can set it again.
	 */
	private boolean activeAttack = true;

	@Inject(at = @At("HEAD"), method = "tick", cancellable = true)
	public void tick(CallbackInfo ci)
	{
		class_1493 wolf = (class_1493) (Object) this;
		ScaleTypes.BASE.getScaleData(wolf).getScale();

		if ((wolf.method_31483() != null) && (wolf.method_6181()))
		{
			class_1309 livingEntity = (class_1309) wolf.method_31483();
			assert livingEntity != null;

			if (wolf.method_31483().equals(wolf.method_6177()) && (!wolf.method_24345()))
			{
				// At wolf scale 8 the entity must be at scale 2 or below for any of this to run.
				if (ScaleTypes.BASE.getScaleData(livingEntity).getScale() <= ScaleTypes.BASE.getScaleData(wolf)
						.getScale() / 4F)
				{
					if (activeAttack)
					{
						if (wolf.method_18798().method_1033() > 0.25D && !wolf.method_24828())
						{

							// While faster than 0.25 and airborne, the wolf attacks the nearest
							// entity in its box grown by 1.2, never the controlling entity.
							class_238 box = wolf.method_5829().method_1014(1.200000000000000089);
							List<class_1297> list = livingEntity.field_6002.method_8335(wolf, box);
							class_1297 closest = null;
							for (class_1297 entity : list)
							{
								float dist = wolf.method_5739(entity);
								if (!(closest == null || dist < wolf.method_5739(closest)))
								{
									continue;
								}

								if (entity != livingEntity)
								{
									closest = entity;
								}
							}
							if (closest != null)
							{
								wolf.method_6121(closest);

							}

						}
						else if (attackCooldown <= 0)
						{
							activeAttack = false;
						}

					}
					if (attackCooldown > 0)
					{
						attackCooldown--;
					}

					if (!livingEntity.field_6002.field_9236)
					{

						// Input is halved in the air, turned by the entity's yaw converted from
						// degrees to radians, then halved again. At yaw 0 with full forward input
						// on the ground, this gives x 0 and z 0.5, with upward motion capped at
						// 0.4.
						float airFactor = wolf.method_24828() ? 1F : 0.5F;
						class_3222 serverPlayer = (class_3222) livingEntity;
						class_241 vec2f = new class_241(serverPlayer.field_6212, serverPlayer.field_6250);
						double up = wolf.method_18798().field_1351;
						float sideways = 1F * vec2f.field_1343;
						sideways *= airFactor;
						float forward = 1F * vec2f.field_1342;
						forward *= airFactor;
						float sinYaw = class_3532.method_15374(serverPlayer.method_36454() * 0.017453292F);
						float cosYaw = class_3532.method_15362(serverPlayer.method_36454() * 0.017453292F);
						class_243 vel = new class_243((sideways * cosYaw - forward * sinYaw) * 0.5,
								Math.min(serverPlayer.field_6227, 0.4), (forward * cosYaw + sideways * sinYaw) * 0.5);

						// Near-zero input moves by class_243.field_1353 instead of the computed
						// vector.
						if (vec2f.method_35584() <= 0.01)
						{
							wolf.method_5784(class_1313.field_6305, class_243.field_1353);
						}
						else
						{
							wolf.method_5784(class_1313.field_6305, vel);
						}

					}

					wolf.method_5847(livingEntity.method_5791());
					wolf.field_6259 = livingEntity.method_5791();
					wolf.field_6220 = livingEntity.method_5791();
					wolf.method_36457(livingEntity.method_36455());
					wolf.method_36456(livingEntity.method_5791());

					// Caps upward velocity at 0.5 after moving.
					if (wolf.method_18798().method_10214() > 0.5D)
						wolf.method_18800(wolf.method_18798().method_10216(), 0.5D, wolf.method_18798().method_10215());
				}

			}
		}
	}

	/**
	 * Holding class_1802.field_8276 in the interacting hand inverts what interactMob sees from
	 * isSitting; any other item leaves it unchanged.
	 */
	@Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/passive/WolfEntity;isSitting()Z"), method = "interactMob")
	private boolean newSit(class_1493 wolf, class_1657 player, class_1268 hand)
	{
		if (!player.method_5998(hand).method_31574(class_1802.field_8276))
		{
			return wolf.method_24345();
		}
		return !wolf.method_24345();
	}

	@Override
	public void setAttack(boolean attack)
	{

		activeAttack = attack;
	}

	@Override
	public void setAttackticks(int attackticks)
	{

		attackCooldown = attackticks;
	}

}
