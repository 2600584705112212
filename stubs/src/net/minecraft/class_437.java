// Stand-in for Minecraft's Screen (intermediary class_437): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_332 implements class_4068, class_364 {
	private final List<class_364> field_22786 = new ArrayList<>();
	private final List<class_4068> field_33816 = new ArrayList<>();
	private final List<class_6379> field_33815 = new ArrayList<>();
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;

	/**
	 * The title is dropped; vanilla keeps it for its title getter and narration.
	 */
	protected class_437(class_2561 title) {
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		for (class_4068 drawable : this.field_33816) {
			drawable.method_25394(matrices, mouseX, mouseY, delta);
		}
	}

	/**
	 * Vanilla draws a background here; this stub draws nothing.
	 */
	public void method_25420(class_4587 matrices) {
	}

	public boolean method_25422() {
		return true;
	}

	public void method_25419() {
		this.field_22787.method_1507(null);
	}

	public boolean method_25421() {
		return true;
	}

	public void method_25432() {
	}

	/** yarn: tick */
	public void method_25393() {
	}

	protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
		this.field_33816.add(drawableElement);
		return this.method_25429(drawableElement);
	}

	protected <T extends class_364 & class_6379> T method_25429(T child) {
		this.field_22786.add(child);
		this.field_33815.add(child);
		return child;
	}

	protected void method_37066() {
		this.field_33816.clear();
		this.field_22786.clear();
		this.field_33815.clear();
	}

	public List<? extends class_364> method_25396() {
		return this.field_22786;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.method_37066();
		this.method_25426();
	}

	protected void method_25426() {
	}
}
