/*
 * Checks that the settings file overrides only the settings it names. Before any game starts, a
 * file is written that opens serversize at level 0 and turns walk destruction off. The test then
 * checks that rpevent still refuses level 1 and that a giant breaks no block. The file is deleted
 * in finally, so later runs start without it.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import virtuoel.pehkui.api.ScaleTypes;

/**
 * The settings are read once, so this runs alone in its own working folder (see the pom).
 */
class SettingsFileTest
{
	@Test
	void theSettingsFileChangesANamedSettingAndKeepsTheOthers() throws Exception
	{
		// The file goes in the loader's config folder under the name the mod reads.
		final Path file = FabricLoader.getInstance().getConfigDir().resolve("scopic.json");
		Files.createDirectories(file.getParent());
		// Only two keys are given, so every other setting, such as rpevent's level, keeps its
		// default.
		Files.writeString(file, "{\"ServerSizeCommandPermissionLevel\": 0, \"allowWalkDestruction\": false}");
		try
		{
			final StandInGame game = new StandInGame();
			ServerCommandTest.run(game, game.player, 0, "/serversize set 3");
			// Level 1 is still refused here, which gives the single message below.
			ServerCommandTest.run(game, game.player, 1, "/rpevent Active Siphon toggle");
			assertEquals(3.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
			assertEquals(List.of("Unknown or incomplete command"), game.takeMessages());
			// A walking giant with walk destruction on breaks nothing once the server turns it off.
			final class_2487 nbt = game.player.method_5647(new class_2487());
			// Walk destruction is switched on for the player through an NBT save, edit and load.
			nbt.method_10556("walkDestruction", true);
			game.player.method_5651(nbt);
			ScaleTypes.BASE.getScaleData(game.player).setScale(8.0F);
			// Stone is placed at (3, 65, 0), and it has to still be there after one tick at scale
			// 8.
			game.world.method_8501(new class_2338(3, 65, 0), class_2246.field_10340.method_9564());
			game.tick(1);
			assertFalse(game.world.method_8320(new class_2338(3, 65, 0)).method_26215());
		}
		finally
		{
			Files.delete(file);
		}
	}
}
