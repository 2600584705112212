// Stand-in for Fabric API's PacketByteBufs: creates and copies packet buffers on unpooled heap memory.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;

public final class PacketByteBufs {
	private PacketByteBufs() {
	}

	public static class_2540 create() {
		return new class_2540(Unpooled.buffer());
	}

	/** Copies the readable bytes; the source's indices are left as they were. */
	public static class_2540 copy(ByteBuf buf) {
		return new class_2540(buf.copy());
	}
}
