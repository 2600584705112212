/*
 * Contract for per-entity feature switches: percent and power values, a general can flag, and
 * toggles for shaking, running, shooting with a chance, growing, jumping, walking, sneaking, blow
 * destruction and rotation syncing. setShakeFor sets shaking for a number of ticks.
 */
package virtuoel.pehkui;

public interface FeatureExt {
	void percent(float percent);
	void power(float power);
	void can(boolean val);
	float getPercent();
	float getPower();
	boolean getcan();
	boolean getShake();
	boolean getRun();
	boolean getShoot();
	float getShootChance();
	boolean getGrow();
	boolean getJump();
	boolean getWalk();
	boolean getSneak();
	boolean getBlowDestruction();
	void growCan(boolean bool);
	void jumpCan(boolean bool);
	void setShake(boolean bool);
	void setShakeFor(int ticks);
	void setRun(boolean bool);
	void setSneak(boolean bool);
	void setWalk(boolean bool);
	void setShoot(boolean bool);
	void setShootChance(float percent);
	void setBlowDestruction(boolean bool);
	boolean shouldSyncRotation();
	void setSyncrotation(boolean val);
}
