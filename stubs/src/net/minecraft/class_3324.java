// Stand-in for Minecraft's PlayerManager (intermediary class_3324): only what the mod calls.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new CopyOnWriteArrayList<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer method_14561() {
		return server;
	}

	/** Plain join: puts the player in the list (the host spawns it in its world). */
	public void addPlayer(class_3222 player) {
		if (!players.contains(player)) {
			players.add(player);
		}
		if (player.field_13987 == null) {
			player.field_13987 = new class_3244(server, player);
		}
	}

	public void method_14611(class_3222 player) {
		players.remove(player);
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public class_3222 method_14602(UUID uuid) {
		for (class_3222 player : players) {
			if (player.method_5667().equals(uuid)) {
				return player;
			}
		}
		return null;
	}

	public class_3222 method_14566(String name) {
		for (class_3222 player : players) {
			if (player.method_7334().getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public int method_14574() {
		return players.size();
	}
}
