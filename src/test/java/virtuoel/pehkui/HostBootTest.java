package virtuoel.pehkui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.Host;
import net.fabricmc.loader.impl.StandInGame;

class HostBootTest
{
	@Test
	void bootsBothEntrypointsWithMixinsApplied()
	{
		final StandInGame game = new StandInGame();
		assertEquals(List.of("main:virtuoel.pehkui.Pehkui", "client:virtuoel.pehkui.PehkuiClient"), Host.ENTRYPOINTS_RUN);
		assertTrue(game.player instanceof PlayerEntityExt);
	}
}
