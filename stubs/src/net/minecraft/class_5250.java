// Stand-in for Minecraft's MutableText (intermediary class_5250): only what the mod calls.
package net.minecraft;

public interface class_5250 extends class_2561 {
	class_5250 method_10862(class_2583 style);

	class_5250 method_10852(class_2561 text);

	default class_5250 method_27693(String text) {
		return this.method_10852(new class_2585(text));
	}

	default class_5250 method_27692(class_124 formatting) {
		return this.method_10862(this.method_10866().method_27706(formatting));
	}
}
