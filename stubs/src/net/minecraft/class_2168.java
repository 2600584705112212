// Stand-in for Minecraft's ServerCommandSource (intermediary class_2168): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	public static final SimpleCommandExceptionType field_9823 = new SimpleCommandExceptionType(new class_2588("permissions.requires.player"));
	@Nullable
	private final class_1297 field_9819;
	private final class_243 field_9817;
	private final class_3218 field_9828;
	private final int field_9815;
	// Feedback and errors sent while the source is not a player (console, command block).
	public final List<class_2561> messages = new ArrayList<>();

	public class_2168(@Nullable class_1297 entity, class_243 pos, class_3218 world, int level, String name, @Nullable MinecraftServer server) {
		this.field_9819 = entity;
		this.field_9817 = pos;
		this.field_9828 = world;
		this.field_9815 = level;
	}

	public boolean method_9259(int level) {
		return this.field_9815 >= level;
	}

	public class_243 method_9222() {
		return this.field_9817;
	}

	public class_3218 method_9225() {
		return this.field_9828;
	}

	@Nullable
	public class_1297 method_9228() {
		return this.field_9819;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (this.field_9819 instanceof class_3222 player) {
			return player;
		}
		throw field_9823.create();
	}

	private void deliver(class_2561 message) {
		if (this.field_9819 instanceof class_1657 player) {
			player.method_7353(message, false);
		} else {
			this.messages.add(message);
		}
	}

	/**
	 * broadcastToOps is ignored here, unlike Minecraft, which also relays the feedback to online
	 * operators when the flag is set.
	 */
	public void method_9226(class_2561 message, boolean broadcastToOps) {
		this.deliver(message);
	}

	public void method_9213(class_2561 message) {
		this.deliver(new class_2585("").method_10852(message).method_27692(class_124.field_1061));
	}
}
