// Stand-in for Minecraft's HungerManager (intermediary class_1702): only what the mod calls.
package net.minecraft;

public class class_1702 {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustion;
	private int foodTickTimer;

	/** yarn: add */
	public void method_7585(int food, float saturationModifier) {
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + (float) food * saturationModifier * 2.0F, (float) this.foodLevel);
	}

	/** yarn: eat */
	public void method_7579(class_1792 item, class_1799 stack) {
		if (item.method_19263()) {
			var food = item.method_19264();
			this.method_7585(food.method_19230(), food.method_19231());
		}
	}

	public void method_7588(class_1657 player) {
		if (exhaustion > 4.0F) {
			exhaustion -= 4.0F;
			if (saturationLevel > 0.0F) {
				saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
			} else {
				foodLevel = Math.max(foodLevel - 1, 0);
			}
		}
		if (foodLevel <= 0 && ++foodTickTimer >= 80) {
			foodTickTimer = 0;
			player.method_5643(class_1282.field_5852, 1.0F);
		}
	}

	/** yarn: addExhaustion */
	public void method_7583(float exhaustion) {
		this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
	}

	public float method_35219() {
		return exhaustion;
	}

	public void method_35218(float exhaustion) {
		this.exhaustion = exhaustion;
	}

	public int method_7586() {
		return foodLevel;
	}

	public void method_7580(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float method_7589() {
		return saturationLevel;
	}

	public void method_7581(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}

	public boolean method_7587() {
		return foodLevel < 20;
	}

	public void method_7584(class_2487 nbt) {
		if (nbt.method_10545("foodLevel")) {
			this.foodLevel = nbt.method_10550("foodLevel");
			this.foodTickTimer = nbt.method_10550("foodTickTimer");
			this.saturationLevel = nbt.method_10583("foodSaturationLevel");
			this.exhaustion = nbt.method_10583("foodExhaustionLevel");
		}
	}

	public void method_7582(class_2487 nbt) {
		nbt.method_10569("foodLevel", foodLevel);
		nbt.method_10569("foodTickTimer", foodTickTimer);
		nbt.method_10548("foodSaturationLevel", saturationLevel);
		nbt.method_10548("foodExhaustionLevel", exhaustion);
	}
}
