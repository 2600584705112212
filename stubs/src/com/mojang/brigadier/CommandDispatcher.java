// Stand-in for Brigadier's CommandDispatcher: a small working replacement.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.BuiltInExceptionProvider;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * Holds the command tree and runs input against it.
 *
 * Parsing walks down from the root, one node per space-separated part. At each node only the
 * children the input names are looked at, as Brigadier does: the literal child named by the next
 * part, or when there is none the argument children in the order added. Those the source may use
 * are tried; the first that leads to a node with a command at the very end of the input wins
 * (a failed try is undone and the next child is tried). When none does, the error thrown is the
 * one raised furthest into the input; with no error at all it is "Unknown or incomplete command"
 * at the root and "Incorrect argument for command" below it.
 */
public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR = ' ';

	private final RootCommandNode<S> root;

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	/**
	 * Adds the command to the root and returns its node in the tree (the earlier node when a
	 * literal of that name was already registered and the two were merged).
	 */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> built = command.build();
		root.addChild(built);
		CommandNode<S> inTree = root.getChild(built.getName());
		return inTree instanceof LiteralCommandNode<S> literal ? literal : built;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(new StringReader(input), source);
	}

	/** Parses from the reader's cursor to the end of its string, then runs the command found. */
	public int execute(StringReader input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Match<S> match = walk(root, reader, source, new LinkedHashMap<>());
		CommandContext<S> context = new CommandContext<>(source, match.arguments());
		return match.node().getCommand().run(context);
	}

	private record Match<S>(CommandNode<S> node, Map<String, Object> arguments) {
	}

	private static BuiltInExceptionProvider errors() {
		return CommandSyntaxException.BUILT_IN_EXCEPTIONS;
	}

	/** Called with the reader just past {@code node}'s own text. */
	private Match<S> walk(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
		throws CommandSyntaxException {
		if (!reader.canRead()) {
			if (node.getCommand() == null) {
				throw errors().dispatcherUnknownCommand().createWithContext(reader);
			}
			return new Match<>(node, arguments);
		}
		boolean atRoot = node == root;
		if (!atRoot) {
			// Children only ever stop at a space or the end, so this is the separator.
			reader.skip();
		}
		int start = reader.getCursor();
		CommandSyntaxException furthest = null;
		for (CommandNode<S> child : relevant(node, reader)) {
			if (!child.canUse(source)) {
				continue;
			}
			reader.setCursor(start);
			Map<String, Object> childArguments = new LinkedHashMap<>(arguments);
			try {
				if (!child.parse(reader, childArguments)) {
					continue;
				}
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR) {
					throw errors().dispatcherExpectedArgumentSeparator().createWithContext(reader);
				}
				return walk(child, reader, source, childArguments);
			} catch (CommandSyntaxException e) {
				if (furthest == null || e.getCursor() > furthest.getCursor()) {
					furthest = e;
				}
			}
		}
		reader.setCursor(start);
		if (furthest != null) {
			throw furthest;
		}
		throw (atRoot ? errors().dispatcherUnknownCommand() : errors().dispatcherUnknownArgument())
			.createWithContext(reader);
	}

	/** The literal child the reader's next part names, else the other children in the order added. */
	private static <S> List<CommandNode<S>> relevant(CommandNode<S> node, StringReader reader) {
		List<CommandNode<S>> others = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren()) {
			if (!(child instanceof LiteralCommandNode<S> literal)) {
				others.add(child);
			} else if (literal.parse(new StringReader(reader), null)) {
				return List.of(child);
			}
		}
		return others;
	}
}
