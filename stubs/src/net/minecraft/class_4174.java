// Stand-in for Minecraft's FoodComponent (intermediary class_4174): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

/**
 * Unlike vanilla, there is no meat flag.
 */
public class class_4174 {
	private final int field_18659;
	private final float field_18660;
	private final boolean field_18662;
	private final boolean field_18663;
	private final List<Pair<class_1293, Float>> field_18664;

	class_4174(int hunger, float saturationModifier, boolean alwaysEdible, boolean snack, List<Pair<class_1293, Float>> statusEffects) {
		this.field_18659 = hunger;
		this.field_18660 = saturationModifier;
		this.field_18662 = alwaysEdible;
		this.field_18663 = snack;
		this.field_18664 = statusEffects;
	}

	public int method_19230() {
		return this.field_18659;
	}

	public float method_19231() {
		return this.field_18660;
	}

	public boolean method_19233() {
		return this.field_18662;
	}

	public boolean method_19234() {
		return this.field_18663;
	}

	public List<Pair<class_1293, Float>> method_19235() {
		return this.field_18664;
	}

	// yarn: Builder
	public static class class_4175 {
		private int hunger;
		private float saturationModifier;
		private boolean alwaysEdible;
		private boolean snack;
		private final List<Pair<class_1293, Float>> statusEffects = new ArrayList<>();

		public class_4175 method_19238(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public class_4175 method_19237(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		/**
		 * With no setters here for alwaysEdible, snack or effects, every built component has both
		 * flags false and no effects.
		 */
		public class_4174 method_19242() {
			return new class_4174(this.hunger, this.saturationModifier, this.alwaysEdible, this.snack, this.statusEffects);
		}
	}
}
