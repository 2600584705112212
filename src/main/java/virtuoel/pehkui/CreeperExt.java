/*
 * Declares a throwd flag with a getter and a setter, plus a shouldReset flag that can only be set.
 */
package virtuoel.pehkui;

public interface CreeperExt {
	void setThrowd(boolean yes);
	boolean getThrowd();
	void setShouldReset(boolean yes);
}
