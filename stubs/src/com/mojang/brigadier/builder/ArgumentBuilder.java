// Stand-in for Brigadier's ArgumentBuilder: a small working replacement.
package com.mojang.brigadier.builder;

import java.util.Collection;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/**
 * Fluent builder of a command node. then(...) builds the child at once, so a child builder
 * must be complete when it is passed in.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final RootCommandNode<S> arguments = new RootCommandNode<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	protected abstract T getThis();

	public abstract CommandNode<S> build();

	public T then(ArgumentBuilder<S, ?> argument) {
		return then(argument.build());
	}

	public T then(CommandNode<S> argument) {
		arguments.addChild(argument);
		return getThis();
	}

	public Collection<CommandNode<S>> getArguments() {
		return arguments.getChildren();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	/** Adds the children collected so far to a freshly built node. */
	protected <N extends CommandNode<S>> N withChildren(N node) {
		for (CommandNode<S> child : getArguments()) {
			node.addChild(child);
		}
		return node;
	}
}
