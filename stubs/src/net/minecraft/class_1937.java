// Stand-in for Minecraft's World (intermediary class_1937): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, AutoCloseable {
	public static final class_5321<class_2378<class_1937>> field_25298 = class_5321.method_29180(new class_2960("dimension"));
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(field_25298, new class_2960("overworld"));
	public final boolean field_9236;
	public final Random field_9229 = new Random();
	private final class_5321<class_1937> field_25176;
	private final class_1928 gameRules = new class_1928();
	Map<class_2338, class_2680> blockStates = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	protected long time;
	protected long timeOfDay;
	protected float rainGradient;
	private final class_5217 properties = new class_5217() {
		@Override
		public long method_217() {
			return timeOfDay;
		}
	};

	protected class_1937(boolean isClient) {
		this(field_25179, isClient);
	}

	protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
		this.field_25176 = registryKey;
		this.field_9236 = isClient;
	}

	public class_5321<class_1937> method_27983() {
		return field_25176;
	}

	@Override
	public boolean method_8608() {
		return field_9236;
	}

	public net.minecraft.server.MinecraftServer method_8503() {
		return null;
	}

	@Override
	public Random method_8409() {
		return field_9229;
	}

	public class_1928 method_8450() {
		return gameRules;
	}

	public class_5217 method_8401() {
		return properties;
	}

	public long method_8532() {
		return timeOfDay;
	}

	/**
	 * Night here is time of day 13000 through 22999 of each 24000-tick day, so 37000 counts and
	 * 23000 does not; Minecraft instead derives night from the dimension's fixed time and the
	 * sky's ambient darkness.
	 */
	public boolean method_23886() {
		long t = timeOfDay % 24000L;
		return t >= 13000L && t < 23000L;
	}

	/**
	 * Stores the value as given, unlike Minecraft, which clamps it to 0..1 and also copies it into
	 * the previous-tick gradient.
	 */
	public void method_8519(float rainGradient) {
		this.rainGradient = rainGradient;
	}

	public boolean method_8419() {
		return rainGradient > 0.2F;
	}

	// Rain reaches a position when it is raining and no block stands at or above it in that column.
	public boolean method_8520(class_2338 pos) {
		if (!this.method_8419()) {
			return false;
		}
		for (class_2338 other : blockStates.keySet()) {
			if (other.method_10263() == pos.method_10263() && other.method_10260() == pos.method_10260() && other.method_10264() >= pos.method_10264()) {
				return false;
			}
		}
		return true;
	}

	// Loaded: within the overworld's height and in the chunks within the default view distance (10 chunks) of a player here.
	public boolean method_22343(class_2338 min, class_2338 max) {
		if (max.method_10264() < -64 || min.method_10264() >= 320) {
			return false;
		}
		List<? extends class_1657> players = method_18456();
		for (int x = min.method_10263() >> 4; x <= max.method_10263() >> 4; x++) {
			for (int z = min.method_10260() >> 4; z <= max.method_10260() >> 4; z++) {
				final int chunkX = x, chunkZ = z;
				if (players.stream().noneMatch(player -> Math.abs((player.method_24515().method_10263() >> 4) - chunkX) <= 10 && Math.abs((player.method_24515().method_10260() >> 4) - chunkZ) <= 10)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = blockStates.get(pos);
		return state != null ? state : class_2246.field_10124.method_9564();
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		return this.method_8320(pos).method_26227();
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public void method_8438(class_2586 blockEntity) {
		blockEntity.method_31662(this);
		blockEntities.put(blockEntity.method_11016(), blockEntity);
	}

	public void method_8544(class_2338 pos) {
		class_2586 blockEntity = blockEntities.remove(pos);
		if (blockEntity != null) {
			blockEntity.method_11012();
		}
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return this.method_8652(pos, state, 3);
	}

	// Flag 1 updates the neighbours, flag 64 marks a moved block; other flags have no effect here.
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
		class_2680 old = this.method_8320(key);
		if (old == state) {
			return false;
		}
		if (state.method_26215()) {
			blockStates.remove(key);
		} else {
			blockStates.put(key, state);
		}
		old.method_26197(this, key, state, (flags & 64) != 0);
		if (state.method_26204() instanceof class_2343 provider && !(blockEntities.get(key) != null && old.method_27852(state.method_26204()))) {
			class_2586 blockEntity = provider.method_10123(key, state);
			if (blockEntity != null) {
				this.method_8438(blockEntity);
			}
		} else if (blockEntities.get(key) != null) {
			blockEntities.get(key).method_31664(state);
		}
		state.method_26182(this, key, old, (flags & 64) != 0);
		if ((flags & 1) != 0) {
			this.method_8408(key, old.method_26204());
		}
		return true;
	}

	/**
	 * Neighbours are updated in class_2350.values() order here, whereas Minecraft updates west,
	 * east, down, up, north, then south.
	 */
	public void method_8408(class_2338 pos, class_2248 block) {
		for (class_2350 direction : class_2350.values()) {
			this.method_8492(pos.method_10093(direction), block, pos);
		}
	}

	public void method_8492(class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos) {
		this.method_8320(pos).method_26181(this, pos, sourceBlock, sourcePos, false);
	}

	@Override
	public boolean method_8650(class_2338 pos, boolean move) {
		class_3610 fluidState = this.method_8316(pos);
		return this.method_8652(pos, fluidState.method_15759(), 3 | (move ? 64 : 0));
	}

	/**
	 * Only the block's weak power toward that side counts here; Minecraft also lets a solid block
	 * pass on the strong power it is receiving.
	 */
	public int method_8499(class_2338 pos, class_2350 direction) {
		return this.method_8320(pos).method_26195(this, pos, direction);
	}

	public boolean method_8479(class_2338 pos) {
		for (class_2350 direction : class_2350.values()) {
			if (this.method_8499(pos.method_10093(direction), direction) > 0) {
				return true;
			}
		}
		return false;
	}

	// Ticks only run on the server; see ServerWorld.
	public void method_39279(class_2338 pos, class_2248 block, int delay) {
	}

	public boolean method_8649(class_1297 entity) {
		entity.field_6002 = this;
		if (!entities.contains(entity)) {
			entities.add(entity);
		}
		return true;
	}

	protected void tickEntity(class_1297 entity) {
		entity.method_5773();
		for (class_1297 passenger : new ArrayList<>(entity.method_5685())) {
			if (!passenger.method_31481() && passenger.method_5854() == entity) {
				passenger.method_5842();
				for (class_1297 inner : new ArrayList<>(passenger.method_5685())) {
					if (!inner.method_31481() && inner.method_5854() == passenger) {
						inner.method_5842();
					}
				}
			}
		}
	}

	public List<class_1297> getEntities() {
		entities.removeIf(class_1297::method_31481);
		return new ArrayList<>(entities);
	}

	public class_1297 method_8469(int id) {
		for (class_1297 entity : getEntities()) {
			if (entity.method_5628() == id) {
				return entity;
			}
		}
		return null;
	}

	@Override
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		List<class_1297> result = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity != except && entity.method_5829().method_994(box) && predicate.test(entity)) {
				result.add(entity);
			}
		}
		return result;
	}

	@Override
	public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
		List<T> result = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entityClass.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(entityClass.cast(entity))) {
				result.add(entityClass.cast(entity));
			}
		}
		return result;
	}

	@Override
	public List<? extends class_1657> method_18456() {
		List<class_1657> players = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity instanceof class_1657 player) {
				players.add(player);
			}
		}
		return players;
	}

	public class_1657 method_18470(UUID uuid) {
		for (class_1657 player : method_18456()) {
			if (uuid.equals(player.method_5667())) {
				return player;
			}
		}
		return null;
	}

	/** yarn: getClosestPlayer */
	public class_1657 method_18463(class_4051 targetPredicate, class_1309 entity, double x, double y, double z) {
		return this.method_18468(method_18456(), targetPredicate, entity, x, y, z);
	}

	public <T extends class_1309> T method_18468(List<? extends T> entityList, class_4051 targetPredicate, class_1309 entity, double x, double y, double z) {
		T closest = null;
		double best = -1.0;
		for (T candidate : entityList) {
			if (targetPredicate.method_18419(entity, candidate)) {
				double d = candidate.method_5649(x, y, z);
				if (best == -1.0 || d < best) {
					best = d;
					closest = candidate;
				}
			}
		}
		return closest;
	}

	public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
		class_1657 closest = null;
		double best = -1.0;
		for (class_1657 player : method_18456()) {
			if (player.method_7325() || ignoreCreative && player.method_7337()) {
				continue;
			}
			double d = player.method_5649(x, y, z);
			if ((maxDistance < 0.0 || d < maxDistance * maxDistance) && (best == -1.0 || d < best)) {
				best = d;
				closest = player;
			}
		}
		return closest;
	}

	public Iterable<class_265> method_20812(class_1297 entity, class_238 box) {
		List<class_265> shapes = new ArrayList<>();
		class_3726 context = entity == null ? class_3726.method_16194() : class_3726.method_16195(entity);
		int x1 = class_3532.method_15357(box.field_1323) - 1;
		int y1 = class_3532.method_15357(box.field_1322) - 1;
		int z1 = class_3532.method_15357(box.field_1321) - 1;
		int x2 = class_3532.method_15357(box.field_1320) + 1;
		int y2 = class_3532.method_15357(box.field_1325) + 1;
		int z2 = class_3532.method_15357(box.field_1324) + 1;
		for (class_2338 pos : new ArrayList<>(blockStates.keySet())) {
			int x = pos.method_10263();
			int y = pos.method_10264();
			int z = pos.method_10260();
			if (x < x1 || x > x2 || y < y1 || y > y2 || z < z1 || z > z2) {
				continue;
			}
			class_265 shape = this.method_8320(pos).method_26194(this, pos, context);
			if (shape.method_1110()) {
				continue;
			}
			class_265 moved = shape.method_1096(x, y, z);
			for (class_238 b : moved.method_1090()) {
				if (b.method_994(box)) {
					shapes.add(moved);
					break;
				}
			}
		}
		return shapes;
	}

	public void method_18471() {
		for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
			if (blockEntity.method_11015()) {
				continue;
			}
			class_2680 state = blockEntity.method_11010();
			if (state.method_26204() instanceof class_2343 provider) {
				tick(provider, blockEntity, state);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends class_2586> void tick(class_2343 provider, T blockEntity, class_2680 state) {
		class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
		if (ticker != null) {
			ticker.method_31703(this, blockEntity.method_11016(), state, blockEntity);
		}
	}

	/**
	 * Sounds, particles and game events are dropped in this stub; in Minecraft they reach clients,
	 * nearby players or game event listeners.
	 */
	@Override
	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public void method_8449(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	@Override
	public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
	}

	@Override
	public void method_32888(class_1297 entity, class_5712 event, class_2338 pos) {
	}

	/** yarn: emitGameEvent */
	public void method_33596(class_5712 event, class_2338 pos) {
		this.method_32888(null, event, pos);
	}

	public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_1927.class_4179 destructionType) {
		class_1927 explosion = new class_1927(this, entity, x, y, z, power, createFire, destructionType);
		explosion.method_8348();
		explosion.method_8350(true);
		return explosion;
	}

	@Override
	public void close() {
	}
}
