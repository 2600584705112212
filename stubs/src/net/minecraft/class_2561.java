// Stand-in for Minecraft's Text (intermediary class_2561): only what the mod calls.
package net.minecraft;

import java.util.List;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
	class_2583 method_10866();

	String method_10851();

	List<class_2561> method_10855();

	@Override
	default String getString() {
		StringBuilder sb = new StringBuilder(this.method_10851());
		for (class_2561 sibling : this.method_10855()) {
			sb.append(sibling.getString());
		}
		return sb.toString();
	}
}
