/*
 * Breaks blocks near a player on the server side, gated by the claim permission check from the
 * Flan API, and provides a movement test scaled by the player's MOTION scale. destroyAtPos acts
 * only on states that pass three checks, and only when the world's field_9236 flag is false. It
 * then either launches the block as a falling-block entity or removes it in place.
 */
package virtuoel.pehkui;

import io.github.flemmli97.flan.api.ClaimHandler;
import io.github.flemmli97.flan.api.permission.PermissionRegistry;

import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2368;
import net.minecraft.class_243;
import net.minecraft.class_2506;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.mixin.FallingBlockInvoker;

public class Destruction {
	public static void destroyAtPos(class_1657 player,class_2338 pos,float flyingBlockChance) {
		// A state that fails any of these checks (method_36555 at least 0, method_15769 true on
		// its method_26227 result, method_26215 false) is left alone.
		if (player.field_6002.method_8320(pos).method_26204().method_36555() >= 0
				&& player.field_6002.method_8320(pos).method_26227().method_15769()
				&& player.field_6002.method_8320(pos).method_26215() == false) {
			if (!player.field_6002.field_9236) {
				// The cast relies on every player that reaches this branch being a class_3222.
				class_3222 serverPlayer = (class_3222) player;
				class_3218 serverWorld = serverPlayer.method_14220();
				assert serverWorld != null;
				// Without BREAK permission at pos, nothing happens to the block.
				boolean canInteract = ClaimHandler.getPermissionStorage(serverWorld).getForPermissionCheck(pos)
						.canInteract(serverPlayer, PermissionRegistry.BREAK, pos);
				if (canInteract) {
					// protected blocks and the random miss are removed in place instead of flung
					if (!(player.field_6002.method_8320(pos).method_26204() instanceof class_2506)
							&& !(player.field_6002.method_8320(pos).method_26204() instanceof class_2368)
							&& !(player.field_6002.method_8320(pos)
									.method_26204() instanceof class_2261)
							&& !player.field_6002.method_8320(pos)
									.method_26164(class_3481.field_15479)
							&& !player.field_6002.method_8320(pos).method_27852(class_2246.field_10477)
							&& Math.random() < 0.25) {
						// Reached for roughly one block in four among those not excluded above,
						// because Math.random() < 0.25 is checked last; the rest go to the else
						// branch.
						class_1540 fallingBlock = FallingBlockInvoker.invokeConstructor(player.field_6002, pos.method_10263(),
								pos.method_10264(), pos.method_10260(), player.field_6002.method_8320(pos));
						fallingBlock.field_7193 = false;
						class_243 vec = new class_243(pos.method_10263(), player.method_19538().method_10214() + 1, pos.method_10260());
						// Velocity is derived from the player's position and a point at the
						// block's x and z one unit above the player, with random factors per axis:
						// 0.1 to 0.2 on x and z, and 0.1 to 2.1 on y.
						fallingBlock.method_18799(player.method_19538().method_1035(vec).method_18805(0.1 + Math.random() / 10, 0.1+ 2 * Math.random(),0.1 + Math.random() / 10));
						// The position is cleared before the falling copy, built from the state
						// read earlier, is spawned.
						player.field_6002.method_8650(pos, false);
						player.field_6002.method_8649(fallingBlock);
					} else {
						player.field_6002.method_8650(pos, false);
					}
				}
			}
		}
	}
	/**
	 * Counts as moving when the x or z part of the method_18798 vector exceeds 0.0005 times the
	 * motion scale in either direction, or when y exceeds 0.001 times it; a negative y alone never
	 * counts because y is not passed through Math.abs. For example, at scale 2 an x speed of 0.002
	 * is moving and 0.0009 is not.
	 */
	public static boolean isMoving(class_1309 player) {
		float motion = ScaleTypes.MOTION.getScaleData(player).getScale();
		if (Math.abs(player.method_18798().method_10216()) > 0.0005 * motion || player.method_18798().method_10214() > 0.001 * motion
				|| Math.abs(player.method_18798().method_10215()) > 0.0005 * motion) {
			return true;
		}
		return false;

	}
}
