/*
 * Offers argument, non-negative, null and state checks. Each public method boxes its inputs and
 * passes a fixed code to one static dispatch. On failure its cases throw IllegalArgumentException,
 * NullPointerException or IllegalStateException; otherwise they return null or the checked value.
 */
package unnamed;

import java.util.Objects;

import app.integrity.BitHash;

public final class Preconditions {

    public static Object dispatch(int _op, Object... _args) {
        switch (_op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 1: {
                // A false expression throws IllegalArgumentException with no message.
                if (!((Boolean) _args[0]).booleanValue()) {
                    throw new IllegalArgumentException();
                }
                return null;
            }
            case 2: {
                boolean b = ((Boolean) _args[0]).booleanValue();
                Object errorMessage = _args[1];
                if (b) {
                    return null;
                }
                // The message object is turned into text with String.valueOf only on failure, so
                // its toString cost is paid only then; a null message becomes the text null.
                throw new IllegalArgumentException(String.valueOf(errorMessage));
            }
            case 3: {
                int x = ((Integer) _args[0]).intValue();
                // Zero passes and only negative values throw, so -1 fails while 0 returns 0.
                if (x < 0) {
                    throw new IllegalArgumentException();
                }
                return Integer.valueOf(x);
            }
            case 4: {
                int x2 = ((Integer) _args[0]).intValue();
                if (x2 < 0) {
                    // The template becomes the message text as is, with no argument substitution.
                    throw new IllegalArgumentException((String) _args[1]);
                }
                return Integer.valueOf(x2);
            }
            case 5: {
                Object objectCheckNotNull = (Object) _args[0];
                // For null, Objects.requireNonNull throws a NullPointerException with no message.
                Objects.requireNonNull(objectCheckNotNull);
                return objectCheckNotNull;
            }
            case 6: {
                Object objectCheckNotNull2 = (Object) _args[0];
                Object obj = _args[1];
                if (objectCheckNotNull2 == null) {
                    // A null message object gives the text null, as in case 2.
                    throw new NullPointerException(String.valueOf(obj));
                }
                return objectCheckNotNull2;
            }
            case 7: {
                if (!((Boolean) _args[0]).booleanValue()) {
                    // Unlike the other failing cases, this throws IllegalStateException.
                    throw new IllegalStateException((String) _args[1]);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void checkArgument(boolean expression) {
        dispatch(72882, Boolean.valueOf(expression));
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        dispatch(178678, Boolean.valueOf(expression), errorMessage);
    }

    public static int checkNonNegative(int x) {
        return ((Integer) dispatch(211593, Integer.valueOf(x))).intValue();
    }

    public static int checkNonNegativeWithMessage(int x, String errorMessageTemplate) {
        return ((Integer) dispatch(117554, Integer.valueOf(x), errorMessageTemplate)).intValue();
    }

    public static <T> T checkNotNull(T reference) {
        return (T) dispatch(129310, reference);
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        return (T) dispatch(166927, reference, errorMessage);
    }

    public static void checkState(boolean expression, String errorMessageTemplate) {
        dispatch(112855, Boolean.valueOf(expression), errorMessageTemplate);
    }

}
