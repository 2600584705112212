// Stand-in for Minecraft's SleepManager (intermediary class_5838): only what the mod calls.
package net.minecraft;

import java.util.List;

public class class_5838 {
	private int field_28854;
	private int field_28855;

	public boolean method_33812(int percentage) {
		return field_28855 >= this.method_33815(percentage);
	}

	public boolean method_33813(int percentage, List<class_3222> players) {
		int ready = (int) players.stream().filter(class_1657::method_7276).count();
		return ready >= this.method_33815(percentage);
	}

	private int method_33815(int percentage) {
		return Math.max(1, class_3532.method_15386((float) (field_28854 * percentage) / 100.0F));
	}

	public boolean method_33811(List<class_3222> players) {
		int total = field_28854;
		int sleeping = field_28855;
		field_28854 = 0;
		field_28855 = 0;
		for (class_3222 player : players) {
			if (!player.method_7325()) {
				field_28854++;
				if (player.method_6113()) {
					field_28855++;
				}
			}
		}
		return (sleeping > 0 || field_28855 > 0) && (total != field_28854 || sleeping != field_28855);
	}
}
