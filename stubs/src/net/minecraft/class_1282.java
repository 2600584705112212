// Stand-in for Minecraft's DamageSource (intermediary class_1282): only what the mod calls.
package net.minecraft;

public class class_1282 {
	public static final class_1282 field_5867 = new class_1282("inFire");
	public static final class_1282 field_5859 = new class_1282("drown");
	public static final class_1282 field_5848 = new class_1282("cactus");
	public static final class_1282 field_5868 = new class_1282("fall");
	public static final class_1282 field_5849 = new class_1282("outOfWorld").method_5542();
	public static final class_1282 field_5869 = new class_1282("generic");

	public final String field_5841;
	private boolean outOfWorld;

	public class_1282(String name) {
		this.field_5841 = name;
	}

	public static class_1282 method_5511(class_1309 attacker) {
		return new class_1285("mob", attacker);
	}

	public static class_1282 method_5532(class_1657 attacker) {
		return new class_1285("player", attacker);
	}

	/**
	 * Minecraft's arrow and thrown sources keep a null attacker null and hold the projectile
	 * separately; here, when no attacker is given, method_5529 returns the projectile itself.
	 */
	public static class_1282 method_5519(class_1297 projectile, class_1297 attacker) {
		return new class_1285("arrow", attacker == null ? projectile : attacker);
	}

	public static class_1282 method_5524(class_1297 projectile, class_1297 attacker) {
		return new class_1285("thrown", attacker == null ? projectile : attacker);
	}

	public static class_1282 method_5531(class_1927 explosion) {
		class_1297 causing = explosion == null ? null : explosion.method_8347();
		return causing != null ? new class_1285("explosion.player", causing) : new class_1282("explosion");
	}

	public class_1297 method_5529() {
		return null;
	}

	protected class_1282 method_5542() {
		this.outOfWorld = true;
		return this;
	}

	public boolean method_5538() {
		return outOfWorld;
	}

	public class_2561 method_5506(class_1309 entity) {
		class_1309 adversary = entity.method_6124();
		String key = "death.attack." + this.field_5841;
		return adversary != null ? new class_2588(key + ".player", entity.method_5476(), adversary.method_5476()) : new class_2588(key, entity.method_5476());
	}
}
