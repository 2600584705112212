// Stand-in for Brigadier's Message: a small working replacement.
package com.mojang.brigadier;

/** Text of an error or hint, as plain text. */
public interface Message {
	String getString();
}
