// Stand-in for Fabric API's FluidRenderHandler: what a fluid renders with; here only the type the registry holds.
package net.fabricmc.fabric.api.client.render.fluid.v1;

public interface FluidRenderHandler {
}
