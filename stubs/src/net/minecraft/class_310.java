// Stand-in for Minecraft's MinecraftClient (intermediary class_310): only what the mod calls.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
	private static class_310 field_1700;
	private final Thread thread;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public final class_757 field_1773;
	private final class_898 field_1731;
	/**
	 * The screen size is fixed here, whereas Minecraft reads the scaled width and height from the
	 * game window.
	 */
	public int scaledWidth = 427;
	public int scaledHeight = 240;
	public float tickDelta = 1.0F;
	private boolean field_1734;

	public class_310() {
		this.thread = Thread.currentThread();
		this.field_1773 = new class_757();
		this.field_1731 = new class_898();
		field_1700 = this;
	}

	public static class_310 method_1551() {
		if (field_1700 == null) {
			synchronized (class_310.class) {
				if (field_1700 == null) {
					// The first call builds a client here, unlike Minecraft, whose getInstance
					// only returns the client made at startup.
					new class_310();
				}
			}
		}
		return field_1700;
	}

	/** yarn: tick */
	public void method_1574() {
		this.method_5383();
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (this.field_1755 != null) {
			this.field_1755.method_25393();
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
		class_304.releaseTapped();
	}

	public void method_1507(class_437 screen) {
		if (this.field_1755 != null) {
			this.field_1755.method_25432();
		}
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, this.scaledWidth, this.scaledHeight);
		}
	}

	public float method_1488() {
		return this.field_1734 ? 0.0F : this.tickDelta;
	}

	public class_759 method_1489() {
		return this.field_1773.method_22974();
	}

	public class_898 method_1561() {
		return this.field_1731;
	}

	@Override
	public void execute(Runnable task) {
		if (Thread.currentThread() == this.thread) {
			task.run();
		} else {
			this.tasks.add(task);
		}
	}

	public void method_5383() {
		Runnable task;
		while ((task = this.tasks.poll()) != null) {
			task.run();
		}
	}
}
