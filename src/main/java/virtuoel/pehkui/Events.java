/*
 * Contract for nine on/off event toggles, each with a setter and a getter: siphon, kill siphon,
 * block break, all-block break, XP, XP level, damage, movement and day-cycle scaling.
 */
package virtuoel.pehkui;

public interface Events {
	void setSiphon(boolean bool);
	void setKillSiphon(boolean bool);
	void setBlockBreak(boolean bool);
	void setAllBlockBreak(boolean bool);
	void setXpScale(boolean bool);
	void setXpLevelScale(boolean bool);
	void setDamageScaling(boolean bool);
	void setMovementScaling(boolean bool);
	void setDaycycleScaling(boolean bool);
	boolean getSiphon();
	boolean getKillSiphon();
	boolean getBlockBreak();
	boolean getAllBlockBreak();
	boolean getXpScale();
	boolean getXpLevelScale();
	boolean getDamageScaling();
	boolean getMovementScaling();
	boolean getDaycycleScaling();
	
}
