package unnamed;

import java.util.regex.Pattern;

import app.integrity.ApkSignatures;
import app.integrity.Entropy;

/**
 * Utility class providing common string validation helpers.
 */
public class CommonStrings {

    public static final Pattern pattern = Pattern.compile(
            ApkSignatures.decodeString("", (short) (Entropy.lazyHash() ^ 0x19d6), (short) (Entropy.lazyHash() ^ 0x320))
    );

    // Routes an operation code to its implementation.
    public static Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                String s = (String) args[0];
                return s == null || s.trim().isEmpty();
            }
            default:
                return null;
        }
    }

    /**
     * Checks whether the given string is null, empty, or blank.
     *
     * @param s The string to evaluate.
     * @return {@code true} if the string is null, empty, or contains only whitespace;
     * {@code false} otherwise.
     */
    public static boolean isBlank(String s) {
        return (Boolean) dispatch(202188, s);
    }

}
