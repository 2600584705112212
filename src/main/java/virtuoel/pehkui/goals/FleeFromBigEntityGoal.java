/*
 * Makes a mob run from a nearby entity of a given class whose base scale is at least sizeDiff
 * times its own. On the server, method_6264 first sets scale to the largest base scale of any
 * player close enough to the mob, and that value widens the search box, the flee target range and
 * the run speed. If a flee point lies no closer to the target than the mob is, a path is computed;
 * method_6269 then follows it at slowSpeed and method_6268 adjusts the speed each tick. The goal
 * continues until navigation goes idle or the target stops being large enough.
 */
package virtuoel.pehkui.goals;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_11;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1408;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_4051;
import net.minecraft.class_5532;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.api.ScaleTypes;

public class FleeFromBigEntityGoal<T extends class_1309>
		extends class_1352
{
	protected final class_1314 mob;
	private final double slowSpeed;
	private final double fastSpeed;
	@Nullable
	protected T targetEntity;
	protected final float fleeDistance;
	@Nullable
	protected class_11 fleePath;
	protected final class_1408 fleeingEntityNavigation;
	protected final Class<T> classToFleeFrom;
	protected final Predicate<class_1309> extraInclusionSelector;
	protected final Predicate<class_1309> inclusionSelector;
	private final class_4051 withinRangePredicate;
	private final float sizeDiff;
	private float scale = 1.0f;

	public FleeFromBigEntityGoal(class_1314 mob, Class<T> fleeFromType, float distance, double slowSpeed, double fastSpeed, float sizeDiff) {
		// Uses an always-true extra filter and class_1301.field_6156::test as the inclusion
		// filter.
		this(mob, fleeFromType, (livingEntity) -> {return true;}, distance, slowSpeed, fastSpeed, class_1301.field_6156::test, sizeDiff);
	}

	public FleeFromBigEntityGoal(class_1314 mob, Class<T> fleeFromType, Predicate<class_1309> extraInclusionSelector, float distance, double slowSpeed, double fastSpeed, Predicate<class_1309> inclusionSelector, float sizeDiff) {
		this.mob = mob;
		this.classToFleeFrom = fleeFromType;
		this.extraInclusionSelector = extraInclusionSelector;
		this.fleeDistance = distance;
		this.slowSpeed = slowSpeed;
		this.fastSpeed = fastSpeed;
		this.inclusionSelector = inclusionSelector;
		this.fleeingEntityNavigation = mob.method_5942();
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
		this.sizeDiff = sizeDiff;
		this.withinRangePredicate = class_4051.method_36625().method_18418(distance).method_18420(inclusionSelector.and(extraInclusionSelector));
	}

	public FleeFromBigEntityGoal(class_1314 fleeingEntity, Class<T> classToFleeFrom, float fleeDistance, double fleeSlowSpeed, double fleeFastSpeed, Predicate<class_1309> inclusionSelector, float sizeDiff) {
		this(fleeingEntity, classToFleeFrom, (livingEntity) -> {
			return true;
		}, fleeDistance, fleeSlowSpeed, fleeFastSpeed, inclusionSelector, sizeDiff);
	}

	public boolean method_6264() {
		// A player counts only within min(32, 8 × their scale) of the mob, so a scale-2 player
		// counts up to 16 away and any player at scale 4 or more up to 32. With no such player,
		// scale becomes 0. The client side keeps the previous value, which starts at 1.
		if (!this.mob.field_6002.field_9236) {
			MinecraftServer server = this.mob.method_5682();
			assert (server != null);
			float tempScale = 0.0f;
			for (class_3222 player : PlayerLookup.all(server)) {
				final float playerScale = ScaleTypes.BASE.getScaleData(player).getScale();
				if (player.method_19538().method_1022(this.mob.method_19538()) <= Math.min(32.0f, 8.0f * playerScale) && playerScale > tempScale) {
					tempScale = playerScale;
				}
			}
			this.scale = tempScale;
		}
		// The box grows by fleeDistance × scale horizontally and 3 × scale vertically, while
		// withinRangePredicate still uses the unscaled distance.
		this.targetEntity = (T) this.mob.field_6002.method_18468(this.mob.field_6002.method_8390(this.classToFleeFrom, this.mob.method_5829().method_1009(this.fleeDistance * this.scale, 3.0 * this.scale, this.fleeDistance * this.scale), (livingEntity) -> {
			return true;
		}), this.withinRangePredicate, this.mob, this.mob.method_23317(), this.mob.method_23318(), this.mob.method_23321());
		if (this.targetEntity == null) {
			return false;
		}
		// The ranges are truncated to int, so scale 1 gives 4 and 1, and scale 0 gives 0 and 0.
		class_243 vec3d = class_5532.method_31511(this.mob, (int) (16.0f * this.scale / 4.0f), (int) (7.0f * this.scale / 4.0f), this.targetEntity.method_19538());
		if (vec3d == null) {
			return false;
		}
		// Rejects a flee point that lies closer to the target than the mob already is.
		if (this.targetEntity.method_5649(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350) < this.targetEntity.method_5858(this.mob)) {
			return false;
		}
		// Flees only from a target at least sizeDiff times the mob's scale; with mob 1 and
		// sizeDiff 2, a target at 2 triggers this and one at 1.9 does not.
		if (ScaleTypes.BASE.getScaleData(this.mob).getScale() * this.sizeDiff <= ScaleTypes.BASE.getScaleData(this.targetEntity).getScale()) {
			this.fleePath = this.fleeingEntityNavigation.method_6352(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350, 0);
			return this.fleePath != null;
		} else {
			return false;
		}
	}

	public boolean method_6266() {
		// This strict comparison is the exact opposite of the start test, so a target at exactly
		// the threshold keeps the goal running.
		boolean targetTooSmall = ScaleTypes.BASE.getScaleData(this.targetEntity).getScale() < ScaleTypes.BASE.getScaleData(this.mob).getScale() * this.sizeDiff;
		return !this.fleeingEntityNavigation.method_6357() && !targetTooSmall;
	}

	public void method_6269() {
		this.fleeingEntityNavigation.method_6334(this.fleePath, this.slowSpeed);
	}

	public void method_6270() {
		this.targetEntity = null;
	}

	public void method_6268() {
		// The near threshold grows with scale, for example 49 at scale 1 and 196 at scale 4, and
		// both speeds are multiplied by 1 + scale/20 capped at 2, giving 1.2 at scale 4 and 2 from
		// scale 20 up.
		if (this.mob.method_5858(this.targetEntity) < 49.0 * this.scale) {
			this.mob.method_5942().method_6344(this.fastSpeed * Math.min(1.0f + this.scale / 20.0f, 2.0f));
		} else {
			this.mob.method_5942().method_6344(this.slowSpeed * Math.min(1.0f + this.scale / 20.0f, 2.0f));
		}
	}
}
