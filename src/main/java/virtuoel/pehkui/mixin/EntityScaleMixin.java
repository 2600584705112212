/*
 * Attaches a map of scale data to each entity, with one entry per scale type, made the first time
 * that type is asked for. At the start of every tick each entry is stepped, and entries that
 * report a change are gathered; a base change also recomputes the entity's dimensions. On the
 * server, the changed entries go out in one packet to the players tracking the entity, and to the
 * entity itself if it is a player. The map is saved under one NBT compound and read back from it,
 * and getDimensions multiplies the box by the base scale.
 */
package virtuoel.pehkui.mixin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import virtuoel.pehkui.Pehkui;
import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;
import virtuoel.pehkui.api.ScaleTypes;
import virtuoel.pehkui.util.ScaleDataHolder;
import virtuoel.pehkui.util.ScaleUtils;

/**
 * Gives every entity its scale data: stepped on each tick, saved with the entity's NBT, and sent
 * to the clients that track the entity whenever it changes on the server. The base scale sizes
 * the entity's box.
 */
@Mixin(class_1297.class)
public class EntityScaleMixin implements ScaleDataHolder
{
	/**
	 * Insertion order sets the order in which entries are ticked, written into the packet and
	 * saved.
	 */
	@Unique
	private final Map<ScaleType, ScaleData> pehkui_scaleData = new LinkedHashMap<>();
	
	@Override
	public ScaleData pehkui_getScaleData(ScaleType type)
	{
		final ScaleData data = pehkui_scaleData.get(type);
		if (data != null)
		{
			return data;
		}
		// A relative type asks for its parent first, so the parent is inserted earlier and ticks
		// before its child.
		final ScaleData created = new ScaleData(type.relativeTo == null ? null : pehkui_getScaleData(type.relativeTo));
		pehkui_scaleData.put(type, created);
		return created;
	}
	
	@Inject(method = "tick", at = @At("HEAD"))
	private void pehkui_onTick(CallbackInfo info)
	{
		final class_1297 self = (class_1297) (Object) this;
		final List<Map.Entry<ScaleType, ScaleData>> changed = new ArrayList<>();
		for (Map.Entry<ScaleType, ScaleData> entry : pehkui_scaleData.entrySet())
		{
			entry.getValue().tick();
			if (entry.getValue().takeDirty())
			{
				changed.add(entry);
				if (entry.getKey() == ScaleTypes.BASE)
				{
					// Recomputing the dimensions here makes the box pick up the new base scale
					// through pehkui_onGetDimensions.
					self.method_18382();
				}
			}
		}
		
		// The client runs the same stepping but never sends, and nothing is sent when no entry
		// changed.
		if (changed.isEmpty() || self.field_6002 == null || self.field_6002.field_9236)
		{
			return;
		}
		final class_2540 buf = PacketByteBufs.create();
		// The packet holds the entity id as a varint and the entry count as an int, then each
		// entry's type identifier and its NBT, which ScaleUtils.buildScaleNbtFromPacketByteBuf
		// reads back.
		buf.method_10804(self.method_5628());
		buf.writeInt(changed.size());
		for (Map.Entry<ScaleType, ScaleData> entry : changed)
		{
			buf.method_10812(ScaleRegistries.getId(ScaleRegistries.SCALE_TYPES, entry.getKey()));
			buf.method_10794(entry.getValue().writeNbt(new class_2487()));
		}
		// A set, so a player that is also among its own trackers gets one packet, not two.
		final Collection<class_3222> receivers = new LinkedHashSet<>(PlayerLookup.tracking(self));
		if (self instanceof class_3222 player)
		{
			receivers.add(player);
		}
		for (class_3222 player : receivers)
		{
			// Each receiver gets its own copy of the buffer rather than sharing one read position.
			ServerPlayNetworking.send(player, Pehkui.SCALE_PACKET, PacketByteBufs.copy(buf));
		}
	}
	
	@Inject(method = "getDimensions", at = @At("RETURN"), cancellable = true)
	private void pehkui_onGetDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> info)
	{
		final class_1297 self = (class_1297) (Object) this;
		// Width and height both multiply by the base scale: at 0.25, a 0.6 by 1.8 player box
		// becomes 0.15 by 0.45.
		info.setReturnValue(info.getReturnValue().method_19539(ScaleUtils.getBoundingBoxWidthScale(self), ScaleUtils.getBoundingBoxHeightScale(self)));
	}
	
	@Inject(method = "writeNbt", at = @At("TAIL"))
	private void pehkui_onWriteNbt(class_2487 nbt, CallbackInfoReturnable<class_2487> info)
	{
		final class_2487 types = new class_2487();
		for (Map.Entry<ScaleType, ScaleData> entry : pehkui_scaleData.entrySet())
		{
			final class_2960 id = ScaleRegistries.getId(ScaleRegistries.SCALE_TYPES, entry.getKey());
			types.method_10566(id.toString(), entry.getValue().writeNbt(new class_2487()));
		}
		nbt.method_10566("scopic:scale_data_types", types);
	}
	
	@Inject(method = "readNbt", at = @At("TAIL"))
	private void pehkui_onReadNbt(class_2487 nbt, CallbackInfo info)
	{
		// An entity saved without this compound yields an empty one, so the loop does nothing;
		// keys that name no registered type are skipped.
		final class_2487 types = nbt.method_10562("scopic:scale_data_types");
		for (String key : types.method_10541())
		{
			final ScaleType type = ScaleRegistries.getEntry(ScaleRegistries.SCALE_TYPES, new class_2960(key));
			if (type != null)
			{
				pehkui_getScaleData(type).readNbt(types.method_10562(key));
			}
		}
	}
}
