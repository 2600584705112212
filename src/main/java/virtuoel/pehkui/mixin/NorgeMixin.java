/*
 * Adds size-dependent behaviour to class_4970 through Mixin injections, and each handler first
 * checks the entity's ScaleTypes.BASE scale against a threshold before acting. Using a block can
 * do several things: set a carried passenger down on top of it, lift the block onto a large
 * sneaking player, flag a pickup when a field_6052 entity is near, or put the player to sleep on
 * field_15481-tagged blocks. Starting to break a block while large and sneaking sets off an
 * explosion whose blocks become flying falling blocks and whose area flings entities. Other hooks
 * let small players climb or cling to neighbouring blocks, reset hamster-wheel properties on
 * scheduled ticks, and swap collision shapes for small entities. Steps that change blocks run only
 * where field_9236 is false, after a Flan ClaimHandler BREAK check.
 */
package virtuoel.pehkui.mixin;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2708;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3727;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.LivingEntityExt;
import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.PehkuiConfig;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.blocks.CustomBlocks;
import virtuoel.pehkui.blocks.HamsterWheelBlock;
import virtuoel.pehkui.items.RegisterArmor;

@Mixin(class_4970.class)
public abstract class NorgeMixin
{
//AbstractBlockStateStuff for mobifier and carrying
	public class_2680 liftedState;

	/**
	 * Shadows the target's own method_9530 so that setShape can return that shape in place of the
	 * computed collision shape.
	 */
	@Shadow
	@Deprecated
	public abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context);

	/**
	 * Runs at the head of onUse, and the branches below are tried in order. Nothing here sets a
	 * return value on cir, so the original onUse still runs afterwards.
	 */
	@Inject(method = "onUse", at = @At("HEAD"), cancellable = true)
	public void onUse(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) 
	{

//Mobifications		
		
		if (player.method_5782() && world.method_8320(hit.method_17777().method_10084()).method_26215() && ((PlayerEntityExt)player).isCarrying() && !((PlayerEntityExt)player).isChestCarrying()) {
			// Reached when the player has passengers (method_5782), the block above the hit block
			// passes method_26215, and the player is carrying but not chest-carrying. The
			// passenger is set down at the hit's x and z, one above the hit block's y. Sneaking
			// (method_5715) skips both placements.
			class_1297 passenger = player.method_31483();
			if(passenger != null && passenger instanceof class_3222 && !player.method_5715()) {
				// A player passenger is detached with method_5848 and then moved through a
				// class_2708 packet on its connection rather than by setting its position. This
				// happens only where field_9236 is false.
				if (!player.field_6002.field_9236) {
					class_3222 passengerPlayer = (class_3222)passenger;
					passengerPlayer.method_5848();
					passengerPlayer.field_13987.method_14364(new class_2708(hit.method_17784().method_10216(), (double)hit.method_17777().method_10084().method_10264(), hit.method_17784().method_10215(), passengerPlayer.method_36454(), passengerPlayer.method_36455(), Collections.emptySet(), 0, true));
				}
			} else if (passenger != null && !player.method_5715()) {
				// Any other passenger is detached and positioned directly, on both sides.
				passenger.method_5848();
				passenger.method_5814(hit.method_17784().method_10216(), (double)hit.method_17777().method_10084().method_10264(), hit.method_17784().method_10215());
			}
		} else if (ScaleTypes.BASE.getScaleData(player).getScale() >= 4.0f && player.method_6047().method_7960()  && player.method_5715() && !((PlayerEntityExt)player).hasEntityInHand() && state.method_26214(world,pos)>=0f ) {	
			// Lifting needs a base scale of at least 4, an empty main hand, sneaking, no entity in
			// hand and a block whose method_26214 is not negative. The claim must also allow BREAK
			// at pos before anything changes.
			if (player.field_6002.field_9236 == false) { 
				class_3222 serverPlayer = (class_3222) player;
				class_3218 serverWorld = serverPlayer.method_14220();
				if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(pos).canInteract(serverPlayer, PermissionRegistry.BREAK, pos)) {
					liftedState = state;
					if (liftedState.method_28498(class_2741.field_12508) && liftedState.method_11654(class_2741.field_12508) == true) {
						liftedState = liftedState.method_11657(class_2741.field_12508, false);
					}
					// The falling block spawns one block above the player's block position. It is
					// built from the hit position's state without its water.
					class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(world, (double) player.method_24515().method_10263(), (double) player.method_24515().method_10084().method_10264(), (double) player.method_24515().method_10260(), liftedState);
					// The falling block is made to ride the player through method_5804 before it
					// is added to the world, and only then is the hit block removed.
					fallingBlock.method_5804(player);
					world.method_8649(fallingBlock);
					world.method_8650(hit.method_17777(), false);
				}
			}	
		}
		
		// At a base scale of 8 or more, with no passengers and an empty hand, any field_6052
		// entity in a box grown by the scale sets setPickup(true). Nothing in this handler ever
		// sets the flag back to false. The emptiness test caps the growth at 64, while the scan
		// below uses the full scale.
		if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8.0f && !player.method_5782() &&
		    !world.method_8335(player, player.method_5829().method_1014(class_3532.method_15363(ScaleTypes.BASE.getScaleData(player).getScale(), 0, 64))).isEmpty() && player.method_5998(hand).method_7960()) {
			List<class_1297> nearbyEntities = world.method_8335(player, player.method_5829().method_1014(ScaleTypes.BASE.getScaleData(player).getScale()));
			for (int o = 0; o < nearbyEntities.size(); o++) {
				class_1297 entity = nearbyEntities.get(o);
				if (entity.method_5864() == class_1299.field_6052) {
					((PlayerEntityExt) player).setPickup(true);
				}				
			}

		}


