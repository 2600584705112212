// Stand-in for Minecraft's TradeOffer (intermediary class_1914): only what the mod calls.
package net.minecraft;

public class class_1914 {
	private final class_1799 field_9146;
	private final class_1799 field_9150;

	public class_1914(class_1799 buyItem, class_1799 sellItem, int maxUses, int merchantExperience, float priceMultiplier) {
		this.field_9146 = buyItem;
		this.field_9150 = sellItem;
	}

	public class_1799 method_19272() {
		return this.field_9146;
	}

	public class_1799 method_8250() {
		return this.field_9150;
	}
}
