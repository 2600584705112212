// Stand-in for Fabric API's PlayerLookup: finds the server players a packet should go to.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class PlayerLookup {
	private PlayerLookup() {
	}

	public static Collection<class_3222> all(MinecraftServer server) {
		return Collections.unmodifiableList(new ArrayList<>(server.method_3760().method_14571()));
	}

	public static Collection<class_3222> world(class_3218 world) {
		List<class_3222> players = new ArrayList<>();
		if (world.method_8503() == null) {
			return players;
		}
		for (class_3222 player : world.method_8503().method_3760().method_14571()) {
			if (player.field_6002 == world) {
				players.add(player);
			}
		}
		return Collections.unmodifiableList(players);
	}

	/** Every other player in the entity's server world (none outside one); tracking range is not modelled. */
	public static Collection<class_3222> tracking(class_1297 entity) {
		if (!(entity.field_6002 instanceof class_3218 world)) {
			return List.of();
		}
		List<class_3222> players = new ArrayList<>(world(world));
		players.remove(entity);
		return Collections.unmodifiableList(players);
	}
}
