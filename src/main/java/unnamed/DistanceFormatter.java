package unnamed;

import java.util.Locale;

/** Number parsing and formatting helpers of the app's screens. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    /** The integer a text holds, or the fallback when it holds none. */
    public static int parseInt(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Whether a text flag is set: "true" in any case. */
    public static boolean isTrue(String value) {
        return Boolean.parseBoolean(value);
    }

    /** A number with the given count of decimals, followed by the suffix. */
    public static String format(double value, int decimals, String suffix) {
        return String.format(Locale.US, "%." + decimals + "f", value) + suffix;
    }
}
