// Stand-in for Minecraft's ClientWorld (intermediary class_638): only what the mod calls.
package net.minecraft;

public class class_638 extends class_1937 {
	// Sees the server world's blocks, as the game's chunk sync shows them.
	public class_638(class_1937 server) {
		super(true);
		this.blockStates = server.blockStates;
	}

	public void method_18116() {
		for (class_1297 entity : getEntities()) {
			if (!entity.method_31481() && !entity.method_5765()) {
				this.tickEntity(entity);
			}
		}
	}
}
