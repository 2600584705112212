/*
 * Thin platform block backed by a SizePlatformBlockEntity: each use calls increment(1) on it, and
 * the ticker from method_31645 routes ticks to SizePlatformBlockEntity.tick. POWERED starts false
 * and is forced false again in method_9605. method_9612 keeps POWERED in step with
 * world.method_8479 on neighbour updates.
 */
package virtuoel.pehkui.blocks;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5714;

import org.jetbrains.annotations.Nullable;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.blocks.entities.SizePlatformBlockEntity;

public class SizePlatformBlock extends class_2237 implements class_2343
{
	protected SizePlatformBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default state has POWERED false, matching the value method_9605 sets.
		this.method_9590(this.method_9564().method_11657(POWERED, false));
	}
	/**
	 * SHAPE spans 0–16 on X and Z but only 0–1 on Y, and method_9530 returns it for every state.
	 */
	protected static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
	public static final class_2746 POWERED = class_2741.field_12484;
	@Nullable
	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new SizePlatformBlockEntity(pos, state);
	}
	
	@Override
	protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
		// POWERED is added to the builder before super receives it, so the state definition
		// includes it along with any superclass properties.
		super.method_9515(builder.method_11667(new class_2769[] {POWERED}));
	}
	
	@Nullable
	@Override
	public class_2680 method_9605(class_1750 ctx) {
		// Whatever state the superclass picks for ctx, POWERED is forced to false; within this
		// class it changes only through method_9612.
		return super.method_9605(ctx).method_11657(POWERED, false);
	}
	
	@Nullable
	@Override
	public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
		// The ticker comes from method_31618 comparing type with Pehkui.size_platform_entity. The
		// lambda's cast relies on ticks going to that type's entities.
		return method_31618(type, Pehkui.size_platform_entity, (world2, pos, state2, blockEntity) -> SizePlatformBlockEntity.tick(world2, pos, state2, (SizePlatformBlockEntity)blockEntity));
	}
	
	@Nullable
	@Override
	public <T extends class_2586> class_5714 method_32896(class_1937 world, T blockEntity) {
		return super.method_32896(world, blockEntity);
	}
	
	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
	
	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		// This assumes the block entity at pos is a SizePlatformBlockEntity; a missing or
		// different one makes the call or cast throw. increment(1) runs on every use, before
		// super, without a field_9236 check.
		SizePlatformBlockEntity plat = (SizePlatformBlockEntity) world.method_8321(pos);
		plat.increment(1);
		return super.method_9534(state, world, pos, player, hand, hit);
	}
	
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) 
    {
        return SHAPE;
    }
	
	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
		super.method_9612(state, world, pos, block, fromPos, notify);
		// POWERED is written true only when it was false, but the else branch writes false even
		// when it is already false. Both writes pass flag 2.
		if(world.method_8479(pos)) {
			boolean powered = state.method_11654(POWERED);
			if (!powered) {
				world.method_8652(pos, state.method_11657(POWERED, true), 2);
			}
		} else {
			world.method_8652(pos, state.method_11657(POWERED, false), 2);
		}
	}

}
