// Stand-in for Minecraft's Properties (intermediary class_2741): only what the mod calls.
package net.minecraft;

public class class_2741 {
	public static final class_2746 field_12484 = class_2746.method_11825("powered");
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2746 field_12528 = class_2746.method_11825("occupied");
	public static final class_2746 field_12537 = class_2746.method_11825("open");
	public static final class_2746 field_12548 = class_2746.method_11825("lit");
	public static final class_2746 field_12480 = class_2746.method_11825("falling");
	public static final class_2746 field_12491 = class_2746.method_11825("in_wall");
	public static final class_2746 field_12489 = class_2746.method_11825("north");
	public static final class_2746 field_12487 = class_2746.method_11825("east");
	public static final class_2746 field_12540 = class_2746.method_11825("south");
	public static final class_2746 field_12527 = class_2746.method_11825("west");
	public static final class_2746 field_12519 = class_2746.method_11825("up");
	public static final class_2746 field_12493 = class_2746.method_11825("attached");
	public static final class_2746 field_12553 = class_2746.method_11825("disarmed");
	public static final class_2746 field_12549 = class_2746.method_11825("signal_fire");
	public static final class_2758 field_12511 = class_2758.method_11867("power", 0, 15);
	public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15);
	public static final class_2758 field_12490 = class_2758.method_11867("level", 1, 8);
	public static final class_2758 field_12536 = class_2758.method_11867("layers", 1, 8);
	public static final class_2758 field_27220 = class_2758.method_11867("level", 1, 3);
	public static final class_2758 field_12498 = class_2758.method_11867("age", 0, 15);
	public static final class_2753 field_12481 = class_2753.method_11844("facing", direction -> direction.method_10166().method_10176());
	public static final class_2753 field_12525 = class_2753.method_11845("facing", class_2350.values());
	public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class);
	public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
	public static final class_2754<class_2750> field_12520 = class_2754.method_11850("hinge", class_2750.class);
	public static final class_2754<class_2738> field_12555 = class_2754.method_11850("face", class_2738.class);
	public static final class_2754<class_3867> field_17104 = class_2754.method_11850("attachment", class_3867.class);
}
