/*
 * Exposes emote and limb resizing flags and a float factor; setEmote and enableLimb set the values
 * that getEmoteResizing and getLimbResizing return.
 */
package virtuoel.pehkui.interfaces;

public interface EmoteResizing {

    boolean getEmoteResizing();
    boolean getLimbResizing();
    float getResizingFactor();
    void setEmote(boolean emote);
    void enableLimb(boolean limb);
    void setResizingFactor(float factor);
}
