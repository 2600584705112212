/*
 * Tests the size controller item. Settings made on the client screen must reach the server's
 * controller stack, and each mode must change the bound target and the user as expected. That
 * includes spurts and refusing players who have turned external resizing off. The tests use the
 * item directly and set its NBT keys, then read target scales and messages.
 */
package virtuoel.pehkui.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;

import com.mojang.authlib.GameProfile;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.gui.SizeControllerScreen;

class SizeControllerTest
{
	/**
	 * Puts a new controller in the default player's main hand and returns it for later edits.
	 */
	private static class_1799 hold(StandInGame game)
	{
		final class_1799 stack = new class_1799(RegisterItems.SIZE_CONTROLLER);
		game.player.method_6122(class_1268.field_5808, stack);
		return stack;
	}
	
	/**
	 * Presses the first button whose label matches exactly. orElseThrow fails the test if no
	 * button has that label.
	 */
	private static void press(List<? extends class_364> children, String label)
	{
		children.stream().filter(c -> c instanceof class_4185 b && b.method_25369().getString().equals(label)).findFirst().map(c -> (class_4185) c).orElseThrow().method_25306();
	}
	
	@Test
	void screenOpensOnUseAndItsSettingsReachTheServersController()
	{
		final StandInGame game = new StandInGame();
		final class_1799 stack = hold(game);
		final class_1799 clientStack = new class_1799(RegisterItems.SIZE_CONTROLLER);
		game.clientPlayer.method_6122(class_1268.field_5808, clientStack);
		// Using the client copy opens the screen, which is then read from the client.
		clientStack.method_7913(game.clientWorld, game.clientPlayer, class_1268.field_5808);
		final SizeControllerScreen screen = (SizeControllerScreen) game.client.field_1755;
		final List<? extends class_364> children = screen.method_25396();
		((class_342) children.get(4)).method_1852("3");
		((class_342) children.get(5)).method_1852("5");
		press(children, "Multiply");
		press(children, "Add");
		press(children, "Bind to self");
		// Done closes the screen and sends the settings; Bind to self stores the player's UUID as
		// ConnectedEntity.
		press(children, "Done");
		assertNull(game.client.field_1755);
		
		// The server stack has the values, which shows they crossed from the client. The client
		// copy keeps multi 3 as well.
		final class_2487 nbt = stack.method_7969();
		assertEquals(2, nbt.method_10550("mode"));
		assertEquals(3.0F, nbt.method_10583("multi"));
		assertEquals(5, nbt.method_10550("speed"));
		assertEquals(game.player.method_5667(), nbt.method_25926("ConnectedEntity"));
		assertEquals(3.0F, clientStack.method_7969().method_10583("multi"));
		
		// Using the bound stack sets the player's target to the multiplier 3 and the tick delay to
		// the speed 5.
		stack.method_7913(game.world, game.player, class_1268.field_5808);
		assertEquals(3.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		assertEquals(5, ScaleTypes.BASE.getScaleData(game.player).getScaleTickDelay());
	}
	
	@Test
	void useAppliesEachModeToTheBoundTarget()
	{
		final StandInGame game = new StandInGame();
		final class_1799 stack = hold(game);
		final class_1493 wolf = class_1299.field_6055.method_5883(game.world);
		game.world.method_8649(wolf);
		// Using the controller on the wolf binds the stack to it.
		stack.method_7920(game.player, wolf, class_1268.field_5808);
		final ScaleData target = ScaleTypes.BASE.getScaleData(wolf), own = ScaleTypes.BASE.getScaleData(game.player);
		// mode, then the wolf's and the user's new target scales from 1 and 2, by the value 0.5
		final float[][] modes = { { 0, 0.5F, 2.0F }, { 1, 1.5F, 2.0F }, { 4, 2.0F, 1.0F }, { 5, 1.0F / 1.5F, 3.0F } };
		stack.method_7948().method_10548("multi", 0.5F);
		for (float[] m : modes)
		{
			// Both scales are reset before each mode, so the results do not compound from one row
			// to the next.
			target.setScale(1.0F);
			own.setScale(2.0F);
			stack.method_7948().method_10569("mode", (int) m[0]);
			stack.method_7913(game.world, game.player, class_1268.field_5808);
			assertEquals(m[1], target.getTargetScale(), "mode " + m[0]);
			assertEquals(m[2], own.getTargetScale(), "mode " + m[0]);
		}
		
		// Spurt: min = max = 2 at 100% every tick doubles the bound player
		final class_2487 nbt = stack.method_7948();
		nbt.method_25927("ConnectedEntity", game.player.method_5667());
		nbt.method_10569("mode", 3);
		nbt.method_10548("spurtMin", 2.0F);
		nbt.method_10548("spurtMax", 2.0F);
		nbt.method_10548("spurtChance", 100.0F);
		nbt.method_10548("spurtDelay", 0.0F);
		own.setScale(1.0F);
		// With min = max = 2 at 100% and no delay, use turns the spurt flag on, and the next tick
		// takes the player from 1 to 2.
		stack.method_7913(game.world, game.player, class_1268.field_5808);
		assertTrue(((PlayerEntityExt) game.player).getSpurt());
		game.tick(1);
		assertEquals(2.0F, own.getTargetScale());
		
		// another player must allow external resizing
		final class_3222 other = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Other"));
		game.world.method_8649(other);
		((PlayerEntityExt) other).setExternalResizing(false);
		nbt.method_25927("ConnectedEntity", other.method_5667());
		nbt.method_10569("mode", 2);
		// Earlier messages are cleared, so only the refusal is compared.
		game.takeMessages();
		// Other has turned external resizing off, so its target stays at 1 and the refusal message
		// is sent.
		stack.method_7913(game.world, game.player, class_1268.field_5808);
		assertEquals(1.0F, ScaleTypes.BASE.getScaleData(other).getTargetScale());
		assertEquals(List.of("target cannot be externally resized"), game.takeMessages());
	}
}
