/*
 * Holds one mutable static flag, off by default. dispatch returns it boxed when the seed's
 * remainder is 1 and returns null otherwise.
 */
package unnamed;

import app.loader.FastRandomSource;

@Deprecated
public class LegacyFlags {
	public static boolean enabled = false;

	public static Object dispatch(int seed, Object... args) {
		switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			default:
				break;
			case 1:
				return Boolean.valueOf(LegacyFlags.enabled);
		}
		return null;
	}
}