//Wool Block Sleeping

		if(state.method_26164(class_3481.field_15481) && player.method_37908().method_23886()) {
			// Sleeping applies only when the state is in tag field_15481 and method_23886 holds
			// for the player's world. Players from 4 to 128 need enough matching blocks around
			// them, while tiny players need none.
			float scale = ScaleTypes.BASE.getScaleData(player).getScale();
			if(scale >= 4 && scale <= 128) {
				// The cast binds before the multiply. A scale of 4.5 gives (int)4.5 = 4, so 8
				// matching blocks are needed, and the loops run x and z over 0 to 4, five values
				// each, because 4 < 4.5.
				int woolRequired = (int) scale * 2;
				int woolCount = 0;
				for (int x = 0; x < scale; x++) {
					for (int z = 0; z < scale; z++) {
						// Offsets start at -scale/2, so for scale 4 the square covers offsets -2
						// to 1 on both horizontal axes at the clicked block's height. Here z
						// drives the first offset and x the third, which covers the same square
						// either way.
						class_2338 newPos = pos.method_10080(z-scale/2, 0, x-scale/2);
						if (player.field_6002.method_8320(newPos).method_26164(class_3481.field_15481)) woolCount++;
					}
				}	
				// On success the player is flagged asleep, field_6283 is zeroed, and method_18403
				// is given the block above pos.
				if (woolCount >= woolRequired) {
					((LivingEntityExt)player).setAsleep(true);
					player.field_6283 = 0;
					player.method_18403(pos.method_10084());
				}
			} else if (scale <= 0.125 && player.method_19538().method_10214() >= pos.method_10264()-0.1) {
				((LivingEntityExt)player).setAsleep(true);
				player.field_6283 = 0;
				player.method_18403(pos.method_10084());
			}
		}		
	}

	
