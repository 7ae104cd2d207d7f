/*
 * Case 1 returns KotlinVersion.CURRENT as text, or null when the Kotlin runtime is absent.
 */
package unnamed;

import app.loader.FastRandomSource;

import kotlin.KotlinVersion;

public final class VersionHelper {

    public static Object getKotlinVersion(int op, Object... args) {
        return switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1 -> {
                // Starts as null so that a NoClassDefFoundError leaves null as the result instead
                // of failing the caller.
                String s = null;
                try {
                    s = KotlinVersion.CURRENT.toString();
                } catch (NoClassDefFoundError ignored) {
                    // not kotlin dependency
                }
                yield s;
            }
            default -> null;
        };
    }
}
