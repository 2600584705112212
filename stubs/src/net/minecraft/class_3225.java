// Stand-in for Minecraft's ServerPlayerInteractionManager (intermediary class_3225): a player's block breaking and item use.
package net.minecraft;

public class class_3225 {
	private final class_3222 player;

	public class_3225(class_3222 player) {
		this.player = player;
	}

	/** Only starting to break: the state's onBlockBreakStart, unless it is air. */
	public void method_14263(class_2338 pos, class_2846.class_2847 action, class_2350 direction, int worldHeight) {
		class_3218 world = this.player.method_14220();
		class_2680 state = world.method_8320(pos);
		if (!state.method_26215()) {
			state.method_26179(world, pos, this.player);
		}
	}

	/** Breaking: the block's onBreak, its removal, then its onBroken. */
	public boolean method_14266(class_2338 pos) {
		class_3218 world = this.player.method_14220();
		class_2680 state = world.method_8320(pos);
		state.method_26204().method_9576(world, pos, state, this.player);
		boolean removed = world.method_8650(pos, false);
		if (removed) {
			state.method_26204().method_9585(world, pos, state);
		}
		return removed;
	}

	/** Uses the stack and puts the use's result into the hand. */
	public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
		class_1271<class_1799> result = stack.method_7913(world, player, hand);
		player.method_6122(hand, result.method_5466());
		return result.method_5467();
	}
}
