/*
 * Describes one custom carry entry: an id plus a distance, a rotation, a height and an
 * invisibility flag. It can be built directly, from an id alone with zeroed values, blank, or from
 * an NBT compound whose keys match the ones writeNbt uses, so a write followed by a read keeps all
 * five values. A null id marks the save as empty, and CustomCarries and CustomCarryWriter use that
 * to skip it.
 */
package virtuoel.pehkui;

import net.minecraft.class_2487;

public class CustomCarrySave {
	private String id;
	private float dist;
	private float rot;
	private float height;
	private boolean invis;

	public CustomCarrySave(String id, float dist, float rot, float height, boolean invis) {
		this.id = id;
		this.dist = dist;
		this.rot = rot;
		this.height = height;
		this.invis = invis;
	}

	public CustomCarrySave(String id) {
		this.id = id;
		this.dist = 0;
		this.rot = 0;
		this.height = 0;
		this.invis = false;
	}

	/**
	 * The id is left null, so this save counts as empty.
	 */
	public CustomCarrySave() {
		this.dist = 0;
		this.rot = 0;
		this.height = 0;
		this.invis = false;
	}

	/**
	 * These keys must match the ones in writeNbt: id, distance, rotation, height and invisible.
	 */
	public CustomCarrySave(class_2487 nbt) {
		this.id = nbt.method_10558("id");
		this.dist = nbt.method_10583("distance");
		this.rot = nbt.method_10583("rotation");
		this.height = nbt.method_10583("height");
		this.invis = nbt.method_10577("invisible");
	}

	public class_2487 writeNbt(class_2487 nbt) {
		nbt.method_10582("id", id);
		nbt.method_10548("distance", this.dist);
		nbt.method_10548("rotation", this.rot);
		nbt.method_10548("height", this.height);
		nbt.method_10556("invisible", invis);
		return nbt;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDist(float dist) {
		this.dist = dist;
	}

	public void setRot(float rot) {
		this.rot = rot;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setInvis(boolean invis) {
		this.invis = invis;
	}

	/**
	 * Emptiness depends only on the id being null; zeroed numbers alone do not make a save empty.
	 */
	public boolean isEmpty() {
		if (this.id == null) {
			return true;
		}
		return false;
	}

	public String getId() {
		return this.id;
	}

	public float getDist() {
		return this.dist;
	}

	public float getRot() {
		return this.rot;
	}

	public float getHeight() {
		return this.height;
	}

	public boolean getInvis() {
		return this.invis;
	}

}
