// Stand-in for Fabric Loader's platform agent of Mixin: the host runs the client and its server in one process.
package net.fabricmc.loader.impl;

import java.util.Collection;

import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public class HostPlatformAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
	@Override
	public void init() {
	}

	@Override
	public String getSideName() {
		return "CLIENT";
	}

	@Override
	public Collection<IContainerHandle> getMixinContainers() {
		return null;
	}
}
