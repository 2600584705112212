// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): only what the mod calls.
package net.minecraft;

public interface class_4597 {
}
