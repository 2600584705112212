/*
 * Tests the serversize command: set, get, debug, RealHeight and Compare. It also provides the join
 * and run helpers the other command tests use. join adds a named second player, and run dispatches
 * a line from a given player at a chosen permission level.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.impl.StandInGame;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleTypes;

class ServerCommandTest
{
	/** A second player in the game's world, and its command source at the given level. */
	static class_3222 join(StandInGame game, String name)
	{
		// The UUID is derived from the name's bytes, so joining the same name always gives the
		// same UUID.
		final class_3222 other = new class_3222(game.server, game.world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		other.method_5814(2.5, 64, 0.5);
		game.world.method_8649(other);
		// Joining the server's player list lets name arguments such as "Other" find the player.
		game.server.method_3760().addPlayer(other);
		return other;
	}
	
	static int run(StandInGame game, class_3222 player, int level, String line)
	{
		// A new command source is built for each call from the player's position and name with the
		// given level. The dispatcher's result is returned, and zero means failure.
		return game.server.method_3734().method_9249(new class_2168(player, player.method_19538(), game.world, level, player.method_5820(), game.server), line);
	}
	
	@Test
	void setReachesTheBaseScaleAfterTheTickDelay()
	{
		final StandInGame game = new StandInGame();
		game.command("/serversize set 2");
		// The current scale only reaches the target after ticks pass; 30 ticks are enough here.
		game.tick(30);
		assertEquals(2.0F, ScaleTypes.BASE.getScaleData(game.player).getScale());
		game.command("/serversize get");
		assertEquals(List.of("your base scale is 2.0"), game.takeMessages());
	}
	
	@Test
	void setRefusesTinySizesAndDebugResetsMotionAndDelay()
	{
		final StandInGame game = new StandInGame();
		// The float reader stops at the "e" in 1e-30, so the leftover text gives the trailing-data
		// error.
		game.command("/serversize set 1e-30");
		// The long decimal does parse, but it is below the command's 1e-13 floor and is refused
		// with a message, so the target stays at 1.
		game.command("/serversize set 0.00000000000000000000000000001");
		assertEquals(1.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		assertEquals(List.of("Expected whitespace to end one argument, but found trailing data",
			"sizes below 0.0000000000001 are currently disabled with this command"), game.takeMessages());
		ScaleTypes.MOTION.getScaleData(game.player).setScale(3.0F);
		ScaleTypes.BASE.getScaleData(game.player).setScaleTickDelay(5);
		// debug resets the motion scale to 1 and the base tick delay to 20.
		game.command("/serversize debug");
		assertEquals(1.0F, ScaleTypes.MOTION.getScaleData(game.player).getScale());
		assertEquals(20, ScaleTypes.BASE.getScaleData(game.player).getScaleTickDelay());
	}
	
	@Test
	void realHeightConvertsTheUnitAndClamps()
	{
		final StandInGame game = new StandInGame();
		// 375 cm divided by the default 187.5 cm gives a target of 2.
		game.command("/serversize RealHeight 375 cm");
		assertEquals(2.0F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale(), 1e-6F);
		// One exameter is far more than 1.875 m, so the result is clamped to the 8e9 upper bound.
		game.command("/serversize RealHeight 1 Em");
		assertEquals(8e9F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
		// A negative height is clamped up to the 1e-30 floor.
		game.command("/serversize RealHeight -5 cm");
		assertEquals(1e-30F, ScaleTypes.BASE.getScaleData(game.player).getTargetScale());
	}
	
	@Test
	void compareShowsTheRatioUnlessTheSizeIsPrivate()
	{
		final StandInGame game = new StandInGame();
		final class_3222 other = join(game, "Other");
		ScaleTypes.BASE.getScaleData(other).setScale(4.0F);
		ScaleTypes.BASE.getScaleData(game.player).setScale(2.0F);
		// 4 / 2 gives "2.0x bigger"; comparing with @s gives "equal sizes".
		game.command("/serversize Compare Other");
		game.command("/serversize Compare @s");
		((PlayerEntityExt) other).setSecretSize(true);
		game.command("/serversize Compare Other");
		// An unknown name fails inside the entity argument, so the message is the dispatcher's
		// not-found key.
		game.command("/serversize Compare Nobody");
		// Run as Other, so the reply goes to Other's own messages. Its own private size does not
		// stop it comparing itself with the default player.
		run(game, other, 4, "/serversize Compare Player");
		assertEquals(List.of("they are 2.0x bigger than you", "you are equal sizes", "Player's size is private",
			"argument.entity.notfound.entity"), game.takeMessages());
		assertEquals(List.of("you are 2.0x bigger than them"), other.messages);
	}
}
