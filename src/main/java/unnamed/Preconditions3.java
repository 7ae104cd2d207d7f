/*
 * Static null checks routed through one dispatcher. checkPresent throws IllegalStateException
 * naming the type when the reference is null, and the two requireValue methods delegate to
 * Objects.requireNonNull, without or with a message. Each public method sends a fixed opcode that
 * dispatchCheck reduces modulo a divisor computed at runtime; remainders other than 1, 2 and 3
 * return null without checking anything.
 */
package unnamed;

import java.util.Objects;

import app.integrity.Entropy;
import app.integrity.SeedStore;
import integrity.TextCodec;

public final class Preconditions3 {

    public static <T> void checkPresent(T reference, Class<T> type) {
        dispatchCheck(220995, reference, type);
    }

    public static <T> T requireValue(T t) {
        return (T) dispatchCheck(232751, t);
    }

    public static <T> T requireValueWithMessage(T t, String str) {
        return (T) dispatchCheck(105798, t, str);
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    public static Object dispatchCheck(int command, Object... params) {
        switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                Object reference = params[0];
                Class type = (Class) params[1];
                if (reference == null) {
                    // The message is the type's canonical name plus a decoded suffix;
                    // getCanonicalName returns null for local and anonymous classes, which puts
                    // "null" in the text.
                    throw new IllegalStateException(type.getCanonicalName()
                            + TextCodec.decode("", (short) (SeedStore.nextInt() ^ 0x32ce)));
                }
                return null;
            case 2:
                return Objects.requireNonNull(params[0]);
            case 3:
                return Objects.requireNonNull(params[0], (String) params[1]);
            default:
                return null;
        }
    }
}