//Smash Blocks or not, that is the question

	@Inject(method = "onBlockBreakStart", at = @At("HEAD"))
	public void onBlockBreakStart(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, CallbackInfo ci) 
	{
		// booms bigger
		float explosionpower = ((FeatureExt)player).getPower();
		// Power and permission come from FeatureExt on the player and are read before any scale
		// check.
		boolean canexplode = ((FeatureExt)player).getcan();
		// The spawn chance is the player's percent over 100, clamped to between 0 and
		// maxFlyingBlockSpawnChance/100. A percent of 30 with a max of 20 becomes 0.2.
		float percent = class_3532.method_15363((float)((FeatureExt)player).getPercent()/100, 0, PehkuiConfig.SERVER.maxFlyingBlockSpawnChance.get().floatValue()/100);
		float scaled = ScaleTypes.EXPLOSIONS.getScaleData(player).getScale();
		// Smashing needs a base scale of at least 8, sneaking, getcan true, both destruction
		// config flags, and field_6252 false on the player.
		if (ScaleTypes.BASE.getScaleData(player).getScale() >= 8.0f && player.method_5715() && canexplode && PehkuiConfig.COMMON.enableDestruction.get() && PehkuiConfig.SERVER.allowPunchDestruction.get() && !player.field_6252 ) {
			player.field_6002.method_8406(class_2398.field_11221, pos.method_10263(), pos.method_10264(), pos.method_10260(), 1D, 1D, 1D);
			
			if (!world.field_9236 ) {
				class_3222 serverPlayer = (class_3222) player;
				class_3218 serverWorld = serverPlayer.method_14220();
				assert serverWorld != null;				
				// With scaledExplosions on, power is clamped to between 0 and
				// maxScaledExplosionSize/scaled, so a max of 100 at explosion scale 4 caps power
				// at 25. Otherwise getPower is used as it is. The positions are read back from the
				// explosion after method_8348.
				class_1927 explosion = new class_1927(world, (class_1297) (player), Pehkui.SMASHING(player), null, pos.method_10263(), pos.method_10264(), pos.method_10260(), PehkuiConfig.COMMON.scaledExplosions.get() ? class_3532.method_15363(explosionpower, 0, PehkuiConfig.SERVER.maxScaledExplosionSize.get().floatValue()/scaled) : explosionpower, false, class_1927.class_4179.field_18686);
				explosion.method_8348();	
				List<class_2338> list = explosion.method_8346();
				
				// A position is handled only if the claim allows BREAK there, the state fails
				// method_26215, its block's method_36555 is above 0, and its fluid state passes
				// method_15769. A Math.random() roll against percent decides whether a falling
				// copy is also spawned, and the block is removed either way.
				for( int i=0; i < list.size(); i++) {
					class_2338 newpos = list.get(i);
					if (ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(newpos).canInteract(serverPlayer, PermissionRegistry.BREAK, newpos) && (!world.method_8320(newpos).method_26215() && (world.method_8320(newpos).method_26204().method_36555() > 0 && player.field_6002.method_8320(newpos).method_26227().method_15769())) ) {
						// The copy is built from the state before removal and is given a random
						// velocity of -0.5 to 0.5 on x and z and 0 to 2 on y.
						class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(world, (double) newpos.method_10263(), (double) newpos.method_10264(), (double) newpos.method_10260(), world.method_8320(newpos));
						fallingBlock.method_5684(true);
						fallingBlock.field_7193=false;
						fallingBlock.method_18800(Math.random()-0.5,2*Math.random(),Math.random()-0.5);
						if (Math.random() <= percent) {
							world.method_8650(newpos, false);
							world.method_8649(fallingBlock);
						} else {
							world.method_8650(newpos, false);
						}
					}	
				}
			}

			// Knockback runs on both sides, centred on pos's integer coordinates. Each size passed
			// to method_30048 for box is explosionpower*scaled+1. box2 widens x and z to four
			// times explosionpower*scaled, so power 2 at scale 1 gives 3,3,3 and 8,3,8.
			class_243 vec = new class_243(pos.method_10263(),pos.method_10264(), pos.method_10260());
			class_238 box = class_238.method_30048(vec, explosionpower*scaled+1f, explosionpower*scaled+1f, explosionpower*scaled+1f);
			class_238 box2 = class_238.method_30048(vec, explosionpower*scaled*4f,  explosionpower*scaled+1f,  explosionpower*scaled*4f);
			List<class_1297> list = player.field_6002.method_8335(player, box);
			List<class_1297> list2 = player.field_6002.method_8335(player, box2);
			// Entities in box2 that pass method_5709 and are also in box get vec.method_1035 of
			// their position times 1.5. Every other entity keeps its velocity plus half its own
			// base scale on y, so an entity of scale 2 gains 1. Players are also given
			// setShake(true).
			for (int x = 0; x<list2.size();x++) {
				class_1297 entity = list2.get(x);
				if (entity.method_5709() && list.contains(entity)) {
					entity.method_18799(vec.method_1035(entity.method_19538()).method_1021(1.5));
				} else {
					entity.method_18799(entity.method_18798().method_1031(0, ScaleTypes.BASE.getScaleData(entity).getScale()/2, 0));
				}
				if (entity.method_31747()) {
					class_1657 p = (class_1657) entity;
					((FeatureExt)p).setShake(true);
				}
			}
			// Volume is the player's base scale. Pitch is (1 + (a - b) * 0.2) * 0.7 for two random
			// floats, which falls between 0.56 and 0.84.
			player.field_6002.method_8465((class_1657)null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_15152, class_3419.field_15245, ScaleTypes.BASE.getScaleData(player).getScale(), (1.0F + (world.field_9229.nextFloat() - world.field_9229.nextFloat()) * 0.2F) * 0.7F);
		}
	}
	
	/**
	 * entityPos is the entity's position minus its block position, which is its offset inside that
	 * block. The checks run +x, -x, +z, -z and the first match wins, so an x offset of 0.9 returns
	 * the state one block along +x. Non-players and central offsets get state back unchanged.
	 */
	private static class_2680 getClosestState(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity) {
    	class_243 entityPos = entity.method_19538().method_1023((double) entity.method_24515().method_10263(), (double) entity.method_24515().method_10264(), (double) entity.method_24515().method_10260());
    	float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
    	class_2338 newPos = pos;
    	class_2680 newState = state;
    	if (entity.method_31747()) {
    		class_1657 playerEntity = (class_1657) entity;
    		if(entityPos.method_10216() >= 0.84) {
    			newPos = pos.method_10069(1,0,0);
    			newState = world.method_8320(newPos);
    		} else if(entityPos.method_10216() <= 0.16) {
    			newPos = pos.method_10069(-1,0,0);
    			newState = world.method_8320(newPos);
    		} else if(entityPos.method_10215() >= 0.84) {
    			newPos = pos.method_10069(0,0,1);
    			newState = world.method_8320(newPos);
    		} else if(entityPos.method_10215() <= 0.16) {
    			newPos = pos.method_10069(0,0,-1);
    			newState = world.method_8320(newPos);
    		} 
    	} 
    	return newState;
	}
	
	@Inject(method = "onEntityCollision", at = @At("HEAD"))
	public void playerCollision(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) 
	{

		if(entity.method_31747()) {
	    	class_1657 player = (class_1657) entity;
	    	float scales = ScaleTypes.BASE.getScaleData(player).getScale();
	    	// Applies to players of scale 0.5 or less. Collisions with the block at method_10074
	    	// of the player's own block position are skipped.
	    	if(scales <= 0.5 && !pos.equals(entity.method_24515().method_10074())) {
		    	class_2680 neighbourState = getClosestState(world, state, pos, entity);
		    	
			    // Climbing is possible when method_24518 holds for item field_8777 or field_8828,
			    // or the neighbour is in tag field_33716 or field_15503, or it is one of three
			    // listed blocks.
			    if ((player.method_24518(class_1802.field_8777) || player.method_24518(class_1802.field_8828) || neighbourState.method_26164(class_3481.field_33716) || neighbourState.method_26164(class_3481.field_15503) || neighbourState.method_27852(class_2246.field_10029) || neighbourState.method_27852(class_2246.field_10030) || neighbourState.method_27852(class_2246.field_21211))) {
				    // While field_5976 is set, fall distance resets, horizontal speed is clamped
				    // to ±0.15 and upward speed is at least 0.3. Velocity is only replaced while
				    // field_6212 or field_6250 is non-zero.
				    if (player.field_5976) {
			    		player.field_6017 = 0;
			    		double velX = class_3532.method_15350(player.method_18798().field_1352, (double) (-0.15F), (double) 0.15F);
			    		double velZ = class_3532.method_15350(player.method_18798().field_1350, (double) (-0.15F), (double) 0.15F);
		                double velY = Math.max(player.method_18798().field_1351, 0.3000000596046448);
		                if(player.field_6212!=0 || player.field_6250!=0) player.method_18800(velX, velY, velZ);
				    } else if (player.method_31548().method_7372(2).method_31574(RegisterArmor.LEAF_CHESTPLATE) && player.method_31548().method_7372(2).method_7985() && player.method_31548().method_7372(2).method_7969().method_10545("honey") && player.method_30632(pos, neighbourState)) {
		    		  	double velX = class_3532.method_15350(player.method_18798().field_1352, (double) (-0.15F), (double) 0.15F);
			    		double velZ = class_3532.method_15350(player.method_18798().field_1350, (double) (-0.15F), (double) 0.15F);
		    		  	if (!player.method_5715()) {
				    		player.method_18800(velX, Math.max(0, player.method_18798().method_10214()), velZ);
				    		player.method_5814(player.method_19538().method_10216(), Math.max(player.field_6036, player.method_19538().method_10214()), player.method_19538().method_10215());
		    		  	} else {
		    		  		player.method_18800(velX, -.15, velZ);
		    		  	}
	                    player.field_6017 = 0;
			    	}
			    }
	    	}
		}	
		
	    float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
	    // Entities of scale 0.25 or less whose y is at most 0.125 above the block's y get
	    // method_5844 with a factor of 0.75 on each axis.
	    if (state.method_27852(class_2246.field_10477) && scale <= 0.25 && entity.method_19538().method_10214() <= pos.method_10264() + 0.125) {
	    	entity.method_5844(state, new class_243(0.75, 0.75, 0.75));
	    	if(entity.method_31747()) {
	    		class_1657 player = (class_1657) entity;
	    	}
	    }
	}
	
	@Inject(method = "scheduledTick", at = @At("HEAD"))
	public void hamster(class_2680 state, class_3218 world, class_2338 pos, Random random, CallbackInfo ci) 
	{

		// A HAMPSTER_WHEEL that has no entity at pos has both field_12528 and field_12484 set to
		// false in a single method_8501 call.
		if (state.method_27852(CustomBlocks.HAMPSTER_WHEEL) && ((HamsterWheelBlock)state.method_26204()).getEntity(pos) == null) {
			world.method_8501(pos, state.method_11657(class_2741.field_12528, false).method_11657(class_2741.field_12484, false));
		}
	}		
	
	/**
	 * Runs after getCollisionShape has computed its result and may replace it with method_9530's
	 * shape. The first group swaps at scale 0.125 or less and the second at 0.5 or less. A state
	 * in both groups goes through both checks, and the second one's setReturnValue is the last.
	 * Contexts that are not class_3727, or that carry no entity, keep the original shape.
	 */
	@Inject(method = "getCollisionShape", at = @At("RETURN"), cancellable = true)
	public void setShape(class_2680 state, class_1922 world, class_2338 pos, class_3726 context,
			CallbackInfoReturnable<class_265> cir) {
		if (state.method_26164(class_3481.field_15493) || state.method_26164(class_3481.field_15500) || state.method_26164(class_3481.field_15492)
				|| state.method_26164(class_3481.field_24076) || state.method_27852(class_2246.field_10336)
				|| state.method_27852(class_2246.field_10099) || state.method_27852(class_2246.field_10363)
				|| state.method_27852(class_2246.field_10523) || state.method_27852(class_2246.field_10301)
				|| state.method_27852(class_2246.field_10348) || state.method_27852(class_2246.field_22092)
				|| state.method_27852(class_2246.field_22093)) {
			if (context instanceof class_3727) {
				class_3727 entityShapeContext = (class_3727) context;
				class_1297 entity = entityShapeContext.method_32480();
				if (entity != null) {
					float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
					
					if (scale <= 0.125) {
						cir.setReturnValue(method_9530(state, world, pos, context));
					}
				}
			}
		}
		if (state.method_26164(class_3481.field_15495) || state.method_26164(class_3481.field_15470)
				|| state.method_26164(class_3481.field_26983) || state.method_26164(class_3481.field_23799)
				|| state.method_26164(class_3481.field_16584) || state.method_26164(class_3481.field_15487)
				|| state.method_27852(class_2246.field_27171) || state.method_27852(class_2246.field_10455)
				|| state.method_26164(class_3481.field_25147)) {
			if (context instanceof class_3727) {
				class_3727 entityShapeContext = (class_3727) context;
				class_1297 entity = entityShapeContext.method_32480();
				if (entity != null) {
					float scale = ScaleTypes.BASE.getScaleData(entity).getScale();
					if (scale <= 0.5F) {
						cir.setReturnValue(method_9530(state, world, pos, context));
					}
				}
			}
		}
	}			
}
