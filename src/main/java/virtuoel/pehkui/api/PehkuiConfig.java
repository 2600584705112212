package virtuoel.pehkui.api;

import java.util.function.Supplier;

/**
 * The mod's settings with their defaults. Permission levels are vanilla operator levels;
 * chances are probabilities per block; caps on spawn chances are percentages.
 */
public class PehkuiConfig
{
	public static final Common COMMON = new Common();
	public static final Client CLIENT = new Client();
	public static final Server SERVER = new Server();
	
	public static class Common
	{
		public final Supplier<Boolean> enableDestruction = () -> true;
		public final Supplier<Boolean> scaledAttack = () -> true;
		public final Supplier<Boolean> scaledExplosions = () -> true;
		public final Supplier<Float> growthDestructionMaxScale = () -> 100.0F;
	}
	
	public static class Client
	{
		public final Supplier<Boolean> enableShaking = () -> true;
		public final Supplier<Boolean> removeFarPlane = () -> true;
	}
	
	public static class Server
	{
		public final Supplier<Integer> ServerSizeCommandPermissionLevel = () -> 2;
		public final Supplier<Integer> RpEventsCommandPermissionLevel = () -> 2;
		public final Supplier<Integer> rpCommandPermissionLevel = () -> 0;
		public final Supplier<Boolean> allowGrowthDestruction = () -> true;
		public final Supplier<Boolean> allowStompDestruction = () -> true;
		public final Supplier<Boolean> allowWalkDestruction = () -> true;
		public final Supplier<Boolean> allowRunDestruction = () -> true;
		public final Supplier<Boolean> allowShiftDestruction = () -> true;
		public final Supplier<Boolean> allowPunchDestruction = () -> true;
		public final Supplier<Boolean> allowBlowing = () -> true;
		public final Supplier<Boolean> allowBlowingDestruction = () -> true;
		public final Supplier<Boolean> limitArmor = () -> true;
		public final Supplier<Boolean> balancedMotionAndReach = () -> false;
		public final Supplier<Boolean> scaledFlyingBlockSpawnChance = () -> true;
		public final Supplier<Float> maxFlyingBlockSpawnChance = () -> 25.0F;
		public final Supplier<Float> maxGrowthDestructionScaleServer = () -> 100.0F;
		public final Supplier<Float> maxJumpDestructionScaleServer = () -> 100.0F;
		public final Supplier<Float> maxMoveDestructionScaleServer = () -> 100.0F;
		public final Supplier<Float> maxScaledExplosionSize = () -> 64.0F;
		public final Supplier<Float> growDestructionBlockChance = () -> 0.1F;
		public final Supplier<Float> jumpDestructionBlockChance = () -> 0.1F;
		public final Supplier<Float> moveDestructionBlockChance = () -> 0.1F;
	}
}
