/*
 * Creates and registers four fluid instances, the still and flowing variants of a shrinking and a
 * growing fluid, under the "scopic" namespace. The instances are built while the class is first
 * initialized, so the public constants are ready as soon as any member of the class is touched.
 */
package virtuoel.pehkui.fluids;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3609;

public class CustomFluids
{
	public static final class_3609 SHRINKING_FLUID_STILL = register("shrinking_fluid_still", new ShrinkingFluid.Still());
	public static final class_3609 SHRINKING_FLUID_FLOWING = register("shrinking_fluid_flowing", new ShrinkingFluid.Flowing());
	public static final class_3609 GROWING_FLUID_STILL = register("growing_fluid_still", new GrowingFluid.Still());
	public static final class_3609 GROWING_FLUID_FLOWING = register("growing_fluid_flowing", new GrowingFluid.Flowing());

	/**
	 * Registers the fluid in class_2378.field_11154 under the id scopic:name and returns it, so
	 * each constant holds the registered instance.
	 */
	private static class_3609 register(String name, class_3609 flowableFluid)
	{
		return class_2378.method_10230(class_2378.field_11154, new class_2960("scopic", name), flowableFluid);
	}

	/**
	 * The body is empty, but calling it forces the class to initialize, which runs the four
	 * register calls above.
	 */
	public static void registerFluids()
	{
	}
}
