// Stand-in for Minecraft's EntitySelector (intermediary class_2300): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

// A parsed target: "@s", "@p", "@a", "@e", "@r", a player name or a UUID.
public class class_2300 {
	private final String target;

	public class_2300(String target) {
		this.target = target;
	}

	private List<class_1297> everyEntity(class_2168 source) {
		return new ArrayList<>(source.method_9225().method_8335(null, new class_238(-3.0E7, -4096.0, -3.0E7, 3.0E7, 4096.0, 3.0E7)));
	}

	@Nullable
	private static UUID parseUuid(String s) {
		try {
			return UUID.fromString(s);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public List<? extends class_1297> method_9816(class_2168 source) throws CommandSyntaxException {
		List<class_1297> result = new ArrayList<>();
		List<class_3222> players = new ArrayList<>(source.method_9225().method_18456());
		// Only the source's world is searched, with no [..] filters; Minecraft searches every
		// world and matches player names ignoring case.
		switch (this.target) {
			case "@s" -> {
				if (source.method_9228() != null) {
					result.add(source.method_9228());
				}
			}
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.method_19538().method_1022(source.method_9222()))).ifPresent(result::add);
			case "@a" -> result.addAll(players);
			case "@r" -> {
				if (!players.isEmpty()) {
					result.add(players.get(source.method_9225().method_8409().nextInt(players.size())));
				}
			}
			case "@e" -> result.addAll(this.everyEntity(source));
			default -> {
				UUID uuid = parseUuid(this.target);
				if (uuid != null) {
					for (class_1297 entity : this.everyEntity(source)) {
						if (uuid.equals(entity.method_5667())) {
							result.add(entity);
						}
					}
				} else {
					for (class_3222 player : players) {
						if (player.method_7334().getName().equals(this.target)) {
							result.add(player);
						}
					}
				}
			}
		}
		return result;
	}

	public class_1297 method_9809(class_2168 source) throws CommandSyntaxException {
		List<? extends class_1297> list = this.method_9816(source);
		if (list.isEmpty()) {
			throw class_2186.field_9863.create();
		}
		// Minecraft throws here when more than one entity matches; this stub returns the first.
		return list.get(0);
	}
}
