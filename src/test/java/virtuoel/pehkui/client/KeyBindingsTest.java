/*
 * Presses the mod's key bindings by name through StandInGame and checks the action-bar messages,
 * the static flags in PehkuiClient and the players' carry state they change. Each message
 * assertion expects only what the presses just before it sent, since takeMessages is called after
 * each group. The toggles are static and survive from test to test, so the second group reads
 * their current values first and builds the expected messages and flag from them.
 */
package virtuoel.pehkui.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_304;

import virtuoel.pehkui.PehkuiClient;
import virtuoel.pehkui.PlayerEntityExt;

class KeyBindingsTest
{
	@Test
	void viewKeysChangeZoomSensitivityAndToggles()
	{
		final StandInGame game = new StandInGame();
		game.press("key.scopic.resetzoom");
		game.press("key.scopic.zoomin");
		game.press("key.scopic.zoomout");
		game.press("key.scopic.sensitivityup");
		game.press("key.scopic.sensitivitydown");
		// A reset zoom gives 12.0x after zooming in and 11.0x after zooming out; 1.100000023841858
		// is the float 1.1 printed at double precision.
		assertEquals(List.of("[actionbar] ZoomLevel and Sensitivity has been reset", "[actionbar] Magnification = 12.0x",
			"[actionbar] Magnification = 11.0x", "[actionbar] Sensitivity = 1.100000023841858", "[actionbar] Sensitivity = 0.9899999952316278"), game.takeMessages());
		
		final boolean smooth = PehkuiClient.smoothCamera, hidden = PehkuiClient.hiddenNames, tog = PehkuiClient.toggled;
		game.press("key.scopic.smoothCam");
		game.press("key.scopic.toggleNames");
		game.press("key.scopic.toggle");
		// Three presses yield only two messages, because the plain toggle flips
		// PehkuiClient.toggled without sending a message.
		assertEquals(List.of("[actionbar] Smooth Camera " + (smooth ? "disabled" : "enabled"), "[actionbar] names are now " + (hidden ? "Shown" : "Hidden")), game.takeMessages());
		assertEquals(!tog, PehkuiClient.toggled);
		
		// zoom follows the held key tick by tick
		class_304.hold("key.scopic.zoom", true);
		game.tick(1);
		assertTrue(PehkuiClient.zooming);
		class_304.hold("key.scopic.zoom", false);
		game.tick(1);
		assertFalse(PehkuiClient.zooming);
	}
	
	@Test
	void carryKeysToggleHandAndChestCarryOnBothSides()
	{
		final StandInGame game = new StandInGame();
		game.press("key.scopic.carrytoggle");
		// The carry toggle leaves isCarrying false on both the server and the client player, while
		// CustomCarry sets chest carrying on both, so each key has to reach both sides.
		assertFalse(((PlayerEntityExt) game.player).isCarrying());
		assertFalse(((PlayerEntityExt) game.clientPlayer).isCarrying());
		game.press("key.scopic.CustomCarry");
		assertTrue(((PlayerEntityExt) game.player).isChestCarrying());
		assertTrue(((PlayerEntityExt) game.clientPlayer).isChestCarrying());
	}
}
