// Stand-in for Minecraft's AbstractBlock (intermediary class_4970): only what the mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import java.util.Random;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
	protected final class_3614 field_23158;
	protected final boolean field_23159;
	protected final class_2498 field_23162;
	protected final class_2251 field_23155;

	public class_4970(class_2251 settings) {
		this.field_23158 = settings.field_10668;
		this.field_23159 = settings.field_10664;
		this.field_23162 = settings.field_10665;
		this.field_23155 = settings;
	}

	/** yarn: getOutlineShape */
	@Deprecated
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	/** yarn: getCollisionShape */
	@Deprecated
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return field_23159 ? state.method_26218(world, pos) : class_259.method_1073();
	}

	/** yarn: onUse */
	@Deprecated
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	/** yarn: onBlockBreakStart */
	@Deprecated
	public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {
	}

	/** yarn: onEntityCollision */
	@Deprecated
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
	}

	/** yarn: scheduledTick */
	@Deprecated
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, Random random) {
	}

	@Deprecated
	public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
	}

	@Deprecated
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		if (state.method_31709() && !state.method_27852(newState.method_26204())) {
			world.method_8544(pos);
		}
	}

	@Deprecated
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
	}

	@Deprecated
	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	@Deprecated
	public boolean method_9506(class_2680 state) {
		return false;
	}

	@Deprecated
	public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
		return 0;
	}

	@Deprecated
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	@Deprecated
	public class_3610 method_9545(class_2680 state) {
		return class_3612.field_15906.method_15785();
	}

	public float method_36555() {
		return field_23155.field_10669;
	}

	public class_3620 method_26403() {
		return field_23155.field_10662.apply(this.method_26160().method_9564());
	}

	public abstract class_1792 method_8389();

	protected abstract class_2248 method_26160();

	// yarn: Settings
	public static class class_2251 {
		class_3614 field_10668;
		Function<class_2680, class_3620> field_10662;
		boolean field_10664 = true;
		class_2498 field_10665 = class_2498.field_11544;
		ToIntFunction<class_2680> field_10663 = state -> 0;
		float field_10669;
		boolean field_23180;

		protected class_2251(class_3614 material) {
			this(material, material.method_15803());
		}

		protected class_2251(class_3614 material, class_3620 mapColor) {
			this(material, state -> mapColor);
		}

		protected class_2251(class_3614 material, Function<class_2680, class_3620> mapColorProvider) {
			this.field_10668 = material;
			this.field_10662 = mapColorProvider;
		}

		public static class_2251 method_9637(class_3614 material) {
			return new class_2251(material);
		}

		public static class_2251 method_9639(class_3614 material, class_3620 mapColor) {
			return new class_2251(material, mapColor);
		}

		public static class_2251 method_9630(class_4970 block) {
			class_2251 source = block.field_23155;
			class_2251 settings = new class_2251(source.field_10668, source.field_10662);
			settings.field_10664 = source.field_10664;
			settings.field_10665 = source.field_10665;
			settings.field_10663 = source.field_10663;
			settings.field_10669 = source.field_10669;
			settings.field_23180 = source.field_23180;
			return settings;
		}

		public class_2251 method_9634() {
			// Vanilla also makes the block non-opaque here; this stub only turns off collision.
			this.field_10664 = false;
			return this;
		}

		/**
		 * Vanilla marks the block non-opaque here; this stub changes nothing.
		 */
		public class_2251 method_22488() {
			return this;
		}

		public class_2251 method_9626(class_2498 soundGroup) {
			this.field_10665 = soundGroup;
			return this;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
			this.field_10663 = luminance;
			return this;
		}

		public class_2251 method_9618() {
			return method_9632(0.0F);
		}

		/**
		 * Vanilla sets blast resistance to the same value too; this stub stores hardness only.
		 */
		public class_2251 method_9632(float strength) {
			this.field_10669 = strength;
			return this;
		}

		/**
		 * Vanilla takes the source block's loot table here; this stub ignores the source.
		 */
		public class_2251 method_16228(class_2248 source) {
			return this;
		}

		public class_2251 method_26250() {
			this.field_23180 = true;
			return this;
		}
	}

	// yarn: AbstractBlockState
	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		private final int field_23167;
		private final boolean field_23169;
		private final class_3620 field_23171;
		private final float field_23172;

		protected class_4971(class_2248 block, ImmutableMap<class_2769<?>, Comparable<?>> propertyMap) {
			super(block, propertyMap);
			class_2251 settings = block.field_23155;
			this.field_23167 = settings.field_10663.applyAsInt(this.method_26233());
			this.field_23169 = settings.field_23180;
			this.field_23171 = settings.field_10662.apply(this.method_26233());
			this.field_23172 = settings.field_10669;
		}

		public class_2248 method_26204() {
			return this.field_24739;
		}

		public boolean method_27852(class_2248 block) {
			return this.method_26204() == block;
		}

		public boolean method_26164(class_3494<class_2248> tag) {
			return tag.method_15141(this.method_26204());
		}

		public int method_26213() {
			return field_23167;
		}

		public boolean method_26215() {
			return field_23169;
		}

		public class_3620 method_26205(class_1922 world, class_2338 pos) {
			return field_23171;
		}

		public float method_26214(class_1922 world, class_2338 pos) {
			return field_23172;
		}

		public class_2498 method_26231() {
			return this.method_26204().field_23162;
		}

		public class_3610 method_26227() {
			return this.method_26204().method_9545(this.method_26233());
		}

		public boolean method_31709() {
			return this.method_26204() instanceof class_2343;
		}

		public class_265 method_26218(class_1922 world, class_2338 pos) {
			return this.method_26172(world, pos, class_3726.method_16194());
		}

		public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
			return this.method_26204().method_9530(this.method_26233(), world, pos, context);
		}

		public class_265 method_26220(class_1922 world, class_2338 pos) {
			return this.method_26194(world, pos, class_3726.method_16194());
		}

		public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
			return this.method_26204().method_9549(this.method_26233(), world, pos, context);
		}

		public boolean method_26234(class_1922 world, class_2338 pos) {
			// Vanilla tests the collision shape geometrically against a full cube; this stub
			// relies on equals with the full-cube shape.
			return class_259.method_1077().equals(this.method_26220(world, pos));
		}

		public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
			return this.method_26204().method_9534(this.method_26233(), world, hit.method_17777(), player, hand, hit);
		}

		public void method_26178(class_1937 world, class_2338 pos, class_1297 entity) {
			this.method_26204().method_9548(this.method_26233(), world, pos, entity);
		}

		public void method_26179(class_1937 world, class_2338 pos, class_1657 player) {
			this.method_26204().method_9606(this.method_26233(), world, pos, player);
		}

		public void method_26192(class_3218 world, class_2338 pos, Random random) {
			this.method_26204().method_9588(this.method_26233(), world, pos, random);
		}

		public void method_26182(class_1937 world, class_2338 pos, class_2680 state, boolean notify) {
			this.method_26204().method_9615(this.method_26233(), world, pos, state, notify);
		}

		public void method_26197(class_1937 world, class_2338 pos, class_2680 state, boolean moved) {
			this.method_26204().method_9536(this.method_26233(), world, pos, state, moved);
		}

		public void method_26181(class_1937 world, class_2338 pos, class_2248 block, class_2338 posFrom, boolean notify) {
			this.method_26204().method_9612(this.method_26233(), world, pos, block, posFrom, notify);
		}

		public class_2680 method_26191(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
			return this.method_26204().method_9559(this.method_26233(), direction, neighborState, world, pos, neighborPos);
		}

		public int method_26195(class_1922 world, class_2338 pos, class_2350 direction) {
			return this.method_26204().method_9524(this.method_26233(), world, pos, direction);
		}

		protected abstract class_2680 method_26233();
	}
}
