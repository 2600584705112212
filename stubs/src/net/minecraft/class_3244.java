// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
	// Every packet handed to sendPacket, in order.
	public final List<class_2596<?>> sentPackets = new ArrayList<>();

	public void method_14364(class_2596<?> packet) {
		this.sentPackets.add(packet);
	}
}
