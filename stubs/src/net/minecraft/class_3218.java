// Stand-in for Minecraft's ServerWorld (intermediary class_3218): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer field_13959;
	/** yarn: sleepManager */
	private final class_5838 field_28859 = new class_5838();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

	public class_3218(MinecraftServer server) {
		this(server, class_1937.field_25179);
	}

	public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
		super(registryKey, false);
		this.field_13959 = server;
	}

	@Override
	public MinecraftServer method_8503() {
		return field_13959;
	}

	@Override
	public List<class_3222> method_18456() {
		List<class_3222> players = new ArrayList<>();
		for (class_1297 entity : getEntities()) {
			if (entity instanceof class_3222 player) {
				players.add(player);
			}
		}
		return players;
	}

	public void method_8448() {
		List<class_3222> players = method_18456();
		if (!players.isEmpty()) {
			field_28859.method_33811(players);
		}
	}

	public void method_29199(long timeOfDay) {
		this.timeOfDay = timeOfDay;
	}

	@Override
	public void method_39279(class_2338 pos, class_2248 block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, time + delay));
	}

	/**
	 * Only the clock, due block ticks and entity ticks run here, unlike Minecraft's ServerWorld
	 * tick, which also drives weather, chunks and much more.
	 */
	public void method_18765(BooleanSupplier shouldKeepTicking) {
		time++;
		if (method_8450().method_8355(class_1928.field_19396)) {
			timeOfDay++;
		}
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick tick = it.next();
			if (tick.time <= time) {
				due.add(tick);
				it.remove();
			}
		}
		for (ScheduledTick tick : due) {
			class_2680 state = method_8320(tick.pos);
			if (state.method_27852(tick.block)) {
				state.method_26192(this, tick.pos, field_9229);
			}
		}
		for (class_1297 entity : getEntities()) {
			if (!entity.method_31481() && !entity.method_5765()) {
				this.tickEntity(entity);
			}
		}
		this.method_18471();
		entities.removeIf(class_1297::method_31481);
	}

	private record ScheduledTick(class_2338 pos, class_2248 block, long time) {
	}
}
