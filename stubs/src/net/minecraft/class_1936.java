// Stand-in for Minecraft's WorldAccess (intermediary class_1936): only what the mod calls.
package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public interface class_1936 extends class_4538 {
	Random method_8409();

	boolean method_8652(class_2338 pos, class_2680 state, int flags);

	boolean method_8650(class_2338 pos, boolean move);

	void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

	void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

	void method_32888(class_1297 entity, class_5712 event, class_2338 pos);

	List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

	default List<class_1297> method_8335(class_1297 except, class_238 box) {
		return this.method_8333(except, box, entity -> !entity.method_7325());
	}

	<T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate);

	default <T extends class_1297> List<T> method_18467(Class<T> entityClass, class_238 box) {
		return this.method_8390(entityClass, box, entity -> !entity.method_7325());
	}

	List<? extends class_1657> method_18456();
}
