// Stand-in for Fabric API's ClientTickEvents: listeners the client's tick fires at its start and end.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;

/**
 * Fabric's class also has START_WORLD_TICK and END_WORLD_TICK; this stub has only the client tick
 * events.
 */
public final class ClientTickEvents {
	public static final Event<StartTick> START_CLIENT_TICK = EventFactory.createArrayBacked(StartTick.class, callbacks -> client -> {
		for (StartTick callback : callbacks) {
			callback.onStartTick(client);
		}
	});

	public static final Event<EndTick> END_CLIENT_TICK = EventFactory.createArrayBacked(EndTick.class, callbacks -> client -> {
		for (EndTick callback : callbacks) {
			callback.onEndTick(client);
		}
	});

	private ClientTickEvents() {
	}

	@FunctionalInterface
	public interface StartTick {
		void onStartTick(class_310 client);
	}

	@FunctionalInterface
	public interface EndTick {
		void onEndTick(class_310 client);
	}
}
