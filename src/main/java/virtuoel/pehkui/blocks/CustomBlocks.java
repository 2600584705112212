/*
 * Builds six block instances as static fields when the class initializes, and registers them in
 * registry field_11146 under the scopic namespace through registerBlocks. The two fluid blocks
 * take whatever CustomFluids' still-fluid fields hold at that moment. Both cauldrons copy the
 * settings of block field_10593, apply method_16228 with block field_27097, give a per-state
 * function returning 3 for every state, and pass null plus their own behavior map.
 */
package virtuoel.pehkui.blocks;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import virtuoel.pehkui.fluids.CustomFluids;

/**
 * Class to handle Block registration and properties setting
 */
public class CustomBlocks {
    //Shrinking fluid.
    public static class_2248 SHRINK_FLUID_BLOCK = new ShrinkingFluidBlock(CustomFluids.SHRINKING_FLUID_STILL, FabricBlockSettings.of(class_3614.field_15920).noCollision().nonOpaque().dropsNothing());

    //Growth fluid.
    public static class_2248 GROWING_FLUID_BLOCK = new GrowingFluidBlock(CustomFluids.GROWING_FLUID_STILL, FabricBlockSettings.of(class_3614.field_15920).noCollision().nonOpaque().dropsNothing());

    //Shrink Cauldron Block
    public static class_2248 SHRINK_CAULDRON_BLOCK = new ShrinkCauldronBlock(class_4970.class_2251
            .method_9630(class_2246.field_10593).method_16228(class_2246.field_27097).method_9631(state -> 3), null,
            CustomCauldronBehaviour.SHRINK_CAULDRON_BEHAVIOR
    );

    //Growth Cauldron Block
    public static class_2248 GROWTH_CAULDRON_BLOCK = new GrowthCauldronBlock(class_4970.class_2251
            .method_9630(class_2246.field_10593).method_16228(class_2246.field_27097).method_9631(state -> 3), null,
            CustomCauldronBehaviour.GROW_CAULDRON_BEHAVIOR
    );

    //Hamster Wheel
    public static class_2248 HAMPSTER_WHEEL = new HamsterWheelBlock(class_4970.class_2251
            .method_9630(class_2246.field_10033).method_9634()
    );

    // Size Platform
    public static SizePlatformBlock SIZE_PLATFORM = new SizePlatformBlock(class_4970.class_2251
            .method_9637(class_3614.field_15953)
    );

    /**
     * The instances already exist once the class is loaded, so this call only adds them to the
     * registry and builds nothing new; each id pairs the scopic namespace with the path shown.
     */
    public static void registerBlocks() {
        //Shrinking fluid.
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "shrinking_fluid_source"), SHRINK_FLUID_BLOCK);

        //Growth fluid.
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "growing_fluid_source"), GROWING_FLUID_BLOCK);

        // The two cauldrons are registered as separate blocks, so each keeps its own behavior map.
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "shrinking_cauldron"), SHRINK_CAULDRON_BLOCK);
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "growth_cauldron"), GROWTH_CAULDRON_BLOCK);

        // The registry path is spelled hamster_wheel although the field is HAMPSTER_WHEEL, so
        // lookups by id must use the path spelling.
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "hamster_wheel"), HAMPSTER_WHEEL);

        // SIZE_PLATFORM is typed as SizePlatformBlock rather than class_2248, so code reading the
        // field gets the specific type while registration still accepts it as a block.
        class_2378.method_10230(class_2378.field_11146, new class_2960("scopic", "size_platform"), SIZE_PLATFORM);
    }
}
