/*
 * Exposes a single boolean emote-destroy flag through a matching getter and setter.
 */
package virtuoel.pehkui.interfaces;

public interface EmoteDestruction {

    public boolean getEmoteDestroy();
    public void setEmoteDestroy(boolean destroy);
}
