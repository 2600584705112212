/*
 * Block that seats small entities and stores a POWER level derived from an occupant's scale.
 * method_9534 seats a carried passenger or the clicking player when their BASE scale is at most
 * 0.125, gives them a tiny MOTION scale and marks the state OCCUPIED. A later use of an occupied
 * wheel moves matching occupants back to the player and clears the state. method_9548 writes
 * POWERED and a POWER of 0–15 for an occupant inside the shape bounds, and method_9585 restores
 * MOTION scale 1.0 around the position.
 */
package virtuoel.pehkui.blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2708;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.HamsterHelper;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

public class HamsterWheelBlock extends class_2248
{
	public HamsterWheelBlock(class_4970.class_2251 settings)
	{
		super(settings);
	}
	
	/**
	 * Static like the other blocks' properties: the block constructor reads them in method_9515.
	 */
	public static final class_2746 POWERED = class_2741.field_12484;
	public static final class_2746 OCCUPIED = class_2741.field_12528;
	public static final class_2758 POWER = class_2741.field_12511;
	private static final class_265 WHEEL_SHAPE = class_259.method_1081(5.0, 0, 5.0, 11.0, 11.0, 11.0);
	/**
	 * This value lives on the block object rather than in the block state, so it is not tied to
	 * one position; only getEntityMoving and setEntityMoving touch it.
	 */
	private boolean isEntityMoving;
	
