// Stand-in for Minecraft's ModelPart (intermediary class_630): only what the mod calls.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class class_630 {
	public float field_3657;
	public float field_3656;
	public float field_3655;
	public float field_3654;
	public float field_3675;
	public float field_3674;
	private final List<class_628> field_3663;
	private final Map<String, class_630> field_3661;

	public class_630(List<class_628> cuboids, Map<String, class_630> children) {
		this.field_3663 = cuboids;
		this.field_3661 = children;
	}

	public class_630() {
		this(List.of(), Map.of());
	}

	public class_630 method_32086(String name) {
		class_630 part = this.field_3661.get(name);
		if (part == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return part;
	}

	public Stream<class_630> method_32088() {
		return Stream.concat(Stream.of(this), this.field_3661.values().stream().flatMap(class_630::method_32088));
	}

	public boolean method_38692() {
		return this.field_3663.isEmpty();
	}

	public void method_17138(class_630 part) {
		this.field_3654 = part.field_3654;
		this.field_3675 = part.field_3675;
		this.field_3674 = part.field_3674;
		this.field_3657 = part.field_3657;
		this.field_3656 = part.field_3656;
		this.field_3655 = part.field_3655;
	}

	public void method_22703(class_4587 matrices) {
		matrices.method_22904(this.field_3657 / 16.0F, this.field_3656 / 16.0F, this.field_3655 / 16.0F);
		if (this.field_3674 != 0.0F) {
			matrices.method_22907(class_1160.field_20707.method_23626(this.field_3674));
		}
		if (this.field_3675 != 0.0F) {
			matrices.method_22907(class_1160.field_20705.method_23626(this.field_3675));
		}
		if (this.field_3654 != 0.0F) {
			matrices.method_22907(class_1160.field_20703.method_23626(this.field_3654));
		}
	}

	// yarn: Cuboid
	public static class class_628 {
	}
}
