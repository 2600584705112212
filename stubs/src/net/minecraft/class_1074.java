// Stand-in for Minecraft's I18n (intermediary class_1074): only what the mod calls.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1074 {
	private static final Pattern LANG_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
	private static volatile Map<String, String> field_25290;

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

	public static void setLanguage(Map<String, String> translations) {
		field_25290 = Collections.unmodifiableMap(new HashMap<>(translations));
	}

	private static Map<String, String> language() {
		Map<String, String> language = field_25290;
		if (language == null) {
			synchronized (class_1074.class) {
				if (field_25290 == null) {
					field_25290 = Collections.unmodifiableMap(loadEnglish());
				}
				language = field_25290;
			}
		}
		return language;
	}

	private static Map<String, String> loadEnglish() {
		Map<String, String> translations = new HashMap<>();
		Set<URL> roots = new LinkedHashSet<>();
		for (ClassLoader loader : new ClassLoader[] { class_1074.class.getClassLoader(), Thread.currentThread().getContextClassLoader() }) {
			if (loader == null) {
				continue;
			}
			try {
				roots.addAll(Collections.list(loader.getResources("assets")));
			} catch (IOException ignored) {
			}
		}
		for (URL root : roots) {
			try {
				if ("file".equals(root.getProtocol())) {
					Path assets = Paths.get(root.toURI());
					try (Stream<Path> namespaces = Files.list(assets)) {
						for (Path namespace : (Iterable<Path>) namespaces::iterator) {
							Path file = namespace.resolve("lang").resolve("en_us.json");
							if (Files.isRegularFile(file)) {
								try (InputStream in = Files.newInputStream(file)) {
									read(in, translations);
								}
							}
						}
					}
				} else if ("jar".equals(root.getProtocol())) {
					URLConnection connection = root.openConnection();
					if (connection instanceof JarURLConnection jarConnection) {
						jarConnection.setUseCaches(false);
						try (JarFile jar = jarConnection.getJarFile()) {
							for (JarEntry entry : Collections.list(jar.entries())) {
								if (LANG_FILE.matcher(entry.getName()).matches()) {
									try (InputStream in = jar.getInputStream(entry)) {
										read(in, translations);
									}
								}
							}
						}
					}
				}
			} catch (IOException | URISyntaxException | RuntimeException ignored) {
			}
		}
		return translations;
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
