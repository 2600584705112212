// Stand-in for Minecraft's PlayerManager (intermediary class_3324): only what the mod calls.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.impl.networking.Loopback;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final List<class_3222> players = new CopyOnWriteArrayList<>();

	public class_3324(MinecraftServer server) {
	}

	/** Plain join: puts the player in the list (the host spawns it in its world) and shows it to the client. */
	public void addPlayer(class_3222 player) {
		if (!players.contains(player)) {
			players.add(player);
		}
		if (player.field_13987 == null) {
			player.field_13987 = new class_3244();
		}
		// The client sees any other player who joins, as the game's spawn packet shows them.
		class_310 client = class_310.method_1551();
		if (client.field_1687 != null && !Loopback.reachesClient(player)) {
			class_745 seen = new class_745(client.field_1687, player.method_7334());
			seen.method_5838(player.method_5628());
			seen.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
			client.field_1687.method_8649(seen);
		}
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
}
