/*
 * Checks that the Dev and Luna toggles answer only to certain player names. A player joined as
 * DevUserOne can flip both flags, even at level 0. The default player and a level-4 console source
 * both get "Unknown or incomplete command". The last part captures System.err while the console
 * runs another command, to show nothing is printed there.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import virtuoel.pehkui.PlayerEntityExt;

class DevCommandTest
{
	@Test
	void onlyNamedPlayersToggleDevAndLuna()
	{
		final StandInGame game = new StandInGame();
		final class_3222 dev = ServerCommandTest.join(game, "DevUserOne");
		// The Luna toggle runs twice, so that flag goes true and then back to false. This gives
		// the three "toggled" messages in order.
		ServerCommandTest.run(game, dev, 0, "/DevCommand toggle");
		ServerCommandTest.run(game, dev, 0, "/LunaCommand toggle");
		ServerCommandTest.run(game, dev, 0, "/LunaCommand toggle");
		assertTrue(((PlayerEntityExt) dev).getDev());
		assertFalse(((PlayerEntityExt) dev).getLuna());
		assertEquals(List.of("toggled to true", "toggled to true", "toggled to false"), dev.messages);
		game.command("/DevCommand toggle");
		game.command("/LunaCommand toggle");
		assertFalse(((PlayerEntityExt) game.player).getDev() || ((PlayerEntityExt) game.player).getLuna());
		assertEquals(List.of("Unknown or incomplete command", "Unknown or incomplete command"), game.takeMessages());
		// A console source has no entity and is named "Server". Even at level 4 it cannot run the
		// command.
		final class_2168 console = new class_2168(null, class_243.field_1353, game.world, 4, "Server", game.server);
		game.server.method_3734().method_9249(console, "/DevCommand toggle");
		assertEquals("Unknown or incomplete command", console.messages.get(0).getString());
		// Only the typed command is checked: another console command runs neither printing name gate.
		final PrintStream err = System.err;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.err is swapped and then restored in finally, so a failing dispatch cannot leave
		// the stream redirected for later tests.
		System.setErr(new PrintStream(printed));
		try {
			game.server.method_3734().method_9249(console, "/pehkui debug garbage_collect");
		} finally {
			System.setErr(err);
		}
		// Empty captured output means neither name check printed anything.
		assertEquals("", printed.toString());
	}
}
