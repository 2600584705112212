// Stand-in for Brigadier's LiteralMessage: a small working replacement.
package com.mojang.brigadier;

/** A message holding a fixed string. */
public class LiteralMessage implements Message {
	private final String string;

	public LiteralMessage(String string) {
		this.string = string;
	}

	@Override
	public String getString() {
		return string;
	}
}
