/*
 * Reads scopic.json once, when the class loads, and turns each setting into a Supplier that always
 * returns the value found then, or the default. Static fields start in the order they are written,
 * so GSON and FILE must come before COMMON, CLIENT and SERVER, whose setting calls read FILE. The
 * file is never read again, so an edit takes effect only on the next start.
 */
package virtuoel.pehkui.api;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings with their defaults. Permission levels are vanilla operator levels;
 * chances are probabilities per block; caps on spawn chances are percentages. Each is read once,
 * when the settings load, from scopic.json in the game's config folder under the setting's name;
 * a missing file or key keeps the default.
 */
public class PehkuiConfig
{
	private static final Gson GSON = new Gson();
	/**
	 * A missing file yields an empty object, so every setting keeps its default.
	 */
	private static final JsonObject FILE = read(FabricLoader.getInstance().getConfigDir().resolve("scopic.json"));
	public static final Common COMMON = new Common();
	public static final Client CLIENT = new Client();
	public static final Server SERVER = new Server();
	
	public static class Common
	{
		/**
		 * Each default's Java type, such as Boolean true or Float 100.0F, fixes how the JSON value
		 * for that key is converted.
		 */
		public final Supplier<Boolean> enableDestruction = setting("enableDestruction", true);
		public final Supplier<Boolean> scaledAttack = setting("scaledAttack", true);
		public final Supplier<Boolean> scaledExplosions = setting("scaledExplosions", true);
		public final Supplier<Float> growthDestructionMaxScale = setting("growthDestructionMaxScale", 100.0F);
	}
	
	public static class Client
	{
		public final Supplier<Boolean> enableShaking = setting("enableShaking", true);
		public final Supplier<Boolean> removeFarPlane = setting("removeFarPlane", true);
	}
	
	public static class Server
	{
		/**
		 * Both default to level 2, while rpCommandPermissionLevel defaults to 0.
		 */
		public final Supplier<Integer> ServerSizeCommandPermissionLevel = setting("ServerSizeCommandPermissionLevel", 2);
		public final Supplier<Integer> RpEventsCommandPermissionLevel = setting("RpEventsCommandPermissionLevel", 2);
		public final Supplier<Integer> rpCommandPermissionLevel = setting("rpCommandPermissionLevel", 0);
		public final Supplier<Boolean> allowGrowthDestruction = setting("allowGrowthDestruction", true);
		public final Supplier<Boolean> allowStompDestruction = setting("allowStompDestruction", true);
		public final Supplier<Boolean> allowWalkDestruction = setting("allowWalkDestruction", true);
		public final Supplier<Boolean> allowRunDestruction = setting("allowRunDestruction", true);
		public final Supplier<Boolean> allowShiftDestruction = setting("allowShiftDestruction", true);
		public final Supplier<Boolean> allowPunchDestruction = setting("allowPunchDestruction", true);
		public final Supplier<Boolean> allowBlowing = setting("allowBlowing", true);
		public final Supplier<Boolean> allowBlowingDestruction = setting("allowBlowingDestruction", true);
		public final Supplier<Boolean> limitArmor = setting("limitArmor", true);
		public final Supplier<Boolean> balancedMotionAndReach = setting("balancedMotionAndReach", false);
		public final Supplier<Boolean> scaledFlyingBlockSpawnChance = setting("scaledFlyingBlockSpawnChance", true);
		/**
		 * A cap of 25 percent.
		 */
		public final Supplier<Float> maxFlyingBlockSpawnChance = setting("maxFlyingBlockSpawnChance", 25.0F);
		public final Supplier<Float> maxGrowthDestructionScaleServer = setting("maxGrowthDestructionScaleServer", 100.0F);
		public final Supplier<Float> maxJumpDestructionScaleServer = setting("maxJumpDestructionScaleServer", 100.0F);
		public final Supplier<Float> maxMoveDestructionScaleServer = setting("maxMoveDestructionScaleServer", 100.0F);
		public final Supplier<Float> maxScaledExplosionSize = setting("maxScaledExplosionSize", 64.0F);
		/**
		 * A chance of 0.1 is a 10 percent chance per block.
		 */
		public final Supplier<Float> growDestructionBlockChance = setting("growDestructionBlockChance", 0.1F);
		public final Supplier<Float> jumpDestructionBlockChance = setting("jumpDestructionBlockChance", 0.1F);
		public final Supplier<Float> moveDestructionBlockChance = setting("moveDestructionBlockChance", 0.1F);
	}
	
	private static JsonObject read(Path file)
	{
		if (!Files.exists(file))
		{
			return new JsonObject();
		}
		try (Reader reader = Files.newBufferedReader(file))
		{
			// Malformed JSON throws Gson's unchecked syntax exception, which stops the class from
			// loading.
			return GSON.fromJson(reader, JsonObject.class);
		}
		catch (IOException e)
		{
			// I/O errors are wrapped as unchecked because a static initializer cannot throw
			// checked exceptions.
			throw new UncheckedIOException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T> Supplier<T> setting(String key, T fallback)
	{
		// The fallback's runtime class picks the target type, so the fallback must not be null.
		// For example, "maxScaledExplosionSize": 32 becomes Float 32.0 and "limitArmor": false
		// becomes Boolean false.
		final T value = FILE.has(key) ? (T) GSON.fromJson(FILE.get(key), fallback.getClass()) : fallback;
		// The value is captured once and never changes afterwards.
		return () -> value;
	}
}
