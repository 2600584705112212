/*
 * Boots StandInGame and checks that the main and client entrypoints ran and that the player
 * carries the PlayerEntityExt mixin, then feeds Start one console line and checks its reply.
 */
package virtuoel.pehkui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.Host;
import net.fabricmc.loader.impl.StandInGame;
import net.fabricmc.loader.impl.Start;

class HostBootTest
{
	@Test
	void bootsBothEntrypointsWithMixinsApplied()
	{
		final StandInGame game = new StandInGame();
		// List equality also fixes the order, with main before client.
		assertEquals(List.of("main:virtuoel.pehkui.Pehkui", "client:virtuoel.pehkui.PehkuiClient"), Host.ENTRYPOINTS_RUN);
		assertTrue(game.player instanceof PlayerEntityExt);
	}
	
	@Test
	void startPrintsATickLineWithoutACountAsUnknown() throws Exception
	{
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// "x" is not a tick count, so Start should report the line as unknown.
		System.setIn(new ByteArrayInputStream("tick x\n".getBytes()));
		System.setOut(new PrintStream(printed, true));
		try
		{
			Start.main(new String[0]);
		}
		finally
		{
			// Restored in finally so that later tests get the real console even if main throws.
			System.setIn(in);
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("? unknown line: tick x"));
	}
}
