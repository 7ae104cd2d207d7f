/*
 * Static argument and null checks reached through one switch whose case is methodId modulo a
 * seed-derived divisor. The cases cover a boolean precondition with or without a message, a
 * non-negative int check that returns the int, and null checks that return the value unchanged;
 * any other remainder returns null. The two public helpers pass fixed ids into that switch.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Objects;

public final class Checks {
    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Unboxing a null args[0] throws NullPointerException before the condition is
                // tested.
                if (!(Boolean) args[0]) {
                    throw new IllegalArgumentException();
                }
                return null;
            case 2: {
                boolean expression = (Boolean) args[0];
                Object message = args[1];
                if (!expression) {
                    throw new IllegalArgumentException(String.valueOf(message));
                }
                return null;
            }
            case 3: {
                int value = (Integer) args[0];
                // Zero passes: -1 throws IllegalArgumentException, while 0 and 5 are returned as
                // given.
                if (value < 0) {
                    throw new IllegalArgumentException();
                }
                return value;
            }
            case 4: {
                Object value = args[0];
                Objects.requireNonNull(value);
                return value;
            }
            case 5: {
                Object value = args[0];
                Object message = args[1];
                if (value == null) {
                    // String.valueOf turns a null message into the text null instead of failing.
                    throw new NullPointerException(String.valueOf(message));
                }
                return value;
            }
            default:
                return null;
        }
    }

    public static <T> T requireNonNull(T object) {
        // If the id lands on the default case, null comes back and is cast to T without complaint.
        return (T) Checks.dispatch(104718, object);
    }

    public static <T> T requireNonNullWithMessage(T object, Object message) {
        return (T) Checks.dispatch(199217, object, message);
    }
}
