/*
 * When the selector's remainder matches, closes the Closeable given as the first argument,
 * ignoring a null argument and swallowing IOException; other exceptions propagate, and unmatched
 * selectors return null.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.io.Closeable;
import java.io.IOException;

@Deprecated
public final class IoUtils2 {
    public static Object closeQuietly(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Closeable closeable = (Closeable) args[0];
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
