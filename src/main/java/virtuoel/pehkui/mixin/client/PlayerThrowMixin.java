/*
 * Hooks the start of each class_1657 tick on the client. When the player is a class_746 with
 * field_6252 set and method_31483 returning a passenger, it sends an empty packet on
 * Pehkui.THROW_PACKET.
 */
package virtuoel.pehkui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import virtuoel.pehkui.Pehkui;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public class PlayerThrowMixin
{
	/**
	 * Runs before every tick of a player; only the client's own player sends.
	 */
	@Inject(at = @At("HEAD"), method = "tick")
	public void tick(CallbackInfo info)
	{
		// The double cast lets the mixin use itself as the class_1657 instance it is merged into.
		class_1657 player = (class_1657)(Object)this;
		if (player instanceof class_746 && (player.field_6252 || !player.method_6047().method_7960()))
		{
			class_1297 passenger = player.method_31483();
			// Ask the server to throw the carried passenger when swinging
			if (passenger != null && player.field_6252)
			{
	            // The buffer stays empty, so the channel id alone carries the request; one is sent
	            // on every tick the condition holds.
	            final class_2540 packetByteBuf = PacketByteBufs.create();
	            ClientPlayNetworking.send(Pehkui.THROW_PACKET, packetByteBuf);			
			}
		}
	}
}
