// Stand-in for Brigadier's ImmutableStringReader: a small working replacement.
package com.mojang.brigadier;

/** Read-only view of a string and a cursor into it. */
public interface ImmutableStringReader {
	String getString();

	int getCursor();

	boolean canRead(int length);

	boolean canRead();

	char peek();
}
