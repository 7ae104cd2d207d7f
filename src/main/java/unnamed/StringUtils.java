/*
 * Static string checks and a string-to-long conversion. Each goes through dispatch with a fixed
 * code, taken modulo a value derived from Entropy.stateIndex(); a remainder that matches no case
 * returns null. When the class loads, the static initializer fills current from
 * AppUtils.decodeText and systemProperty from a System.getProperty lookup.
 */
package unnamed;

import app.integrity.AppUtils;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Utils;

public abstract class StringUtils {
    public static final String EMPTY = "";
    // Separators of the parts of a date (month/day/year) and of a time (hours:minutes:seconds).
    public static final String DATE_SEPARATOR = "/";
    public static final String TIME_SEPARATOR = ":";

    /**
     * Public and mutable; the static initializer assigns it.
     */
    public static String current;

    public static final String systemProperty;

    static {
        current = "";
        String previous = current;
        current = AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0x48cd));
        // System.getProperty returns null when the property is not set, so this field may be null.
        systemProperty = System.getProperty(Utils.decodeString("", (short) (Entropy.stateIndex() ^ 29436)));
    }

    public static boolean isBlank(String str) {
        return (Boolean) dispatch(213943, str);
    }

    public static boolean isEmpty(String str) {
        return (Boolean) dispatch(148116, str);
    }

    public static boolean isNotEmpty(String str) {
        return (Boolean) dispatch(173978, str);
    }

    public static long toLong(String value) {
        return (Long) dispatch(108151, value);
    }

    public static Object dispatch(int per, Object... key) {
        switch (per % (0x5eca1f1a ^ Entropy.stateIndex())) {
            // Parses a long from the string. Null or "" gives 0, and "42" gives 42, while text
            // that Long.parseLong rejects, such as " 5" or "4a", throws NumberFormatException.
            case 5: {
                String defaultValue = (String) key[0];

                long value = 0;
                if (defaultValue != null && !defaultValue.isEmpty()) {
                    value = Long.parseLong(defaultValue);
                }
                return value;
            }
            case 2: {
                String cs = (String) key[0];
                // True for null, for "", and for all-whitespace text such as "  \t". For " a", the
                // loop stops at 'a' and returns false.
                boolean blank = true;
                if (cs != null) {
                    int length = cs.length();
                    if (length != 0) {
                        for (int i = 0; i < length; i++) {
                            if (!Character.isWhitespace(cs.charAt(i))) {
                                blank = false;
                                break;
                            }
                        }
                    }
                }
                return blank;
            }
            case 3:
                // True only for null or the empty string; " " gives false.
                return key[0] == null || "".equals((String) key[0]);

            case 4: {
                String defaultScaleType = (String) key[0];
                boolean defaultScaleType1 = false;
                // The inverse of the previous case: true for any non-null string with at least one
                // character, including " ".
                if (defaultScaleType != null && !"".equals(defaultScaleType)) {
                    defaultScaleType1 = true;

                }

                return defaultScaleType1;
            }
        }
        return null;

    }
}
