// Stand-in for Minecraft's Camera (intermediary class_4184): only what the mod calls.
package net.minecraft;

public class class_4184 {
	private class_1297 field_18711;
	private class_243 field_18712 = class_243.field_1353;
	private class_2338 field_18713 = class_2338.field_10980;
	private final class_1160 field_18714 = new class_1160(0.0F, 0.0F, 1.0F);
	private final class_1160 field_18715 = new class_1160(0.0F, 1.0F, 0.0F);
	private final class_1160 field_18716 = new class_1160(1.0F, 0.0F, 0.0F);
	private float field_18717;
	private float field_18718;
	private float clipMargin = 0.1F;

	/** yarn: update */
	public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
		// Unlike vanilla, this stub ignores area and tickDelta. It reads the entity's current yaw,
		// pitch, position and standing eye height directly. Vanilla interpolates the rotation and
		// position by tickDelta, eases the eye height toward the standing height over several
		// ticks, and clips the third-person offset against area's blocks.
		this.field_18711 = focusedEntity;
		this.method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
		class_243 pos = focusedEntity.method_19538();
		this.method_19327(pos.field_1352, pos.field_1351 + focusedEntity.method_5751(), pos.field_1350);
		if (thirdPerson) {
			if (inverseView) {
				this.method_19325(this.field_18718 + 180.0F, -this.field_18717);
			}
			this.method_19324(-this.method_19318(4.0), 0.0, 0.0);
		}
	}

	/** yarn: clipToSpace */
	private double method_19318(double desiredCameraDistance) {
		// Vanilla casts rays from the eight corners of a 0.1-block cube around the camera; this stand-in has no block raycast, so it keeps the margin and the distance.
		this.clipMargin = 0.1F;
		return desiredCameraDistance;
	}

	protected void method_19324(double x, double y, double z) {
		double dx = this.field_18714.method_4943() * x + this.field_18715.method_4943() * y + this.field_18716.method_4943() * z;
		double dy = this.field_18714.method_4945() * x + this.field_18715.method_4945() * y + this.field_18716.method_4945() * z;
		double dz = this.field_18714.method_4947() * x + this.field_18715.method_4947() * y + this.field_18716.method_4947() * z;
		this.method_19322(new class_243(this.field_18712.field_1352 + dx, this.field_18712.field_1351 + dy, this.field_18712.field_1350 + dz));
	}

	protected void method_19325(float yaw, float pitch) {
		this.field_18717 = pitch;
		this.field_18718 = yaw;
		double p = Math.toRadians(pitch);
		double w = Math.toRadians(yaw);
		this.field_18714.method_4949((float) (-Math.cos(p) * Math.sin(w)), (float) -Math.sin(p), (float) (Math.cos(p) * Math.cos(w)));
		this.field_18715.method_4949((float) (-Math.sin(p) * Math.sin(w)), (float) Math.cos(p), (float) (Math.sin(p) * Math.cos(w)));
		this.field_18716.method_4949((float) Math.cos(w), 0.0F, (float) Math.sin(w));
	}

	protected void method_19327(double x, double y, double z) {
		this.method_19322(new class_243(x, y, z));
	}

	protected void method_19322(class_243 pos) {
		this.field_18712 = pos;
		this.field_18713 = new class_2338(pos);
	}

	public class_243 method_19326() {
		return this.field_18712;
	}

	public class_2338 method_19328() {
		return this.field_18713;
	}

	public float method_19329() {
		return this.field_18717;
	}

	public float method_19330() {
		return this.field_18718;
	}

	public float getClipMargin() {
		return this.clipMargin;
	}
}
