// Stand-in for Minecraft's BuiltChunkStorage (intermediary class_769): only what the mod calls.
package net.minecraft;

public class class_769 {
	protected final class_761 field_4146;
	protected final class_1937 field_4151;
	/** yarn: sizeY */
	protected int field_4149;
	protected int field_4148;
	protected int field_4147;

	public class_769(class_846 chunkBuilder, class_1937 world, int viewDistance, class_761 worldRenderer) {
		this.field_4146 = worldRenderer;
		this.field_4151 = world;
		this.method_3325(viewDistance);
	}

	protected void method_3325(int viewDistance) {
		int size = viewDistance * 2 + 1;
		this.field_4148 = size;
		// A 1.18 overworld is 384 blocks tall: 24 sections of 16.
		this.field_4149 = 24;
		this.field_4147 = size;
	}

	public int getSizeX() {
		return this.field_4148;
	}

	public int getSizeY() {
		return this.field_4149;
	}

	public int getSizeZ() {
		return this.field_4147;
	}
}
