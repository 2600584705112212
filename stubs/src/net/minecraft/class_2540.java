// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540): only what the mod calls.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

public class class_2540 extends WrappedByteBuf {
	public class_2540(ByteBuf parent) {
		super(parent);
	}

	public int method_10816() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = this.readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
			if (shift > 35) {
				throw new RuntimeException("VarInt too big");
			}
		} while ((b & 0x80) != 0);
		return value;
	}

	public class_2540 method_10804(int value) {
		while ((value & -128) != 0) {
			this.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		this.writeByte(value);
		return this;
	}

	public class_2540 method_10814(String string) {
		return this.method_10788(string, 32767);
	}

	public class_2540 method_10788(String string, int maxLength) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		if (bytes.length > maxLength * 3) {
			throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
		}
		this.method_10804(bytes.length);
		this.writeBytes(bytes);
		return this;
	}

	public String method_19772() {
		return this.method_10800(32767);
	}

	public String method_10800(int maxLength) {
		int length = this.method_10816();
		if (length > maxLength * 3 || length < 0) {
			throw new IllegalStateException("The received encoded string buffer length is invalid: " + length);
		}
		String string = this.toString(this.readerIndex(), length, StandardCharsets.UTF_8);
		this.readerIndex(this.readerIndex() + length);
		return string;
	}

	public class_2540 method_10812(class_2960 id) {
		return this.method_10814(id.toString());
	}

	public class_2960 method_10810() {
		return new class_2960(this.method_19772());
	}

	public class_2540 method_10797(UUID uuid) {
		this.writeLong(uuid.getMostSignificantBits());
		this.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID method_10790() {
		return new UUID(this.readLong(), this.readLong());
	}

	public class_2540 method_10817(Enum<?> instance) {
		return this.method_10804(instance.ordinal());
	}

	public <T extends Enum<T>> T method_10818(Class<T> enumClass) {
		return enumClass.getEnumConstants()[this.method_10816()];
	}

	/** yarn: writeNbt */
	public class_2540 method_10794(@Nullable class_2487 nbt) {
		if (nbt == null) {
			this.writeByte(0);
		} else {
			// Minecraft writes an empty root name after this type byte; this stub goes straight to
			// the payload.
			this.writeByte(10);
			this.writeElement(nbt);
		}
		return this;
	}

	/** yarn: readNbt */
	@Nullable
	public class_2487 method_10798() {
		// No size limit is applied; Minecraft caps what it reads at 2097152 bytes and throws past
		// that.
		byte type = this.readByte();
		return type == 0 ? null : (class_2487) this.readElement(type);
	}

	// NBT encoding: a type byte, then the payload; compounds are (type, name, payload)* ended by 0.
	private void writeElement(class_2520 element) {
		// Ints, string lengths, int array lengths and list sizes go out as VarInts here, so these
		// bytes differ from Minecraft's NBT, which writes fixed four-byte ints and lengths and
		// modified UTF-8 strings with a two-byte length.
		switch (element.method_10711()) {
			case 1 -> this.writeByte(((class_2514) element).method_10698());
			case 2 -> this.writeShort(((class_2514) element).method_10696());
			case 3 -> this.method_10804(((class_2514) element).method_10701());
			case 4 -> this.writeLong(((class_2514) element).method_10699());
			case 5 -> this.writeFloat(((class_2514) element).method_10700());
			case 6 -> this.writeDouble(((class_2514) element).method_10697());
			case 8 -> this.method_10814(element.method_10714());
			case 11 -> {
				int[] values = ((class_2495) element).method_10588();
				this.method_10804(values.length);
				for (int v : values) {
					this.writeInt(v);
				}
			}
			case 9 -> {
				class_2499 list = (class_2499) element;
				this.writeByte(list.method_10601());
				this.method_10804(list.size());
				for (class_2520 e : list) {
					this.writeElement(e);
				}
			}
			case 10 -> {
				class_2487 compound = (class_2487) element;
				for (String key : compound.method_10541()) {
					class_2520 e = compound.method_10580(key);
					this.writeByte(e.method_10711());
					this.method_10814(key);
					this.writeElement(e);
				}
				this.writeByte(0);
			}
			default -> throw new IllegalArgumentException("Unknown NBT type " + element.method_10711());
		}
	}

	private class_2520 readElement(byte type) {
		switch (type) {
			case 1:
				return class_2481.method_23233(this.readByte());
			case 2:
				return class_2516.method_23254(this.readShort());
			case 3:
				return class_2497.method_23247(this.method_10816());
			case 4:
				return class_2503.method_23251(this.readLong());
			case 5:
				return class_2494.method_23244(this.readFloat());
			case 6:
				return class_2489.method_23241(this.readDouble());
			case 8:
				return class_2519.method_23256(this.method_19772());
			case 11: {
				int[] values = new int[this.method_10816()];
				for (int i = 0; i < values.length; i++) {
					values[i] = this.readInt();
				}
				return new class_2495(values);
			}
			case 9: {
				byte elementType = this.readByte();
				int size = this.method_10816();
				class_2499 list = new class_2499();
				for (int i = 0; i < size; i++) {
					list.add(this.readElement(elementType));
				}
				return list;
			}
			case 10: {
				class_2487 compound = new class_2487();
				byte t;
				while ((t = this.readByte()) != 0) {
					String key = this.method_19772();
					compound.method_10566(key, this.readElement(t));
				}
				return compound;
			}
			default:
				throw new IllegalArgumentException("Unknown NBT type " + type);
		}
	}
}