	@Override
	protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(POWERED);
		builder.method_11667(OCCUPIED);
		builder.method_11667(POWER);
		super.method_9515(builder);
	}
	
	@Nullable
	@Override
	public class_2680 method_9605(class_1750 ctx) {
		return this.method_9564().method_11657(POWERED, false).method_11657(OCCUPIED, false).method_11657(POWER, 0);
	}
	
	@Override
	public boolean method_9506(class_2680 state) {
		return state.method_11654(POWERED);
	}
	
	@Override
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return state.method_11654(POWER);
	}
	
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		// Every check must pass: OCCUPIED already set by method_9534, entity.method_5709, position
		// inside the shape bounds, BASE scale at most 0.125, and MOTION scale in range.
		if(state.method_11654(OCCUPIED) && entity.method_5709() && isColliding(state, entity, pos) && (ScaleTypes.BASE.getScaleData(entity).getScale() <= 0.125) && motionMatches(entity)) {
			entity.method_24830(true);
			// POWER is min((int)(scale × 125), 15). Because the scale is at most 0.125 here, 0.1
			// gives 12, 0.125 gives 15.625 → 15, and 0.01 gives 1.
			if(entity.method_31747()) {
				// players only generate power while sprinting
				world.method_8501(pos, state.method_11657(OCCUPIED, true).method_11657(POWERED, true).method_11657(POWER, entity.method_5624() ? Math.min((int)(ScaleTypes.BASE.getScaleData(entity).getScale() * 125), 15) : 0));
				// When entity.method_5715 holds, this second write replaces the one just made and
				// clears the wheel. MOTION scale 1.0 then falls outside the motionMatches range.
				if(entity.method_5715()) {
					world.method_8501(pos, state.method_11657(OCCUPIED, false).method_11657(POWERED, false).method_11657(POWER, 0));
					ScaleTypes.MOTION.getScaleData(entity).setScale(1.0F);
				}
			} else {
				world.method_8501(pos, state.method_11657(OCCUPIED, true).method_11657(POWERED, true).method_11657(POWER, Math.min((int)(ScaleTypes.BASE.getScaleData(entity).getScale() * 125), 15)));
			}
		}
	}
	
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// When the wheel is unoccupied, a carried passenger is seated if the player has one;
		// otherwise the player seats itself if it is small enough.
		if(!state.method_11654(OCCUPIED)) {
			if (player.method_5782() && ((PlayerEntityExt) player).isCarrying()) {
				class_1297 ent = player.method_31483();
				assert ent != null;
				// The passenger must itself be at most 0.125 in BASE scale and pass method_5709;
				// otherwise nothing changes and the wheel stays unoccupied.
				if(ScaleTypes.BASE.getScaleData(ent).getScale() <= 0.125 && ent.method_5709()) {
					// A server-side player passenger gets method_5848 and a class_2708 packet with
					// the same wheel-centre coordinates used below, 0.5 in on X and Z and 0.05 up.
					if (ent.method_31747() && !world.field_9236) {
						class_3222 serverPlayer = (class_3222)ent;
						serverPlayer.method_5848();
						serverPlayer.field_13987.method_14364(new class_2708(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5, serverPlayer.method_36454(), serverPlayer.method_36455(), Collections.emptySet(), 0, true));
					}
					ent.method_29239();
					ent.method_23327(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5);
					ScaleTypes.MOTION.getScaleData(ent).setScale(0.00012221246F);
					world.method_8501(pos, state.method_11657(OCCUPIED, true));	
				}
			} else if (ScaleTypes.BASE.getScaleData(player).getScale() <= 0.125){
				player.method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
				ScaleTypes.MOTION.getScaleData(player).setScale(0.00012221246F);
				world.method_8501(pos, state.method_11657(OCCUPIED, true));	
			}
		} else if (state.method_11654(OCCUPIED)) {
			List<class_1297> list = world.method_8335(player, class_238.method_30048(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), 1.0, 1.0, 1.0));
			for (int i = 0; i < list.size(); ++i) {
				class_1297 entity = list.get(i);
				// An entity is moved only if it is inside the shape bounds, its MOTION scale is in
				// range, and the clicking player is not method_5782.
				if(isColliding(state, entity, pos) && motionMatches(entity) && !player.method_5782()) {	
					if(entity.method_31747()) {
						// The packet's Y comes from player.method_24515().method_10084(), while
						// method_33574 below uses the player's exact position.
						if(!world.field_9236) {
							class_3222 serverPlayer = (class_3222)entity;
							serverPlayer.method_5848();
							serverPlayer.field_13987.method_14364(new class_2708(player.method_19538().method_10216(), player.method_24515().method_10084().method_10264(), player.method_19538().method_10215(), serverPlayer.method_36454(), serverPlayer.method_36455(), Collections.emptySet(), 0, true));
						}
					}
					entity.method_33574(player.method_19538());
					ScaleTypes.MOTION.getScaleData(entity).setScale(1.0F);
				}
			}
			// This runs even when no entity matched, so every use of an occupied wheel clears it.
			world.method_8501(pos, state.method_11657(OCCUPIED, false).method_11657(POWERED, false).method_11657(POWER, 0));
		}
		return class_1269.field_5812;
	}
	
	@Override
	public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {
		// Every entity that world.method_8335 returns for the box at the block corner gets MOTION
		// scale 1.0, so none keeps the seated value.
		List<class_1297> list = world.method_8335(null, class_238.method_30048(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), 1.0, 1.0, 1.0));
		for (int i = 0; i < list.size(); ++i) {
			class_1297 entity = list.get(i);
			ScaleTypes.MOTION.getScaleData(entity).setScale(1.0F);
		}
		super.method_9585(world, pos, state);
	}

	public class_1309 getEntity(class_2338 pos) {
		return HamsterHelper.getEntityAtPos(pos);
	}
	
	public boolean getEntityMoving() {
		return isEntityMoving;
	}
	
	public void setEntityMoving(boolean moving) {
		this.isEntityMoving = moving;
	}
	
	/**
	 * X must lie within the shape's bounds on that axis, with each bound pulled 0.25 inward. With
	 * bounds 0 and 1 at pos.x = 10, x must fall between 10.25 and 10.75; isCollidingZ does the
	 * same on Z.
	 */
	private boolean isCollidingX (class_2680 state, class_1297 ent, class_2338 pos) {
		return ent.method_19538().method_10216() <= pos.method_10263() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11048) - 0.25 &&
				ent.method_19538().method_10216() >= pos.method_10263() + state.method_26218(ent.method_37908(), pos).method_1107().method_1001(class_2350.class_2351.field_11048) + 0.25;
	}
	/**
	 * offsetTop widens the upper limit and offsetBot the lower one. isColliding passes 0 for both,
	 * so Y gets no margin.
	 */
	private boolean isCollidingY (class_2680 state, class_1297 ent, class_2338 pos, double offsetTop, double offsetBot) {
		return ent.method_19538().method_10214() <= pos.method_10264() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11052) + offsetTop
				&& ent.method_19538().method_10214() >= pos.method_10264() + state.method_26218(ent.method_37908(), pos).method_1107().method_1001(class_2350.class_2351.field_11052) - offsetBot;
	}
	private boolean isCollidingZ (class_2680 state, class_1297 ent, class_2338 pos) {
		return ent.method_19538().method_10215() <= pos.method_10260() + state.method_26218(ent.method_37908(), pos).method_1107().method_990(class_2350.class_2351.field_11051) - 0.25 &&
				ent.method_19538().method_10215() >= pos.method_10260() + state.method_26218(ent.method_37908(), pos).method_1107().method_1001(class_2350.class_2351.field_11051) + 0.25;
	}
	private boolean isColliding (class_2680 state, class_1297 ent, class_2338 pos) {
		return isCollidingX(state, ent, pos) && isCollidingY(state, ent, pos, 0, 0) && isCollidingZ(state, ent, pos);
	}
	/**
	 * This is true only for a MOTION scale from 0.0000001 to 0.00010 inclusive. The value 1.0 set
	 * on release fails it, so released entities are ignored.
	 */
	private boolean motionMatches (class_1297 ent) {
		return (ScaleTypes.MOTION.getScaleData(ent).getScale() <= 0.00010 &&
				ScaleTypes.MOTION.getScaleData(ent).getScale() >= 0.0000001);	
	}

}
