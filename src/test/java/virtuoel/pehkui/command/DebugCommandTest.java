/*
 * Exercises the pehkui debug command. It checks the mixin audit's feedback sequence, that
 * garbage_collect goes out as a packet, and how the classload helper reports failures. Messages
 * come back in order from game.takeMessages. The packet is read from the Loopback log, whose last
 * entry is the newest send.
 */
package virtuoel.pehkui.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.impl.networking.Loopback;
import net.fabricmc.loader.impl.StandInGame;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.server.command.DebugCommand;

class DebugCommandTest
{
	@Test
	void mixinAuditRunsOnTheClient()
	{
		final StandInGame game = new StandInGame();
		game.command("/pehkui debug mixin_audit");
		final List<String> messages = game.takeMessages();
		assertEquals("commands.pehkui.debug.mixin_audit", messages.get(0));
		// The backreference \1 forces both counts to be equal, so the message only matches when
		// every listed target class loaded.
		assertTrue(messages.get(1).matches("Loaded (\\d+) of \\1 mixin target classes."), messages.get(1));
		assertTrue(messages.get(2).matches("Loaded (\\d+) of \\1 intermediary mixin target classes."), messages.get(2));
		assertEquals(List.of("commands.pehkui.debug.audit.start.client", "commands.pehkui.debug.audit.end.client"), messages.subList(3, 5));
		game.command("/pehkui debug garbage_collect");
		// Only the last log entry is read, so this has to come straight after the command that
		// sends the packet.
		final Loopback.Sent sent = Loopback.LOG.get(Loopback.LOG.size() - 1);
		assertEquals(Pehkui.DEBUG_PACKET, sent.channel());
		assertTrue(sent.delivered() && sent.failure() == null);
		// The packet's first byte carries the packet type as its enum ordinal.
		assertEquals(DebugCommand.DebugPacketType.GARBAGE_COLLECT.ordinal(), sent.bytes()[0]);
	}
	
	@Test
	void classloadTestsReportFailures()
	{
		final List<String> out = new ArrayList<>();
		// The first name loads and the second does not exist. That gives a failure line first,
		// then a summary of 1 loaded out of 2.
		DebugCommand.runMixinClassloadTests(t -> out.add(t.getString()), false, true, new String[] { "net.minecraft.class_1297" }, new String[] { "net.minecraft.class_0" });
		assertTrue(out.get(0).startsWith("Failed to load net.minecraft.class_0: java.lang.ClassNotFoundException"), out.get(0));
		assertEquals("Loaded 1 of 2 intermediary mixin target classes.", out.get(1));
	}
}
