// Stand-in for Fabric API's ClientPlayNetworking: client-side receivers and sends, over the in-process loopback.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.impl.networking.Loopback;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
	private ClientPlayNetworking() {
	}

	/** Returns false if the channel already had a receiver, which is then kept. */
	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return Loopback.CLIENT_RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	public static void send(class_2960 channel, class_2540 buf) {
		Loopback.sendToServer(channel, buf);
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
