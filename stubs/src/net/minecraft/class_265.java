// Stand-in for Minecraft's VoxelShape (intermediary class_265): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public class class_265 {
	/** yarn: voxels */
	protected final class_251 field_1401;
	private final List<class_238> boxes;

	public class_265(List<class_238> boxes) {
		this.boxes = Collections.unmodifiableList(new ArrayList<>(new LinkedHashSet<>(boxes)));
		// Made from no box data, so it never follows the boxes; in the game the voxels are the
		// shape itself.
		this.field_1401 = new class_251();
	}

	public List<class_238> method_1090() {
		return boxes;
	}

	public boolean method_1110() {
		return boxes.isEmpty();
	}

	public class_238 method_1107() {
		if (boxes.isEmpty()) {
			throw new UnsupportedOperationException("No bounds for empty shape.");
		}
		class_238 box = boxes.get(0);
		for (class_238 b : boxes) {
			box = box.method_991(b);
		}
		return box;
	}

	public class_265 method_1096(double x, double y, double z) {
		if (boxes.isEmpty()) {
			return this;
		}
		List<class_238> moved = new ArrayList<>();
		for (class_238 b : boxes) {
			moved.add(b.method_989(x, y, z));
		}
		return new class_265(moved);
	}

	// Equal when both hold the same set of boxes, whatever their order.
	@Override
	public boolean equals(Object o) {
		// The game's VoxelShape keeps Object identity for equality instead.
		return o instanceof class_265 s && new LinkedHashSet<>(boxes).equals(new LinkedHashSet<>(s.boxes));
	}

	@Override
	public int hashCode() {
		return new LinkedHashSet<>(boxes).hashCode();
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
