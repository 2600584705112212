// Stand-in for Brigadier's CommandExceptionType: a small working replacement.
package com.mojang.brigadier.exceptions;

/** Marker for the kinds of error a CommandSyntaxException can carry. */
public interface CommandExceptionType {
}
