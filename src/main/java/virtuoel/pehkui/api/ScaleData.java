package virtuoel.pehkui.api;

import net.minecraft.class_2487;

/**
 * The scale of one type on one entity. Scales start at 1. A target set with setTargetScale is
 * reached in equal steps over the tick delay as the entity ticks; setScale applies at once.
 */
public class ScaleData
{
	private float scale = 1.0F;
	private float initialScale = 1.0F;
	private float targetScale = 1.0F;
	private int scaleTicks = 0;
	private int scaleTickDelay = 20;
	private boolean dirty = false;
	private final ScaleData relativeTo;
	
	public ScaleData(ScaleData relativeTo)
	{
		this.relativeTo = relativeTo;
	}
	
	/**
	 * This type's own scale, times the scale it is relative to, if any.
	 */
	public float getScale()
	{
		return relativeTo == null ? scale : scale * relativeTo.getScale();
	}
	
	public void setScale(float scale)
	{
		this.scale = scale;
		this.initialScale = scale;
		this.targetScale = scale;
		this.scaleTicks = 0;
		this.dirty = true;
	}
	
	public float getTargetScale()
	{
		return targetScale;
	}
	
	public void setTargetScale(float targetScale)
	{
		this.initialScale = scale;
		this.targetScale = targetScale;
		this.scaleTicks = 0;
		this.dirty = true;
	}
	
	public int getScaleTickDelay()
	{
		return scaleTickDelay;
	}
	
	public void setScaleTickDelay(int ticks)
	{
		this.scaleTickDelay = ticks;
		this.dirty = true;
	}
	
	public void tick()
	{
		if (scale != targetScale)
		{
			scaleTicks++;
			scale = scaleTicks >= scaleTickDelay ? targetScale : initialScale + (targetScale - initialScale) * scaleTicks / scaleTickDelay;
			dirty = true;
		}
	}
	
	/**
	 * Whether the scale changed since the last call; the change is then sent to clients.
	 */
	public boolean takeDirty()
	{
		final boolean was = dirty;
		dirty = false;
		return was;
	}
	
	public class_2487 writeNbt(class_2487 tag)
	{
		tag.method_10548("scale", scale);
		tag.method_10548("initial", initialScale);
		tag.method_10548("target", targetScale);
		tag.method_10569("ticks", scaleTicks);
		tag.method_10569("delay", scaleTickDelay);
		return tag;
	}
	
	public void readNbt(class_2487 tag)
	{
		scale = tag.method_10583("scale");
		initialScale = tag.method_10583("initial");
		targetScale = tag.method_10583("target");
		scaleTicks = tag.method_10550("ticks");
		scaleTickDelay = tag.method_10550("delay");
		dirty = true;
	}
	
	public void fromScale(ScaleData other)
	{
		readNbt(other.writeNbt(new class_2487()));
	}
}
