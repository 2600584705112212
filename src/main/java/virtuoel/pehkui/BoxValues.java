/*
 * Mutable holder that ties an entity to six float values: x, y, z, dist, rot and height. The
 * constructor sets all of them, and setBoxEntity or setValues replaces the entity or the six
 * floats later.
 */
package virtuoel.pehkui;

import net.minecraft.class_1297;

public class BoxValues {
	private class_1297 entity;
	/**
	 * These floats are package-private, so other classes in this package read and write them
	 * directly.
	 */
	float x;
	float y;
	float z;
	float dist;
	float rot;
	float height;
	public BoxValues(class_1297 entity,float x,float y,float z,float dist,float rot,float height) {
		this.entity = entity;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dist = dist;
		this.rot = rot;
		this.height = height;
	}
	public void setBoxEntity(class_1297 entity) {
		this.entity = entity;
	}
	public void setValues(float x,float y,float z,float dist,float rot,float height) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dist = dist;
		this.rot = rot;
		this.height = height;
	}
	
}
