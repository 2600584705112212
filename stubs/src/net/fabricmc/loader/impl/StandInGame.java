// Stand-in for the game a Fabric mod runs in: one server with one world and an operator player,
// and a client whose local player has the same UUID and entity id. Used by the start and the tests.
package net.fabricmc.loader.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class StandInGame {
	public static final UUID PLAYER_UUID = UUID.fromString("00000000-0000-0000-0000-000000000001");
	public final MinecraftServer server;
	public final class_3218 world;
	public final class_3222 player;
	public final class_310 client;
	public final class_638 clientWorld;
	public final class_746 clientPlayer;

	public StandInGame() {
		Host.start();
		server = new MinecraftServer();
		world = server.method_30002();
		// A stone floor under the spawn point, so that entities stand on something.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				world.method_8501(new class_2338(x, 63, z), class_2246.field_10340.method_9564());
			}
		}
		GameProfile profile = new GameProfile(PLAYER_UUID, "Player");
		player = new class_3222(server, world, profile);
		player.method_5814(0.5, 64, 0.5);
		world.method_8649(player);
		server.method_3760().addPlayer(player);

		client = class_310.method_1551();
		clientWorld = new class_638(world);
		clientPlayer = new class_746(clientWorld, profile);
		clientPlayer.method_5838(player.method_5628());
		clientPlayer.method_5814(0.5, 64, 0.5);
		clientWorld.method_8649(clientPlayer);
		client.field_1687 = clientWorld;
		client.field_1724 = clientPlayer;
	}

	/** The player's command source, at operator level 4. */
	public class_2168 source() {
		return new class_2168(player, player.method_19538(), world, 4, player.method_5820(), server);
	}

	public int command(String line) {
		return server.method_3734().method_9249(source(), line);
	}

	/** Presses the key binding with this translation key for one client tick. */
	public void press(String translationKey) {
		class_304.tap(translationKey);
		tick(1);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			clientWorld.method_18116();
			client.method_1574();
		}
	}

	/** Every message the player got since the last call, server side first. */
	public List<String> takeMessages() {
		List<String> out = new ArrayList<>();
		for (class_1657 p : new class_1657[] { player, clientPlayer }) {
			out.addAll(p.messages);
			p.messages.clear();
		}
		return out;
	}
}
