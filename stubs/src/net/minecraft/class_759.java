// Stand-in for Minecraft's HeldItemRenderer (intermediary class_759): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_759 {
	public final List<Rendered> rendered = new ArrayList<>();

	/** yarn: renderItem */
	public void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
		if (!stack.method_7960()) {
			this.rendered.add(new Rendered(leftHanded));
		}
	}

	public record Rendered(boolean leftHanded) {
	}
}
