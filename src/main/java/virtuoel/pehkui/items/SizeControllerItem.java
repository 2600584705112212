package virtuoel.pehkui.items;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2588;
import net.minecraft.class_310;

import virtuoel.pehkui.gui.SizeControllerScreen;

/**
 * Holds the size controller's settings in its tag. Using it opens SizeControllerScreen, which edits
 * the main-hand stack and sends the settings with CONTROLLER_PACKET; using it on an entity binds it.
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
		}
		return class_1271.method_22427(user.method_5998(hand));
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
