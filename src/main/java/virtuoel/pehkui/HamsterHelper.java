/*
 * Maps block positions to living entities through two static parallel lists, so an entity sits at
 * the same index as its position. Adding skips a position that is already present, and removing
 * drops both entries at one index, which keeps the two lists aligned.
 */
package virtuoel.pehkui;

import java.util.ArrayList;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2588;

public class HamsterHelper {
	public static ArrayList<class_1309> entities = new ArrayList<class_1309>();
	public static ArrayList<class_2338> positions = new ArrayList<class_2338>();

	public static class_1309 getEntityAtPos(class_2338 pos) {
		// Returns null when the position is not recorded.
		if (HamsterHelper.entities.size() >= 1 && HamsterHelper.positions.contains(pos)) {
			return HamsterHelper.entities.get(HamsterHelper.positions.indexOf(pos));
		} else {
			return null;
		}
		
	}

	public static void addEntityToState(class_2338 pos, class_1309 entity) {
		if (!positions.contains(pos)) {
			positions.add(pos);
			entities.add(entity);
		}

	}

	public static void removeEntityFromState(class_2338 pos) {
		if (!positions.contains(pos)) {
			return;
		} else {
			// The index is looked up before the position is removed, because removing the position
			// first would lose it.
			entities.remove(positions.indexOf(pos));
			positions.remove(pos);
		}
	}

	public static void displayEntityAndPos(class_2338 pos, class_1657 playerEntity) {
				// pos must be recorded: otherwise indexOf returns -1 and get throws.
				playerEntity.method_7353(new class_2588("entity = " + entities.get(positions.indexOf(pos))),false);
				playerEntity.method_7353(new class_2588("pos = " + positions.contains(pos)),false);
	}
}
