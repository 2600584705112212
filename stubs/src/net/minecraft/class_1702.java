// Stand-in for Minecraft's HungerManager (intermediary class_1702): only what the mod calls.
package net.minecraft;

public class class_1702 {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;
	private float exhaustion;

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

	/** yarn: addExhaustion */
	public void method_7583(float exhaustion) {
		this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
	}

	/** The hunger update, only its exhaustion: above 4 it takes a point of saturation, or of food when none is left. */
	public void method_7588(class_1657 player) {
		if (this.exhaustion > 4.0F) {
			this.exhaustion -= 4.0F;
			if (this.saturationLevel > 0.0F) {
				this.saturationLevel = Math.max(this.saturationLevel - 1.0F, 0.0F);
			} else {
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
			}
		}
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

	public boolean method_7587() {
		return foodLevel < 20;
	}
}
