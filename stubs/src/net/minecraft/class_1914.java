// Stand-in for Minecraft's TradeOffer (intermediary class_1914): only what the mod calls.
package net.minecraft;

public class class_1914 {
	private final class_1799 field_9146;
	private final class_1799 field_9143;
	private final class_1799 field_9150;
	private int field_9147;
	private final int field_9144;
	private final int field_18679;
	private final float field_18677;

	public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
		this(buyItem, class_1799.field_8037, sellItem, maxUses, merchantExperience, priceMultiplier);
	}

	public class_1914(class_1799 firstBuyItem, class_1799 secondBuyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
		this.field_9146 = firstBuyItem;
		this.field_9143 = secondBuyItem;
		this.field_9150 = sellItem;
		this.field_9144 = maxUses;
		this.field_18679 = merchantExperience;
		this.field_18677 = priceMultiplier;
	}

	public class_1799 method_19272() {
		return this.field_9146;
	}

	public class_1799 method_8247() {
		return this.field_9143;
	}

	public class_1799 method_8250() {
		return this.field_9150;
	}

	public int method_8249() {
		return this.field_9147;
	}

	public int method_8248() {
		return this.field_9144;
	}

	public int method_19279() {
		return this.field_18679;
	}

	public float method_19278() {
		return this.field_18677;
	}

	public void method_8244() {
		++this.field_9147;
	}

	public boolean method_8255() {
		return this.field_9147 >= this.field_9144;
	}
}
