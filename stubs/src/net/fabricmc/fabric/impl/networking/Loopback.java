// Stand-in for Fabric API's networking internals: an in-process loopback between the one client and the running server.
package net.fabricmc.fabric.impl.networking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import io.netty.buffer.ByteBufUtil;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Loopback {
	private static final Logger LOGGER = LogManager.getLogger("Loopback");

	public static final Map<class_2960, ServerPlayNetworking.PlayChannelHandler> SERVER_RECEIVERS = new ConcurrentHashMap<>();
	public static final Map<class_2960, ClientPlayNetworking.PlayChannelHandler> CLIENT_RECEIVERS = new ConcurrentHashMap<>();
	/** Every packet sent, in the order sent, whether or not a receiver took it. */
	public static final List<Sent> LOG = Collections.synchronizedList(new ArrayList<>());

	/** The server the client is connected to; set by MinecraftServer's constructor. */
	public static volatile MinecraftServer server;
	private static class_634 clientHandler;

	private Loopback() {
	}

	public record Sent(boolean toServer, class_2960 channel, UUID player, byte[] bytes, boolean delivered, Throwable failure) {
	}

	private static int log(Sent sent) {
		synchronized (LOG) {
			LOG.add(sent);
			return LOG.size() - 1;
		}
	}

	public static synchronized class_634 clientHandler(class_310 client) {
		if (clientHandler == null || clientHandler.getClient() != client) {
			clientHandler = new class_634(client);
		}
		return clientHandler;
	}

	private static class_746 clientPlayer() {
		class_310 client = class_310.method_1551();
		return client == null ? null : client.field_1724;
	}

	public static boolean reachesClient(class_3222 player) {
		class_746 clientPlayer = clientPlayer();
		// Only the one local client can receive, so a packet for any other server player is just
		// logged as undelivered; Fabric would send it over that player's connection.
		return clientPlayer != null && clientPlayer.method_5667().equals(player.method_5667());
	}

	public static void sendToClient(class_3222 player, class_2960 channel, class_2540 buf) {
		byte[] bytes = ByteBufUtil.getBytes(buf);
		ClientPlayNetworking.PlayChannelHandler handler = CLIENT_RECEIVERS.get(channel);
		if (handler == null || !reachesClient(player)) {
			LOG.add(new Sent(false, channel, player.method_5667(), bytes, false, null));
			return;
		}
		class_310 client = class_310.method_1551();
		int index = log(new Sent(false, channel, player.method_5667(), bytes, true, null));
		try {
			// The receiver runs at once on the sending thread with a copy of the buffer, unlike
			// Fabric, which calls client receivers on the network thread.
			handler.receive(client, clientHandler(client), PacketByteBufs.copy(buf), Loopback::sendToServer);
		} catch (RuntimeException | AssertionError e) {
			LOGGER.error("Client receiver for {} failed", channel, e);
			LOG.set(index, new Sent(false, channel, player.method_5667(), bytes, true, e));
		}
	}

	public static void sendToServer(class_2960 channel, class_2540 buf) {
		byte[] bytes = ByteBufUtil.getBytes(buf);
		class_746 clientPlayer = clientPlayer();
		UUID uuid = clientPlayer == null ? null : clientPlayer.method_5667();
		MinecraftServer target = server;
		class_3222 player = target == null || uuid == null ? null : target.method_3760().method_14602(uuid);
		ServerPlayNetworking.PlayChannelHandler handler = SERVER_RECEIVERS.get(channel);
		if (handler == null || player == null) {
			LOG.add(new Sent(true, channel, uuid, bytes, false, null));
			return;
		}
		int index = log(new Sent(true, channel, uuid, bytes, true, null));
		try {
			// This server receiver also runs synchronously on the caller's thread, not on the
			// network thread.
			handler.receive(target, player, player.field_13987, PacketByteBufs.copy(buf), (replyChannel, reply) -> sendToClient(player, replyChannel, reply));
		} catch (RuntimeException | AssertionError e) {
			LOGGER.error("Server receiver for {} failed", channel, e);
			LOG.set(index, new Sent(true, channel, uuid, bytes, true, e));
		}
	}
}
