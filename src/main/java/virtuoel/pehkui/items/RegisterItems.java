package virtuoel.pehkui.items;

import java.util.function.Function;

import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;

import virtuoel.pehkui.blocks.CustomBlocks;
import virtuoel.pehkui.fluids.CustomFluids;

/**
 * The mod's items. They are built when the class loads; registerItems only registers them under
 * the "scopic" namespace.
 */
public class RegisterItems {

	// Dropped by leaves that a tiny player breaks; SmallLeaf is a food that only a player at 0.25
	// or below can eat. Also the repair and upgrade material of the leaf armour.
	public static final class_1792 LEAF = new SmallLeaf(new class_1792.class_1793().method_19265(food(1, 0.3F)));

	// HungerManagerMixin replaces these values with a quarter of the "OriginalFood" item's.
	public static final class_1792 CRUMBS = new class_1792(new class_1792.class_1793().method_19265(food(1, 0.1F)));

	public static final class_1792 AMPLIFYING_SERUM = new class_1792(new class_1792.class_1793());
	public static final class_1792 PARAGLIDER = new class_1792(new class_1792.class_1793().method_7889(1));
	public static final class_1792 SIZE_CONTROLLER = new SizeControllerItem(new class_1792.class_1793().method_7889(1));

	// Filled from a full custom cauldron, which writes its potency into the bucket's tag.
	public static final class_1792 SHRINKINGBUCKET = new PotencyBucketItem(CustomFluids.SHRINKING_FLUID_STILL, new class_1792.class_1793().method_7889(1));
	public static final class_1792 GROWINGBUCKET = new PotencyBucketItem(CustomFluids.GROWING_FLUID_STILL, new class_1792.class_1793().method_7889(1));

	public static final class_1792 SLEEPINGBAG = new SleepingBagItem(new class_1792.class_1793().method_7889(1));
	public static final class_1792 RAYGUNITEM = new SizeRayItem(new class_1792.class_1793().method_7889(1));

	// Only the look of the size ray's LaserEntity.
	public static final class_1792 RAY = new class_1792(new class_1792.class_1793());

	// LivingEntityEatMixin makes one bite eat the whole stack.
	public static final class_1792 DELICIOUSSANDWICH = new class_1792(new class_1792.class_1793().method_19265(food(10, 0.8F)));

	public static final class_1792 SHRINKING_FLUID_SOURCE = new class_1747(CustomBlocks.SHRINK_FLUID_BLOCK, new class_1792.class_1793());
	public static final class_1792 GROWING_FLUID_SOURCE = new class_1747(CustomBlocks.GROWING_FLUID_BLOCK, new class_1792.class_1793());
	public static final class_1792 SHRINKING_CAULDRON = new class_1747(CustomBlocks.SHRINK_CAULDRON_BLOCK, new class_1792.class_1793());
	public static final class_1792 GROWTH_CAULDRON = new class_1747(CustomBlocks.GROWTH_CAULDRON_BLOCK, new class_1792.class_1793());
	public static final class_1792 HAMSTER_WHEEL = new class_1747(CustomBlocks.HAMPSTER_WHEEL, new class_1792.class_1793());
	public static final class_1792 SIZE_PLATFORM = new class_1747(CustomBlocks.SIZE_PLATFORM, new class_1792.class_1793());

	private static class_4174 food(int hunger, float saturation) {
		return new class_4174.class_4175().method_19238(hunger).method_19237(saturation).method_19242();
	}

	public static void registerItems() {
		register("leaf", LEAF);
		register("crumbs", CRUMBS);
		register("amplifying_serum", AMPLIFYING_SERUM);
		register("paraglider", PARAGLIDER);
		register("size_controller", SIZE_CONTROLLER);
		register("shrinking_bucket", SHRINKINGBUCKET);
		register("growing_bucket", GROWINGBUCKET);
		register("sleeping_bag", SLEEPINGBAG);
		register("ray_gun", RAYGUNITEM);
		register("ray", RAY);
		register("delicious_sandwich", DELICIOUSSANDWICH);

		// Block items take their block's id.
		register("shrinking_fluid_source", SHRINKING_FLUID_SOURCE);
		register("growing_fluid_source", GROWING_FLUID_SOURCE);
		register("shrinking_cauldron", SHRINKING_CAULDRON);
		register("growth_cauldron", GROWTH_CAULDRON);
		register("hamster_wheel", HAMSTER_WHEEL);
		register("size_platform", SIZE_PLATFORM);
	}

	private static void register(String name, class_1792 item) {
		class_2378.method_10230(class_2378.field_11142, new class_2960("scopic", name), item);
	}

	public static void registerPredicates() {
		// 1 in projectile mode; an untagged ray is in it, as in SizeRayItem.
		registerPredicate(RAYGUNITEM, "projectile", stack ->
				!stack.method_7985() || !stack.method_7969().method_10545("projectileMode") || stack.method_7969().method_10577("projectileMode") ? 1.0F : 0.0F);
		// The mode the screen set, 0 (Multiply) to 5 (Steal).
		registerPredicate(SIZE_CONTROLLER, "mode", stack -> stack.method_7985() ? (float) stack.method_7969().method_10550("mode") : 0.0F);
	}

	private static void registerPredicate(class_1792 item, String name, Function<class_1799, Float> predicate) {
		FabricModelPredicateProviderRegistry.register(item, new class_2960("scopic", name), (stack, world, entity, seed) -> predicate.apply(stack));
	}
}
