/*
 * Exposes delay ticks, a cosmetic flag and lifetime through setters and one getter.
 */
package virtuoel.pehkui.util;

public interface EntityHelper
{
	public void setDelayticks(int delayticks);
	public void setCosmetic(boolean cosmetic, int lifetime);
	public void setLifetime(int lifetime);
	public boolean getCosmetic();
}
