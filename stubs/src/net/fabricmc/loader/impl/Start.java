// Stand-in for the game launcher: boots the host and the mod, then runs the lines typed on standard
// input ("/command", a key binding's translation key, "tick N") and prints each message the player gets.
package net.fabricmc.loader.impl;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.minecraft.class_304;

public class Start {
	public static void main(String[] args) throws Exception {
		StandInGame game = new StandInGame();
		System.out.println("Started: " + Host.ENTRYPOINTS_RUN);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			if (line.startsWith("/")) {
				game.command(line);
			} else if (line.matches("tick(\\s+\\d{1,9})?")) {
				game.tick(line.equals("tick") ? 1 : Integer.parseInt(line.substring(4).trim()));
			} else if (class_304.field_1657.containsKey(line)) {
				game.press(line);
			} else {
				System.out.println("? unknown line: " + line);
			}
			for (String message : game.takeMessages()) {
				System.out.println(message);
			}
		}
	}
}
