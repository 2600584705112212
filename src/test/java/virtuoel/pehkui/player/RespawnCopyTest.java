/*
 * Checks that a fresh server player built from the same game profile keeps the old player's state
 * once the old one is copied into it with false as the second argument. The state is the base
 * scale and five switches and values loaded from NBT. Each is read back through the mixin
 * interfaces the player is cast to.
 */
package virtuoel.pehkui.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import virtuoel.pehkui.EventNumbers;
import virtuoel.pehkui.Events;
import virtuoel.pehkui.FeatureExt;
import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

class RespawnCopyTest
{
	@Test
	void respawnedPlayerKeepsScaleAndSavedSwitches()
	{
		StandInGame game = new StandInGame();
		// The player's own saved NBT is read first and the keys are added to it, so loading it
		// back changes only these switches and keeps the rest of its state.
		class_2487 nbt = game.player.method_5647(new class_2487());
		nbt.method_10556("growthDestruction", true);
		nbt.method_10556("spurtEnabled", true);
		nbt.method_10569("spurtType", 2);
		nbt.method_10556("Siphoning", true);
		nbt.method_10548("SiphonMultiplier", 0.5F);
		game.player.method_5651(nbt);
		// The scale is set directly rather than as a target, so it reads 2 at once without any
		// ticks.
		ScaleTypes.BASE.getScaleData(game.player).setScale(2.0F);

		class_3222 respawned = new class_3222(game.server, game.world, game.player.method_7334());
		respawned.method_14203(game.player, false);
		assertEquals(2.0F, ScaleTypes.BASE.getScaleData(respawned).getScale());
		assertTrue(((FeatureExt) respawned).getGrow());
		assertTrue(((PlayerEntityExt) respawned).getSpurt());
		assertEquals(2, ((PlayerEntityExt) respawned).getSpurtType());
		assertTrue(((Events) respawned).getSiphon());
		assertEquals(0.5F, ((EventNumbers) respawned).getSiphonMultiplier());
	}
}
