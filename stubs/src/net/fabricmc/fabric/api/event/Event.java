// Stand-in for Fabric API's Event: a listener list whose invoker is rebuilt on each registration.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;

public final class Event<T> {
	private final Function<T[], T> invokerFactory;
	private T[] handlers;
	private volatile T invoker;

	@SuppressWarnings("unchecked")
	Event(Class<? super T> type, Function<T[], T> invokerFactory) {
		this.invokerFactory = invokerFactory;
		this.handlers = (T[]) Array.newInstance(type, 0);
		this.invoker = invokerFactory.apply(handlers);
	}

	public T invoker() {
		return invoker;
	}

	/**
	 * Unlike Fabric, there are no phases: listeners only run in the order they were registered.
	 */
	public synchronized void register(T listener) {
		Objects.requireNonNull(listener, "listener");
		handlers = Arrays.copyOf(handlers, handlers.length + 1);
		handlers[handlers.length - 1] = listener;
		invoker = invokerFactory.apply(handlers);
	}
}
