// Stand-in for Fabric Loader's class loading: boots the real Mixin library, applies the mod's mixins
// to the stand-in game classes as the JVM loads them, and defines the classes Mixin generates.
package net.fabricmc.loader.impl;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.MixinEnvironment;

public class HostAgent {
	private static final Set<String> generated = new HashSet<>();
	private static Method defineClass;

	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		// Mixin's generated classes are defined straight into the loader, as Fabric's own loader does.
		instrumentation.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(),
				Map.of("java.lang", Set.of(HostAgent.class.getModule())), Set.of(), Map.of());
		defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
		defineClass.setAccessible(true);
		Host.bootMixin();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("virtuoel/"))) {
					return null;
				}
				try {
					String dotted = name.replace('/', '.');
					byte[] out = HostMixinService.transformer.transformClassBytes(dotted, dotted, bytes);
					defineGenerated(loader, out);
					return out;
				} catch (Throwable t) {
					t.printStackTrace();
					throw t;
				}
			}
		});
	}

	/** Defines the classes Mixin generates (ModifyArgs' Args, mixins' inner classes) that a transformed class uses. */
	private static void defineGenerated(ClassLoader loader, byte[] bytes) {
		Set<String> used = new HashSet<>();
		new ClassReader(bytes).accept(new ClassRemapper(new ClassNode(), new Remapper() {
			@Override
			public String map(String internalName) {
				used.add(internalName);
				return internalName;
			}
		}), 0);
		for (String name : used) {
			if (generated.contains(name) || loader.getResource(name + ".class") != null) {
				continue;
			}
			byte[] classBytes = HostMixinService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'));
			if (classBytes != null) {
				generated.add(name);
				try {
					defineClass.invoke(loader, name.replace('/', '.'), classBytes, 0, classBytes.length);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				defineGenerated(loader, classBytes);
			}
		}
	}
}
