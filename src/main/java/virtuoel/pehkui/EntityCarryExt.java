/*
 * Declares one boolean flag with a setter and a matching getter.
 */
package virtuoel.pehkui;

public interface EntityCarryExt {
	void iAmCarryingThisBitch(boolean yes);
	boolean plsFuckingWork();
	
}
