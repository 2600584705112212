// Stand-in for Flan's IPermissionStorage: a world's claims, looked up by position.
package io.github.flemmli97.flan.api.data;

import net.minecraft.class_2338;

public interface IPermissionStorage {
	IPermissionContainer getForPermissionCheck(class_2338 pos);
}
