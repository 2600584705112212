// Stand-in for Minecraft's I18n (intermediary class_1074): only what the mod calls.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1074 {
	private static Map<String, String> field_25290;

	public static String method_4662(String key, Object... args) {
		String translation = language().getOrDefault(key, key);
		try {
			return String.format(translation, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + translation;
		}
	}

	public static boolean method_4663(String key) {
		return language().containsKey(key);
	}

	// The mod ships one language file, its English one.
	private static synchronized Map<String, String> language() {
		if (field_25290 == null) {
			Map<String, String> translations = new HashMap<>();
			// Only this mod's English file is read, so game keys and other languages stay
			// untranslated and method_4662 uses the key itself as the format string.
			try (InputStream in = class_1074.class.getResourceAsStream("/assets/scopic/lang/en_us.json")) {
				read(in, translations);
			} catch (IOException ignored) {
			}
			field_25290 = translations;
		}
		return field_25290;
	}

	private static void read(InputStream in, Map<String, String> translations) throws IOException {
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
				if (entry.getValue().isJsonPrimitive()) {
					translations.put(entry.getKey(), entry.getValue().getAsString());
				}
			}
		}
	}
}
