/*
 * Rates how much heat surrounds a player. getNearbyHeatSources collects the 27 world states in the
 * 3x3x3 cube around the player's position, and convertToHeatAndGetHighest maps each of them to a
 * heat value and keeps the largest. Both methods are static and share no state.
 */
package virtuoel.pehkui;

import java.util.ArrayList;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class BlockHeatHelper {

public static ArrayList<class_2680> getNearbyHeatSources(class_1937 world,class_1657 player) {
  ArrayList<class_2680> states = new ArrayList<>();
  for (int y = 0; y < 3; y++) {
    for (int z = 0; z < 3; z++) {

      for (int x = 0; x < 3; x++) {
    	// x, y and z each run from 0 to 2, so subtracting 1 gives offsets from -1 to 1 on every
    	// axis; y is the outer loop, then z, then x.
    	states.add(world.method_8320(player.method_24515().method_10069(x - 1, y - 1, z - 1)));
      }
    }
  }
  return states;
}
public static float convertToHeatAndGetHighest(class_1937 world,class_1657 player) {
  float highest = 0;
  ArrayList<class_2680> states = getNearbyHeatSources(world, player);
  ArrayList<Float> heats = new ArrayList<>();
  for (int i = 0; i < states.size(); i++) {
	class_2680 state = states.get(i);
	if(state.method_27852(class_2246.field_10164)) {
		heats.add(2f);
	}
	if(state.method_27852(class_2246.field_10036) || state.method_27852(class_2246.field_22089)) {
		heats.add(1.5f);
	}
	// These two types count only while method_26213 is above zero, and the same holds for the 0.5
	// group below.
	if((state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) && state.method_26213() > 0) {
		heats.add(1f);
	}
	if((state.method_27852(class_2246.field_10181) || state.method_27852(class_2246.field_16333) || state.method_27852(class_2246.field_16334)) && state.method_26213() > 0) {
		heats.add(0.5f);
	}
	  
    }
  // The result starts at 0, so with no matching state it stays 0; for example, one 1.5 and one 0.5
  // match give 1.5.
  for(int l = 0;l < heats.size();l++) {
	  if(highest < heats.get(l)) {
		  highest = heats.get(l);
	  }
  }
  return highest;
}


}
