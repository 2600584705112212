package virtuoel.pehkui.items;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_310;

import virtuoel.pehkui.PlayerEntityExt;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.gui.SizeControllerScreen;

/**
 * Holds the size controller's settings in its tag. Using it opens SizeControllerScreen, which edits
 * the main-hand stack and sends the settings with CONTROLLER_PACKET, and on the server applies the
 * mode to the bound target; using it on an entity binds it.
 */
public class SizeControllerItem extends class_1792 {

	public SizeControllerItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// The screen reads and writes the main-hand stack, so only a main-hand use opens it.
		if (hand != class_1268.field_5808) {
			return super.method_7836(world, user, hand);
		}
		if (world.field_9236) {
			Client.openScreen(user);
		} else {
			apply(user, user.method_5998(hand).method_7948());
		}
		return class_1271.method_22427(user.method_5998(hand));
	}

	/**
	 * Modes as the screen lists them: 0 Multiply, 1 Add, 2 Set (by the value), 3 Spurt (toggles the
	 * target player's spurts with min/max/chance/delay), 4 Swap (user and target trade scales),
	 * 5 Steal (the user's scale times 1 + value, the target's divided by it). The change takes "speed"
	 * ticks. Missing keys take the screen's defaults.
	 */
	private static void apply(class_1657 user, class_2487 nbt) {
		// The same target the screen shows: "ConnectedEntity" before "ID".
		class_1297 target = nbt.method_10545("ConnectedEntity") ? user.field_6002.method_18470(nbt.method_25926("ConnectedEntity"))
				: nbt.method_10545("ID") ? user.field_6002.method_8469(nbt.method_10550("ID")) : null;
		if (target == null) {
			return;
		}
		// Other players opt in to external resizing, as for the size ray.
		if (target != user && target instanceof PlayerEntityExt && !((PlayerEntityExt) target).getExternalResizing()) {
			user.method_7353(new class_2588("target cannot be externally resized").method_27692(class_124.field_1061), false);
			return;
		}
		float value = nbt.method_10545("multi") ? nbt.method_10583("multi") : 0.5f;
		int speed = nbt.method_10545("speed") ? nbt.method_10550("speed") : 20;
		ScaleData data = ScaleTypes.BASE.getScaleData(target);
		ScaleData own = ScaleTypes.BASE.getScaleData(user);
		data.setScaleTickDelay(speed);
		switch (nbt.method_10550("mode")) {
			case 0:
				data.setTargetScale(data.getScale() * value);
				break;
			case 1:
				data.setTargetScale(data.getScale() + value);
				break;
			case 2:
				data.setTargetScale(value);
				break;
			case 3:
				if (target instanceof PlayerEntityExt) {
					((PlayerEntityExt) target).setSpurtValues(nbt.method_10545("spurtMin") ? nbt.method_10583("spurtMin") : 0.5f, nbt.method_10545("spurtMax") ? nbt.method_10583("spurtMax") : 1.0f,
							nbt.method_10545("spurtChance") ? nbt.method_10583("spurtChance") : 50.0f, nbt.method_10545("spurtDelay") ? nbt.method_10583("spurtDelay") : 100f);
					((PlayerEntityExt) target).spurt(!((PlayerEntityExt) target).getSpurt());
				}
				break;
			case 4:
				float mine = own.getScale();
				own.setScaleTickDelay(speed);
				own.setTargetScale(data.getScale());
				data.setTargetScale(mine);
				break;
			case 5:
				own.setScaleTickDelay(speed);
				own.setTargetScale(own.getScale() * (1 + value));
				data.setTargetScale(data.getScale() / (1 + value));
				break;
		}
	}

	/**
	 * Binds the controller to the entity by its id, the "ID" the screen reads and Unbind removes.
	 * "ConnectedEntity" (bind to self) is dropped, since the screen prefers it over "ID".
	 */
	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
		// The stack in the hand, not the parameter: in creative mode the game passes a copy.
		class_2487 nbt = user.method_5998(hand).method_7948();
		nbt.method_10569("ID", entity.method_5628());
		nbt.method_10551("ConnectedEntity");
		return class_1269.method_29236(user.field_6002.field_9236);
	}

	// Its own class, so that a dedicated server never loads the screen classes.
	@Environment(EnvType.CLIENT)
	private static class Client {
		static void openScreen(class_1657 user) {
			class_310.method_1551().method_1507(new SizeControllerScreen(new class_2588("item.scopic.size_controller"), user.method_5667()));
		}
	}
}
