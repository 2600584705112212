// Stand-in for Minecraft's Input (intermediary class_744): only what the mod calls.
package net.minecraft;

public class class_744 {
	public boolean field_3910;
	public boolean field_3909;
	public boolean field_3908;
	public boolean field_3906;
	public boolean field_3904;
}
