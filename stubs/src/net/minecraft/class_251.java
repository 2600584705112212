// Stand-in for Minecraft's VoxelSet (intermediary class_251): only what the mod calls.
package net.minecraft;

public class class_251 {
	protected final int field_1372;
	protected final int field_1371;
	protected final int field_1370;

	public class_251(int sizeX, int sizeY, int sizeZ) {
		this.field_1372 = sizeX;
		this.field_1371 = sizeY;
		this.field_1370 = sizeZ;
	}

	public int method_1051() {
		return field_1372;
	}

	public int method_1045() {
		return field_1371;
	}

	public int method_1052() {
		return field_1370;
	}

	public boolean method_1056() {
		return field_1372 == 0 || field_1371 == 0 || field_1370 == 0;
	}
}
