/*
 * Declares a getter and a setter for an int block-pierce value.
 */
package virtuoel.pehkui;

public interface ArrowHelper {
	int getBlockPierce();
	void setBlockPiercer(int val);
}
