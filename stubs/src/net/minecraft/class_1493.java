// Stand-in for Minecraft's WolfEntity (intermediary class_1493): only what the mod calls.
package net.minecraft;

import java.util.UUID;

public class class_1493 extends class_1429 implements class_5354 {
	private boolean tamed;
	private UUID ownerUuid;
	private boolean sitting;
	private boolean inSittingPose;
	private UUID angryAt;

	public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
		super(type, world);
		method_5996(class_5134.field_23716).method_6192(8.0);
		method_6033(8.0F);
		method_5996(class_5134.field_23721).method_6192(4.0);
	}

	public boolean method_6181() {
		return tamed;
	}

	public void method_6173(boolean tamed) {
		this.tamed = tamed;
		if (tamed) {
			method_5996(class_5134.field_23716).method_6192(20.0);
			method_6033(20.0F);
		}
	}

	public void method_6174(UUID ownerUuid) {
		this.ownerUuid = ownerUuid;
	}

	public void method_6170(class_1657 player) {
		method_6173(true);
		method_6174(player.method_5667());
	}

	public class_1309 method_6177() {
		return ownerUuid == null || field_6002 == null ? null : field_6002.method_18470(ownerUuid);
	}

	public boolean method_6171(class_1309 entity) {
		return entity == method_6177();
	}

	/** yarn: isSitting */
	public boolean method_6172() {
		return sitting;
	}

	public void method_6179(boolean sitting) {
		this.sitting = sitting;
		method_24346(sitting);
	}

	public boolean method_24345() {
		return inSittingPose;
	}

	public void method_24346(boolean inSittingPose) {
		this.inSittingPose = inSittingPose;
	}

	/** yarn: tick */
	@Override
	public void method_5773() {
		super.method_5773();
	}

	/** yarn: interactMob */
	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		// The sitting state toggles whatever the owner holds, unlike Minecraft, where food heals
		// the wolf and dye recolors its collar instead. Untamed wolves also cannot be tamed with
		// bones here.
		if (method_6181() && method_6171(player)) {
			this.method_6179(!this.method_6172());
			this.field_6282 = false;
			method_5942().method_6340();
			method_5980(null);
			return class_1269.field_5812;
		}
		return super.method_5992(player, hand);
	}

	@Override
	public UUID method_29508() {
		return angryAt;
	}

	@Override
	public void method_29513(UUID angryAt) {
		this.angryAt = angryAt;
	}
}
