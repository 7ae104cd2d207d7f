/*
 * Binds an AndroidLogger to a fixed level and two flags, so callers pass only a message and up to
 * three arguments. Each public method hands its values to dispatch with a code. Every matched case
 * calls logSink.log with the stored level, enabled and verbose values and fills unused argument
 * slots with null. No method returns a value.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Defines wrapper methods that log messages with a fixed level and flags.
 */
public final class TaggedLogger {

    /**
     * Receives every call; the fields are final, so one TaggedLogger keeps the same sink, level
     * and flags for its whole life.
     */
    public final AndroidLogger logSink;

    public final boolean enabled;

    public final boolean verbose;

    public final int level;

    /**
     * The constructor takes priority before the two flags, while log receives them in the order
     * level, enabled, verbose.
     */
    public TaggedLogger(AndroidLogger target, int priority, boolean isEnabled, boolean verbose) {
        this.logSink = target;

        this.level = priority;

        this.enabled = isEnabled;

        this.verbose = verbose;
    }

    // Picks the case from the code modulo a runtime-computed key.
    private Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                String text = (String) args[0];
                logSink.log(level, enabled, verbose, text, null, null, null);
                break;
            }
            case 2: {
                String format = (String) args[0];
                Object argument = args[1];
                logSink.log(level, enabled, verbose, format, argument, null, null);
                break;
            }
            case 3: {
                String format = (String) args[0];
                Object first = args[1];
                Object second = args[2];
                logSink.log(level, enabled, verbose, format, first, second, null);
                break;
            }
            case 4: {
                String format = (String) args[0];
                Object first = args[1];
                Object second = args[2];
                Object third = args[3];
                logSink.log(level, enabled, verbose, format, first, second, third);
                break;
            }
            default:
                return null;
        }
        // Matched cases break to this null, so the logging methods get no result back from
        // dispatch.
        return null;
    }

    public final void log(String text) {
        dispatch(148114, text);
    }

    public final void logWithArg(String format, Object argument) {
        dispatch(89340, format, argument);
    }

    /**
     * arg1 is the format string and arg2 and arg3 are its two values, in that order.
     */
    public final void logWithTwoArgs(String arg1, Object arg2, Object arg3) {
        dispatch(230401, arg1, arg2, arg3);
    }

    public final void logWithThreeArgs(String arg1, Object arg2, Object arg3, Object arg4) {
        dispatch(4, arg1, arg2, arg3, arg4);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
