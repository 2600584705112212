// Stand-in for Minecraft's DamageSource (intermediary class_1282): only what the mod calls.
package net.minecraft;

public class class_1282 {
	public static final class_1282 field_5867 = new class_1282("inFire").method_5546();
	public static final class_1282 field_5854 = new class_1282("onFire").method_5508().method_5546();
	public static final class_1282 field_5863 = new class_1282("lava").method_5546();
	public static final class_1282 field_5859 = new class_1282("drown").method_5508();
	public static final class_1282 field_5852 = new class_1282("starve").method_5508();
	public static final class_1282 field_5848 = new class_1282("cactus");
	public static final class_1282 field_5868 = new class_1282("fall").method_5508();
	public static final class_1282 field_5849 = new class_1282("outOfWorld").method_5508().method_5542();
	public static final class_1282 field_5869 = new class_1282("generic").method_5508();
	public static final class_1282 field_5846 = new class_1282("magic").method_5508();

	public final String field_5841;
	private boolean bypassesArmor;
	private boolean outOfWorld;
	private boolean fire;
	private boolean explosive;

	public class_1282(String name) {
		this.field_5841 = name;
	}

	public static class_1282 method_5511(class_1309 attacker) {
		return new class_1285("mob", attacker);
	}

	public static class_1282 method_5532(class_1657 attacker) {
		return new class_1285("player", attacker);
	}

	public static class_1282 method_5519(class_1297 projectile, class_1297 attacker) {
		return new class_1285("arrow", attacker == null ? projectile : attacker);
	}

	public static class_1282 method_5524(class_1297 projectile, class_1297 attacker) {
		return new class_1285("thrown", attacker == null ? projectile : attacker);
	}

	public static class_1282 method_5531(class_1927 explosion) {
		class_1297 causing = explosion == null ? null : explosion.method_8347();
		return causing != null ? new class_1285("explosion.player", causing).method_5518() : new class_1282("explosion").method_5518();
	}

	protected class_1282 method_5518() {
		this.explosive = true;
		return this;
	}

	public boolean method_5535() {
		return explosive;
	}

	public class_1297 method_5529() {
		return null;
	}

	public class_1297 method_5526() {
		return null;
	}

	public String method_5525() {
		return field_5841;
	}

	protected class_1282 method_5508() {
		this.bypassesArmor = true;
		return this;
	}

	public boolean method_5537() {
		return bypassesArmor;
	}

	protected class_1282 method_5542() {
		this.outOfWorld = true;
		return this;
	}

	public boolean method_5538() {
		return outOfWorld;
	}

	protected class_1282 method_5546() {
		this.fire = true;
		return this;
	}

	public boolean method_5534() {
		return fire;
	}

	public class_2561 method_5506(class_1309 entity) {
		class_1309 adversary = entity.method_6124();
		String key = "death.attack." + this.field_5841;
		return adversary != null ? new class_2588(key + ".player", entity.method_5476(), adversary.method_5476()) : new class_2588(key, entity.method_5476());
	}

	@Override
	public String toString() {
		return "DamageSource (" + field_5841 + ")";
	}
}
