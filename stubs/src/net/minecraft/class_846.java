// Stand-in for Minecraft's ChunkBuilder (intermediary class_846): only what the mod calls.
package net.minecraft;

public class class_846 {
	// yarn: BuiltChunk
	public static class class_851 {
		private final class_2338 field_4467;

		public class_851(class_2338 origin) {
			this.field_4467 = origin;
		}

		public class_2338 method_3670() {
			return this.field_4467;
		}
	}
}
