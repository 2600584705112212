/*
 * Runs three independent effects at the start of a block break, each on its own condition. A
 * large, sneaking player can trigger a manual explosion that removes nearby blocks, possibly
 * throws some as falling blocks, and pushes nearby entities. A player at base scale 0.25 or less
 * breaking a block in one tag can get LEAF items. Player event settings can then change the
 * player's target scale. The player is cast to FeatureExt, Events and EventNumbers without checks,
 * so it must implement all three.
 */
package virtuoel.pehkui.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.List;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.items.RegisterItems;

@Mixin(net.minecraft.class_2248.class)
public abstract class BlockBreakMixin
{
	/**
	 * When sneaking while scaled up and breaking a block, makes an explosion
	 */
	@Inject(method = "onBreak",
	        at = @At(value = "HEAD"))
	public void onBreak(net.minecraft.class_1937 world, net.minecraft.class_2338 pos, net.minecraft.class_2680 state, net.minecraft.class_1657 player, CallbackInfo ci)
	{
		// These values are read before any check, so the casts run on every break.
		float explosionpower = ((FeatureExt) player).getPower();
		boolean canexplode = ((FeatureExt) player).getcan();
		// Converts a percentage to a chance and clamps it to the configured cap. For example, 50
		// with a cap of 30 gives 0.3.
		float percent = net.minecraft.class_3532.method_15363(((FeatureExt) player).getPercent() / 100.0F, 0.0F, PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue() / 100.0F);
		float scaled = ScaleTypes.EXPLOSIONS.getScaleData(player).getScale();
		// Every condition must hold: base scale at least 8, method_5715, the player's own flag,
		// both config switches, and field_6252 false.
		if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8.0f && player.method_5715() && canexplode && PehkuiConfig.COMMON.enableDestruction.get() && PehkuiConfig.SERVER.allowPunchDestruction.get() && !player.field_6252)
		{
			// The particle is added on both sides; the block work below runs only where field_9236
			// is false.
			player.field_6002.method_8406(net.minecraft.class_2398.field_11221, pos.method_10263(), pos.method_10264(), pos.method_10260(), 1.0, 1.0, 1.0);
			if (!world.field_9236)
			{
				// On that side, the player must be a class_3222, or this cast throws.
				net.minecraft.class_3222 serverPlayer = (net.minecraft.class_3222) player;
				net.minecraft.class_3218 serverWorld = serverPlayer.method_14220();
				assert (serverWorld != null);
				// With scaledExplosions on, power is capped at maxScaledExplosionSize divided by
				// the explosion scale. For example, a cap of 64 at scale 8 limits power 12 to 8.
				net.minecraft.class_1927 explosion = new net.minecraft.class_1927(world, player, Pehkui.SMASHING(player),  null,pos.method_10263(), pos.method_10264(), pos.method_10260(), PehkuiConfig.COMMON.scaledExplosions.get() ? net.minecraft.class_3532.method_15363(explosionpower, 0.0F, PehkuiConfig.SERVER.maxScaledExplosionSize.get().floatValue() / scaled) : explosionpower, false, net.minecraft.class_1927.class_4179.field_18686);
				explosion.method_8348();
				// The positions are read only after method_8348 runs, and each one is handled here
				// rather than by the explosion itself.
				List<net.minecraft.class_2338> list = explosion.method_8346();
				for (int i = 0; i < list.size(); ++i)
				{
					net.minecraft.class_2338 newpos = list.get(i);
					// Positions where the Flan claim denies the player BREAK are left untouched.
					if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newpos).canInteract(serverPlayer, PermissionRegistry.BREAK, newpos))
					{
						// Only blocks that are not air, break with a hardness above 0 and hold no fluid.
						if (!world.method_8320(newpos).method_26215() && world.method_8320(newpos).method_26204().method_36555() > 0.0F && player.field_6002.method_8320(newpos).method_26227().method_15769())
						{
							// The falling block copies the state before method_8650 clears it;
							// swapping the order would copy the cleared state.
							net.minecraft.class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(world, (double) newpos.method_10263(), (double) newpos.method_10264(), (double) newpos.method_10260(), world.method_8320(newpos));
							fallingBlock.method_5684(true);
							fallingBlock.field_7193 = false;
							// Gives a horizontal speed in [-0.5, 0.5) and an upward speed in [0,
							// 2).
							fallingBlock.method_18800(Math.random()-0.5,2*Math.random(),Math.random()-0.5);
							// The block is removed either way; only a roll within percent also
							// spawns the falling block.
							if (Math.random() <= percent)
							{
								world.method_8650(newpos, false);
								world.method_8649(fallingBlock);
								
							}
							else
								world.method_8650(newpos, false);
							
						}
					}
				}
			}
			// create a box based on where exactly the explosion is and see which entities are in it
			net.minecraft.class_243 vec = new net.minecraft.class_243((double) pos.method_10263(), (double) pos.method_10264(), (double) pos.method_10260());
			// The inner box grows evenly with explosionpower times scaled plus 1. box2 is four
			// times explosionpower times scaled horizontally: power 4 at scale 2 gives 9 and 32.
			// Both use the uncapped power.
			net.minecraft.class_238 box = net.minecraft.class_238.method_30048(vec, (double) (explosionpower * scaled + 1), (double) (explosionpower * scaled + 1), (double) (explosionpower * scaled + 1));
			net.minecraft.class_238 box2 = net.minecraft.class_238.method_30048(vec, (double) (explosionpower * scaled * 4), (double) (explosionpower * scaled + 1), (double) (explosionpower * scaled * 4));
			List<net.minecraft.class_1297> list = player.field_6002.method_8335(player, box);
			List<net.minecraft.class_1297> list2 = player.field_6002.method_8335(player, box2);
			for (int x = 0; x < list2.size(); ++x)
			{
				net.minecraft.class_1297 entity = list2.get(x);
				// Entities in both boxes that pass method_5709 are thrown at 1.5 times the vector
				// method_1035 gives between the two points. All others are lifted by half their
				// base scale, so scale 2 adds 1.0 upward.
				if (entity.method_5709() && list.contains(entity))
					entity.method_18799(vec.method_1035(entity.method_19538()).method_1021(1.5));
				else
					entity.method_18799(entity.method_18798().method_1031(0.0, ScaleTypes.BASE.getScaleData(entity).getScale() / 2, 0.0));
				
				// Every pushed player, thrown or lifted, gets its shake flag set.
				if (entity.method_31747())
				{
					net.minecraft.class_1657 pushedPlayer = (net.minecraft.class_1657) entity;
					((FeatureExt) pushedPlayer).setShake(true);
				}
			}
			// The volume equals the breaker's base scale, and the pitch falls between 0.56 and
			// 0.84.
			player.field_6002.method_8465((net.minecraft.class_1657) null, pos.method_10263(), pos.method_10264(), pos.method_10260(), net.minecraft.class_3417.field_15152, net.minecraft.class_3419.field_15245, ScaleTypes.BASE.getScaleData(player).getScale(), (1.0F + (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.2F) * 0.7F);
		}
		
		// leaf stuff
		if (ScaleTypes.BASE.getScaleData(player).getScale() <= 0.25 && state.method_26164(net.minecraft.class_3481.field_15503) && !state.method_27852(net.minecraft.class_2246.field_9988) && !player.method_7337() && !player.method_7325())
		{
			// silk touch check on the main hand item
			net.minecraft.class_1799 item = player.method_5998(net.minecraft.class_1268.field_5808);
			// Only an enchantment level of exactly 1 counts as silk touch here.
			boolean silkTouch = net.minecraft.class_1890.method_8225(net.minecraft.class_1893.field_9099, item) == 1;
			if (!silkTouch)
			{
				// A random value in [0, 3.5) is clamped to [1, 3] and truncated. This gives 1 item
				// about 57% of the time, 2 about 29%, and 3 about 14%.
				net.minecraft.class_1799 stack = new net.minecraft.class_1799(RegisterItems.LEAF, (int) net.minecraft.class_3532.method_15350(Math.random() * 3.5, 1, 3));
				net.minecraft.class_2248.method_9577(world, pos, stack);
			}
		}
		// Event
		if (((Events) player).getBlockBreak() && !((Events) player).getAllBlockBreak())
		{
			net.minecraft.class_2248 block = state.method_26204();
			// indexOf returns the first match, so with duplicate blocks only the first value is
			// used.
			if (((EventNumbers) player).GetBlockArray().contains(block))
			{
				float value = ((EventNumbers) player).getBlockFloatValue(((EventNumbers) player).GetBlockArray().indexOf(block));
				// An operation of 1.0 adds and any other value multiplies, both starting from the
				// current scale, not the target. From scale 2 with value 0.5 that gives 2.5 or
				// 1.0.
				if (((EventNumbers) player).getOperation() == 1.0f)
					ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + value);
				else
					ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * value);
			}
		} 
		else if (((Events) player).getAllBlockBreak())
		{
			// In all-blocks mode the first value applies to every block, whatever was broken.
			float value = ((EventNumbers) player).getBlockFloatValue(0);
			if (((EventNumbers) player).getOperation() == 1.0f)
				ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() + value);
			else
				ScaleTypes.BASE.getScaleData(player).setTargetScale(ScaleTypes.BASE.getScaleData(player).getScale() * value);
		}
		
	}
}
