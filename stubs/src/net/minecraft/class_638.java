// Stand-in for Minecraft's ClientWorld (intermediary class_638): only what the mod calls.
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() {
		super(true);
	}

	public void method_18116() {
		for (class_1297 entity : getEntities()) {
			if (!entity.method_31481() && !entity.method_5765()) {
				this.tickEntity(entity);
			}
		}
	}
}
