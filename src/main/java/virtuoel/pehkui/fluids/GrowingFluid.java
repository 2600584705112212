/*
 * Defines a growing fluid in two variants, Still and Flowing, that refer to each other through the
 * CustomFluids constants. When turned into a block it places CustomBlocks.GROWING_FLUID_BLOCK, and
 * its bucket is RegisterItems.GROWINGBUCKET. The base class holds the shared behaviour; the nested
 * subclasses differ only in which state properties they add and in the level and still flag they
 * report. Every state of either variant carries CustomProperties.FLUID_STRENGHT, which
 * method_15790 copies onto the block state.
 */
package virtuoel.pehkui.fluids;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

import virtuoel.pehkui.blocks.CustomBlocks;
import virtuoel.pehkui.blocks.CustomProperties;
import virtuoel.pehkui.items.RegisterItems;

public class GrowingFluid extends class_3609 {
    @Override
    public class_3611 method_15750() {
        return CustomFluids.GROWING_FLUID_FLOWING;
    }

    @Override
    public class_3611 method_15751() {
        return CustomFluids.GROWING_FLUID_STILL;
    }

    @Override
    protected boolean method_15737() {
        return false;
    }

    @Override
    protected void method_15730(class_1936 world, class_2338 pos, class_2680 state) {
        // The block entity at pos is looked up only when the state reports having one; otherwise
        // null is passed to class_2248.method_9610 along with the state.
        final class_2586 blockEntity = state.method_31709() ? world.method_8321(pos) : null;
        class_2248.method_9610(state, world, pos, blockEntity);
    }

    /**
     * This constant and the ones returned below match ShrinkingFluid, so the two fluids differ
     * only in their block and bucket.
     */
    @Override
    protected int method_15733(class_4538 world) {
        return 1;
    }

    @Override
    protected int method_15739(class_4538 world) {
        return 2;
    }

    @Override
    public class_1792 method_15774() {
        return RegisterItems.GROWINGBUCKET;
    }

    @Override
    protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
        return false;
    }

    @Override
    public boolean method_15780(class_3611 fluid) {
        // Either variant counts as the same fluid, so Still and Flowing states match each other.
        return fluid == CustomFluids.GROWING_FLUID_STILL || fluid == CustomFluids.GROWING_FLUID_FLOWING;
    }

    @Override
    public int method_15789(class_4538 world) {
        return 5;
    }

    @Override
    protected float method_15784() {
        return 100.0F;
    }

    @Override
    protected class_2680 method_15790(class_3610 state) {
        // The level comes from method_15741 of the fluid state, and FLUID_STRENGHT is copied
        // unchanged; the read succeeds because both subclasses add that property.
        return CustomBlocks.GROWING_FLUID_BLOCK.method_9564().method_11657(class_2404.field_11278, method_15741(state)).method_11657(CustomProperties.FLUID_STRENGHT, state.method_11654(CustomProperties.FLUID_STRENGHT));
    }

    @Override
    public boolean method_15793(class_3610 state) {
        return false;
    }

    @Override
    public int method_15779(class_3610 state) {
        // Reads field_15900, which only Flowing adds; Still overrides this with a constant.
        return state.method_11654(field_15900);
    }

    public static class Flowing extends GrowingFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            // Flowing states carry both field_15900 and FLUID_STRENGHT before the parent adds its
            // own properties.
            builder.method_11667(field_15900, CustomProperties.FLUID_STRENGHT);
            super.method_15775(builder);
        }

        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(field_15900);
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }
    }

    public static class Still extends GrowingFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            builder.method_11667(CustomProperties.FLUID_STRENGHT);
            super.method_15775(builder);
        }

        @Override
        public int method_15779(class_3610 state) {
            // Still states have no field_15900, so a fixed 8 is reported instead.
            return 8;
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    }
}
