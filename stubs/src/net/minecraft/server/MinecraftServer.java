// Stand-in for Minecraft's MinecraftServer: holds the worlds, the player list and the command manager, and ticks the worlds.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.impl.networking.Loopback;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer implements Executor {
	private final List<class_3218> worlds = new ArrayList<>();
	private final class_3324 playerManager;
	private final class_2170 commandManager;

	/** Creates the overworld, the player list and the command manager (firing CommandRegistrationCallback), and becomes the loopback's server. */
	public MinecraftServer() {
		this.worlds.add(new class_3218(this));
		this.playerManager = new class_3324(this);
		this.commandManager = new class_2170();
		CommandRegistrationCallback.EVENT.invoker().register(commandManager.method_9235(), false);
		Loopback.server = this;
	}

	public class_3218 method_30002() {
		return worlds.isEmpty() ? null : worlds.get(0);
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public void method_3748(BooleanSupplier shouldKeepTicking) {
		ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
		method_3813(shouldKeepTicking);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public void method_3813(BooleanSupplier shouldKeepTicking) {
		for (class_3218 world : new ArrayList<>(worlds)) {
			world.method_18765(shouldKeepTicking);
		}
	}

	public void tick() {
		method_3748(() -> true);
	}

	/** Runs the task at once: the loopback keeps client, server and network on one thread. */
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}
