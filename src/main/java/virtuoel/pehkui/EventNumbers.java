/*
 * Contract for numbers that events read: multipliers for siphon, kill siphon, XP, XP level, damage
 * and movement, day and night scales, an operation value, and a block list kept alongside a
 * separate list of float values addressed by index. The hassiphonmultiplier and
 * hasKillSiphonMultiplier flags report whether those two multipliers are set.
 */
package virtuoel.pehkui;

import java.util.ArrayList;

import net.minecraft.class_2248;

public interface EventNumbers {
	 void siphonMultiplier(float mult);
	 void killSiphonAmount(float amount);
	 void xpMultiplier(float amount);
	 void xpLevelMultiplier(float mult);
	 void damageScaleMult(float mult);
	 void setMoveScaleMult(float mult);
	 void setDayScale(float mult);
	 void setNightScale(float mult);
	boolean hassiphonmultiplier();
	boolean hasKillSiphonMultiplier();
	float getSiphonMultiplier();
	float getKillSiphonMultiplier();
	float getXpMultiplier();
	float getXpLevelMultiplier();
	float getDamageScaleMult();
	float getMovementScaleMult();
	float getDayScale();
	float getNightScale();
	void addBlockToList(class_2248 block);
	void addBlockFloatToList(Float val);
	void RemoveBlockFromList(class_2248 block);
	void RemoveBlockFloatFromList(int index);
	void modifyBlockFloatValue(int index, float newval);
	void setOperation(int newval);

	float getBlockFloatValue(int index);
	float getOperation();
	void clearBlocks();
	void clearFloats();
	ArrayList<class_2248> GetBlockArray();
}
