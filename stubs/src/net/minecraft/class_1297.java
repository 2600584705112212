// Stand-in for Minecraft's Entity (intermediary class_1297): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	private static final AtomicInteger CURRENT_ID = new AtomicInteger();

	private final class_1299<?> type;
	private int id = CURRENT_ID.incrementAndGet();
	protected UUID field_6021 = UUID.randomUUID();
	public class_1937 field_6002;
	private class_243 pos = new class_243(0.0, 0.0, 0.0);
	private class_243 velocity = new class_243(0.0, 0.0, 0.0);
	private float yaw;
	private float pitch;
	public double field_6014;
	public double field_6036;
	public double field_5969;
	public boolean field_5952;
	public boolean field_5976;
	public boolean field_5992;
	public float field_6017;
	/** yarn: stepHeight */
	public float field_6013;
	public int field_6012;
	public int field_6008;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;
	private class_5529 removalReason;
	private boolean sneaking;
	private boolean sprinting;
	private boolean invulnerable;
	private boolean noGravity;
	private boolean customNameVisible;
	private int fireTicks = -1;
	private int air = 300;
	private int frozenTicks;
	private class_2561 customName;
	private float distanceTraveled;
	private float nextStepSoundDistance = 1.0F;
	private class_243 movementMultiplier = new class_243(0.0, 0.0, 0.0);
	private class_4048 dimensions;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.field_6002 = world;
		this.dimensions = type.method_18386();
	}

	public int method_5628() {
		return id;
	}

	public void method_5838(int id) {
		this.id = id;
	}

	public UUID method_5667() {
		return field_6021;
	}

	public void method_5826(UUID uuid) {
		this.field_6021 = uuid;
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_1937 method_37908() {
		return field_6002;
	}

	public MinecraftServer method_5682() {
		return field_6002 == null ? null : field_6002.method_8503();
	}

	public class_243 method_19538() {
		return pos;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	/** yarn: getBodyY */
	public double method_23323(double heightScale) {
		return pos.field_1351 + method_17682() * heightScale;
	}

	public double method_23320() {
		return pos.field_1351 + method_5751();
	}

	public float method_5751() {
		return method_17682() * 0.85F;
	}

	public class_243 method_33571() {
		return new class_243(method_23317(), method_23320(), method_23321());
	}

	/**
	 * tickDelta is ignored and the current eye position comes back; Minecraft interpolates between
	 * the previous and the current position.
	 */
	public class_243 method_31166(float tickDelta) {
		return method_33571();
	}

	public class_2338 method_24515() {
		return new class_2338(class_3532.method_15357(pos.field_1352), class_3532.method_15357(pos.field_1351), class_3532.method_15357(pos.field_1350));
	}

	public void method_23327(double x, double y, double z) {
		this.pos = new class_243(x, y, z);
	}

	/** yarn: setPosition */
	public void method_5814(double x, double y, double z) {
		method_23327(x, y, z);
	}

	public void method_33574(class_243 pos) {
		method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
	}

	public void method_30634(double x, double y, double z) {
		method_5814(x, y, z);
	}

	public void method_30228(class_243 pos) {
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		method_36456(yaw);
		method_36457(pitch);
		this.field_6014 = x;
		this.field_6036 = y;
		this.field_5969 = z;
	}

	public float method_17681() {
		return dimensions.field_18067;
	}

	public float method_17682() {
		return dimensions.field_18068;
	}

	/** yarn: getDimensions */
	public class_4048 method_18377(class_4050 pose) {
		return type.method_18386();
	}

	/** yarn: calculateDimensions */
	public void method_18382() {
		this.dimensions = method_18377(class_4050.field_18076);
	}

	public class_238 method_5829() {
		double w = method_17681() / 2.0;
		return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + method_17682(), pos.field_1350 + w);
	}

	public class_238 method_5830() {
		return method_5829();
	}

	public float method_5739(class_1297 entity) {
		return (float) Math.sqrt(method_5858(entity));
	}

	public double method_5858(class_1297 entity) {
		return method_5649(entity.method_23317(), entity.method_23318(), entity.method_23321());
	}

	public double method_5649(double x, double y, double z) {
		double dx = method_23317() - x;
		double dy = method_23318() - y;
		double dz = method_23321() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean method_30632(class_2338 pos, class_2680 state) {
		// Any non-air state counts as a full cube against the box grown by 0.01, where Minecraft
		// tests the state's real collision shape.
		if (state.method_26215()) {
			return false;
		}
		class_238 block = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
		return method_5829().method_1014(0.01).method_994(block);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public void method_5762(double x, double y, double z) {
		method_18800(velocity.field_1352 + x, velocity.field_1351 + y, velocity.field_1350 + z);
	}

	/** yarn: updateVelocity */
	public void method_5724(float speed, class_243 movementInput) {
		class_243 v = (movementInput.method_1027() > 1.0 ? movementInput.method_1029() : movementInput).method_1021(speed);
		float sin = class_3532.method_15374(method_36454() * 0.017453292F);
		float cos = class_3532.method_15362(method_36454() * 0.017453292F);
		method_5762(v.field_1352 * cos - v.field_1350 * sin, v.field_1351, v.field_1350 * cos + v.field_1352 * sin);
	}

	public float method_36454() {
		return yaw;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	protected void method_5710(float yaw, float pitch) {
		method_36456(yaw % 360.0F);
		method_36457(pitch % 360.0F);
	}

	public float method_5791() {
		return 0.0F;
	}

	public void method_5847(float headYaw) {
	}

	public void method_5636(float bodyYaw) {
	}

	public class_243 method_5720() {
		float p = method_36455() * 0.017453292F;
		float y = -method_36454() * 0.017453292F;
		double h = Math.cos(p);
		return new class_243(Math.sin(y) * h, -Math.sin(p), Math.cos(y) * h);
	}

	public class_2350 method_5735() {
		return class_2350.method_10150(method_36454());
	}

	public boolean method_24828() {
		return field_5952;
	}

	public void method_24830(boolean onGround) {
		this.field_5952 = onGround;
	}

	public boolean method_5709() {
		return false;
	}

	public boolean method_5805() {
		return !method_31481();
	}

	public boolean method_31747() {
		return false;
	}

	public boolean method_7325() {
		return false;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void method_5660(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean method_18276() {
		// Reads the sneaking flag directly; Minecraft checks for the crouching pose instead.
		return method_5715();
	}

	public boolean method_5624() {
		return sprinting;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * Does nothing here; Minecraft sets the entity's invisible flag.
	 */
	public void method_5648(boolean invisible) {
	}

	public boolean method_5655() {
		return invulnerable;
	}

	public void method_5684(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean method_5740() {
		return noGravity;
	}

	public void method_5875(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean method_5809() {
		return fireTicks > 0;
	}

	public boolean method_21750() {
		return method_5715();
	}

	public boolean method_5799() {
		return field_6002 != null && field_6002.method_8316(method_24515()).method_15772() instanceof class_3621;
	}

	public int method_5669() {
		return air;
	}

	public void method_5855(int air) {
		this.air = air;
	}

	public int method_5748() {
		return 300;
	}

	public int method_32312() {
		return frozenTicks;
	}

	public void method_32317(int frozenTicks) {
		this.frozenTicks = frozenTicks;
	}

	/** yarn: getName */
	public class_2561 method_5477() {
		return customName != null ? customName : (type == null ? new class_2585("entity") : type.method_5897());
	}

	/**
	 * Returns the plain name; Minecraft adds team formatting and a hover event.
	 */
	public class_2561 method_5476() {
		return method_5477();
	}

	public String method_5820() {
		return method_5477().method_10851();
	}

	public void method_5665(class_2561 name) {
		this.customName = name;
	}

	public boolean method_5733() {
		return customNameVisible;
	}

	public void method_5880(boolean visible) {
		this.customNameVisible = visible;
	}

	public boolean method_16914() {
		return customName != null;
	}

	public boolean method_5804(class_1297 entity) {
		return method_5873(entity, false);
	}

	public boolean method_5873(class_1297 entity, boolean force) {
		if (entity == this || entity == vehicle) {
			return false;
		}
		for (class_1297 e = entity; e != null; e = e.vehicle) {
			if (e == this) {
				return false;
			}
		}
		if (method_5765()) {
			method_5848();
		}
		this.vehicle = entity;
		entity.method_5627(this);
		entity.method_5865(this);
		return true;
	}

	/** yarn: stopRiding */
	public void method_5848() {
		if (vehicle != null) {
			class_1297 old = vehicle;
			this.vehicle = null;
			old.method_5793(this);
		}
	}

	public void method_29239() {
		method_5772();
		method_5848();
	}

	public void method_5772() {
		for (class_1297 passenger : new ArrayList<>(passengers)) {
			passenger.method_5848();
		}
	}

	protected void method_5627(class_1297 passenger) {
		passengers.add(passenger);
	}

	protected void method_5793(class_1297 passenger) {
		passengers.remove(passenger);
	}

	public class_1297 method_5854() {
		return vehicle;
	}

	public boolean method_5765() {
		return vehicle != null;
	}

	public class_1297 method_5668() {
		class_1297 e = this;
		while (e.vehicle != null) {
			e = e.vehicle;
		}
		return e;
	}

	public boolean method_5782() {
		return !passengers.isEmpty();
	}

	public List<class_1297> method_5685() {
		return List.copyOf(passengers);
	}

	public class_1297 method_31483() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public class_1297 method_5642() {
		return method_31483();
	}

	public boolean method_5626(class_1297 passenger) {
		return passengers.contains(passenger);
	}

	public double method_5621() {
		return method_17682() * 0.75;
	}

	public double method_5678() {
		return 0.0;
	}

	/** yarn: updatePassengerPosition */
	public void method_5865(class_1297 passenger) {
		method_24201(passenger, class_1297::method_5814);
	}

	/** yarn: updatePassengerPosition */
	private void method_24201(class_1297 passenger, class_4738 positionUpdater) {
		if (!method_5626(passenger)) {
			return;
		}
		double y = method_23318() + method_5621() + passenger.method_5678();
		positionUpdater.method_24204(passenger, method_23317(), y, method_23321());
	}

	public void method_5650(class_5529 reason) {
		if (removalReason == null) {
			this.removalReason = reason;
		}
		method_5772();
		method_5848();
	}

	/** yarn: discard */
	public void method_31472() {
		method_5650(class_5529.field_26999);
	}

	public void method_5768() {
		method_5650(class_5529.field_26998);
	}

	public boolean method_31481() {
		return removalReason != null;
	}

	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	/** yarn: onPlayerCollision */
	public void method_5694(class_1657 player) {
	}

	/** yarn: damage */
	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	/** yarn: handleFallDamage */
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		return false;
	}

	/** yarn: onKilledOther */
	public void method_5874(class_3218 world, class_1309 other) {
	}

	public void method_5697(class_1297 entity) {
		// Only direct rider links are skipped, and both entities are always pushed; Minecraft
		// compares root vehicles and does not push an entity that carries passengers.
		if (method_5626(entity) || entity.method_5626(this)) {
			return;
		}
		double dx = entity.method_23317() - method_23317();
		double dz = entity.method_23321() - method_23321();
		double max = Math.max(Math.abs(dx), Math.abs(dz));
		if (max >= 0.01) {
			double d = Math.sqrt(max);
			dx = dx / d * Math.min(1.0, 1.0 / d) * 0.05;
			dz = dz / d * Math.min(1.0, 1.0 / d) * 0.05;
			method_5762(-dx, 0.0, -dz);
			entity.method_5762(dx, 0.0, dz);
		}
	}

	public void method_5844(class_2680 state, class_243 multiplier) {
		this.field_6017 = 0.0F;
		this.movementMultiplier = multiplier;
	}

	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_243 start = method_33571();
		class_243 dir = method_5720();
		// Samples every 0.05 from the eyes and treats the first non-air block as a whole cell, so
		// the hit point lies up to 0.05 inside it. Minecraft's ray trace uses block shapes,
		// honours includeFluids and tickDelta, and reports the face crossed, not one taken from
		// the reversed look direction.
		for (double d = 0.0; d <= maxDistance; d += 0.05) {
			class_243 at = new class_243(start.field_1352 + dir.field_1352 * d, start.field_1351 + dir.field_1351 * d, start.field_1350 + dir.field_1350 * d);
			class_2338 blockPos = new class_2338(class_3532.method_15357(at.field_1352), class_3532.method_15357(at.field_1351), class_3532.method_15357(at.field_1350));
			if (field_6002 != null && !field_6002.method_8320(blockPos).method_26215()) {
				return new class_3965(at, class_2350.method_10142(-dir.field_1352, -dir.field_1351, -dir.field_1350), blockPos, false);
			}
		}
		class_243 end = new class_243(start.field_1352 + dir.field_1352 * maxDistance, start.field_1351 + dir.field_1351 * maxDistance, start.field_1350 + dir.field_1350 * maxDistance);
		return class_3965.method_17778(end, class_2350.method_10142(-dir.field_1352, -dir.field_1351, -dir.field_1350), new class_2338(class_3532.method_15357(end.field_1352), class_3532.method_15357(end.field_1351), class_3532.method_15357(end.field_1350)));
	}

	public boolean method_5727(double cameraX, double cameraY, double cameraZ) {
		double dx = method_23317() - cameraX;
		double dy = method_23318() - cameraY;
		double dz = method_23321() - cameraZ;
		return method_5640(dx * dx + dy * dy + dz * dz);
	}

	/** yarn: shouldRender */
	public boolean method_5640(double distance) {
		double d = method_5829().method_995();
		if (Double.isNaN(d)) {
			d = 1.0;
		}
		// Minecraft multiplies the 64 by a render-distance setting; here it stays fixed.
		d *= 64.0;
		return distance < d * d;
	}

	public class_3419 method_5634() {
		return class_3419.field_15254;
	}

	/** yarn: playSound */
	public void method_5783(class_3414 sound, float volume, float pitch) {
		// There is no silent check here; Minecraft plays nothing for a silent entity.
		if (field_6002 != null) {
			field_6002.method_8465(null, method_23317(), method_23318(), method_23321(), sound, method_5634(), volume, pitch);
		}
	}

	/** yarn: playStepSound */
	protected void method_5712(class_2338 pos, class_2680 state) {
		// Minecraft skips liquids and uses the sounds of a snow layer above; here the given
		// state's group is always used.
		class_2498 group = state.method_26231();
		this.method_5783(group.method_10594(), group.method_10597() * 0.15F, group.method_10599());
	}

	/** yarn: tick */
	public void method_5773() {
		// Minecraft's base version of this only runs the base tick; moving by velocity and placing
		// passengers are extra steps in this stub.
		method_5670();
		// A living entity moves in its travel step instead (class_1309.method_6091).
		if (!(this instanceof class_1309)) {
			method_5784(class_1313.field_6308, method_18798());
		}
		for (class_1297 passenger : method_5685()) {
			method_5865(passenger);
		}
	}

	public void method_5842() {
		method_18800(0.0, 0.0, 0.0);
		method_5773();
		if (method_5765()) {
			method_5854().method_5865(this);
		}
	}

	public void method_5670() {
		// Only records the previous position and counts up field_6012; Minecraft's version also
		// handles fire, water state, portals and the void.
		this.field_6014 = method_23317();
		this.field_6036 = method_23318();
		this.field_5969 = method_23321();
		this.field_6012++;
	}

	/** yarn: move */
	public void method_5784(class_1313 movementType, class_243 movement) {
		// Minecraft also honours noClip, sneaking edge limits and block speed factors, and zeroes
		// velocity along blocked axes; here velocity stays as it is unless the multiplier applies.
		if (lengthSquared(movementMultiplier) > 1.0E-7) {
			movement = new class_243(movement.field_1352 * movementMultiplier.field_1352, movement.field_1351 * movementMultiplier.field_1351, movement.field_1350 * movementMultiplier.field_1350);
			this.movementMultiplier = new class_243(0.0, 0.0, 0.0);
			method_18800(0.0, 0.0, 0.0);
		}
		class_243 adjusted = method_17835(movement);
		if (lengthSquared(adjusted) > 1.0E-7) {
			method_5814(method_23317() + adjusted.field_1352, method_23318() + adjusted.field_1351, method_23321() + adjusted.field_1350);
		}
		// Exact comparison; Minecraft treats nearly equal horizontal values as not blocked.
		this.field_5976 = movement.field_1352 != adjusted.field_1352 || movement.field_1350 != adjusted.field_1350;
		this.field_5992 = movement.field_1351 != adjusted.field_1351;
		this.field_5952 = field_5992 && movement.field_1351 < 0.0;
		if (field_6002 == null) {
			return;
		}
		class_2338 landingPos = new class_2338(class_3532.method_15357(method_23317()), class_3532.method_15357(method_23318() - 0.2), class_3532.method_15357(method_23321()));
		class_2680 landingState = field_6002.method_8320(landingPos);
		method_5623(adjusted.field_1351, field_5952, landingState, landingPos);
		if (field_5992) {
			landingState.method_26204().method_9502(field_6002, this);
		}
		if (field_5952 && (adjusted.field_1352 != 0.0 || adjusted.field_1350 != 0.0)) {
			distanceTraveled += (float) Math.sqrt(adjusted.field_1352 * adjusted.field_1352 + adjusted.field_1350 * adjusted.field_1350) * 0.6F;
			if (distanceTraveled > nextStepSoundDistance && !landingState.method_26215()) {
				nextStepSoundDistance = distanceTraveled + 1.0F;
				method_5712(landingPos, landingState);
			}
		}
		method_5852();
	}

	/** yarn: checkBlockCollision */
	protected void method_5852() {
		class_238 box = method_5829();
		class_2338 min = new class_2338(class_3532.method_15357(box.field_1323 + 0.001), class_3532.method_15357(box.field_1322 + 0.001), class_3532.method_15357(box.field_1321 + 0.001));
		class_2338 max = new class_2338(class_3532.method_15357(box.field_1320 - 0.001), class_3532.method_15357(box.field_1325 - 0.001), class_3532.method_15357(box.field_1324 - 0.001));
		if (!field_6002.method_22343(min, max)) {
			return;
		}
		for (int x = min.method_10263(); x <= max.method_10263(); x++) {
			for (int y = min.method_10264(); y <= max.method_10264(); y++) {
				for (int z = min.method_10260(); z <= max.method_10260(); z++) {
					class_2338 pos = new class_2338(x, y, z);
					field_6002.method_8320(pos).method_26178(field_6002, pos, this);
				}
			}
		}
	}

	protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
		if (onGround) {
			if (field_6017 > 0.0F) {
				landedState.method_26204().method_9554(field_6002, landedState, landedPosition, this, field_6017);
			}
			this.field_6017 = 0.0F;
		} else if (heightDifference < 0.0) {
			this.field_6017 -= (float) heightDifference;
		}
	}

	/** yarn: adjustMovementForCollisions */
	private class_243 method_17835(class_243 movement) {
		float step = this.field_6013;
		if (field_6002 == null || lengthSquared(movement) == 0.0) {
			return movement;
		}
		class_238 box = method_5829();
		if (!collides(box.method_18804(movement))) {
			return movement;
		}
		double y = clip(box, 0.0, movement.field_1351, 0.0);
		box = box.method_989(0.0, y, 0.0);
		// X is always clipped before Z; Minecraft clips Z first when the Z move is larger, so
		// slides along corners can differ.
		double x = clip(box, movement.field_1352, 0.0, 0.0);
		box = box.method_989(x, 0.0, 0.0);
		double z = clip(box, 0.0, 0.0, movement.field_1350);
		boolean blockedSideways = x != movement.field_1352 || z != movement.field_1350;
		boolean grounded = field_5952 || (movement.field_1351 < 0.0 && y != movement.field_1351);
		if (blockedSideways && grounded && step > 0.0F) {
			// The move lifted by the step height, taken only when it goes further sideways, then lowered back down.
			class_238 lifted = method_5829();
			double up = clip(lifted, 0.0, step, 0.0);
			lifted = lifted.method_989(0.0, up, 0.0);
			double stepX = clip(lifted, movement.field_1352, 0.0, 0.0);
			lifted = lifted.method_989(stepX, 0.0, 0.0);
			double stepZ = clip(lifted, 0.0, 0.0, movement.field_1350);
			if (stepX * stepX + stepZ * stepZ > x * x + z * z) {
				double down = clip(lifted.method_989(0.0, 0.0, stepZ), 0.0, movement.field_1351 - up, 0.0);
				return new class_243(stepX, up + down, stepZ);
			}
		}
		return new class_243(x, y, z);
	}

	private static double lengthSquared(class_243 v) {
		return v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350;
	}

	// How far along one axis (the non-zero one) the box can move before it touches a colliding box, as the game
	// offsets per axis: each box across the move's path and ahead of the box (within 1.0E-7) stops it at its face.
	private double clip(class_238 box, double dx, double dy, double dz) {
		class_2350.class_2351 axis = dx != 0.0 ? class_2350.class_2351.field_11048 : dy != 0.0 ? class_2350.class_2351.field_11052 : class_2350.class_2351.field_11051;
		double d = dx + dy + dz;
		class_238 path = box.method_1012(dx, dy, dz).method_1014(-1.0E-7);
		for (class_265 shape : field_6002.method_20812(this, path)) {
			for (class_238 b : shape.method_1090()) {
				if (!b.method_994(path)) {
					continue;
				}
				if (d > 0.0 && b.method_1001(axis) >= box.method_990(axis) - 1.0E-7) {
					d = Math.min(d, b.method_1001(axis) - box.method_990(axis));
				} else if (d < 0.0 && b.method_990(axis) <= box.method_1001(axis) + 1.0E-7) {
					d = Math.max(d, b.method_990(axis) - box.method_1001(axis));
				}
			}
		}
		return d;
	}

	private boolean collides(class_238 box) {
		return field_6002.method_20812(this, box).iterator().hasNext();
	}

	/** yarn: writeNbt */
	public class_2487 method_5647(class_2487 nbt) {
		// Only the subclass data is written; Minecraft first saves position, motion, rotation,
		// UUID, air, name and other base fields.
		method_5652(nbt);
		return nbt;
	}

	/** yarn: readNbt */
	public void method_5651(class_2487 nbt) {
		// Likewise reads only the subclass data, leaving position and UUID as they are.
		method_5749(nbt);
	}

	/** yarn: writeCustomDataToNbt */
	protected abstract void method_5652(class_2487 nbt);

	/** yarn: readCustomDataFromNbt */
	protected abstract void method_5749(class_2487 nbt);

	@Override
	public String toString() {
		// Minecraft's string also names the world and rounds the coordinates to two decimals.
		return getClass().getSimpleName() + "['" + method_5477().method_10851() + "'/" + id + ", x=" + method_23317() + ", y=" + method_23318() + ", z=" + method_23321() + "]";
	}

	@FunctionalInterface
	// yarn: PositionUpdater
	public interface class_4738 {
		/** yarn: accept */
		void method_24204(class_1297 entity, double x, double y, double z);
	}

	// yarn: RemovalReason
	public enum class_5529 {
		field_26998,
		field_26999;
	}
}
