package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.StandInGame;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * The settings are read once, so this runs alone in its own working folder (see the pom).
 */
class SettingsFileTest
{
	@Test
	void theSettingsFileChangesANamedSettingAndKeepsTheOthers() throws Exception
	{
		final Path file = FabricLoader.getInstance().getConfigDir().resolve("scopic.json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "{\"ServerSizeCommandPermissionLevel\": 0}");
		try
		{
			final StandInGame game = new StandInGame();
			ServerCommandTest.run(game, game.player, 0, "/serversize set 3");
			ServerCommandTest.run(game, game.player, 1, "/rpevent Active Siphon toggle");
			assertEquals(3.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
			assertEquals(List.of("Unknown or incomplete command"), game.takeMessages());
		}
		finally
		{
			Files.delete(file);
		}
	}
}
