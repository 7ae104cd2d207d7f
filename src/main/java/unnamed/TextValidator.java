/*
 * Holds a compiled regular expression and a blank-text check that routes through dispatchCheck.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.ApkFormat;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public class TextValidator {

    public static final Pattern pattern = Pattern.compile(
            ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffdab1), (short) (PcgRandom.nextSeed() ^ 0xffffb7de))
    );

    /**
     * Returns true for null or for text made only of characters that trim removes. For example, "
     * " gives true and " a " gives false. A false result guarantees that text is non-null.
     */
    @EnsuresNonNullIf(result = false, expression = "#1")
    public static boolean isBlank(String text) {
        return (boolean) dispatchCheck(17880, text);
    }

    public static Object dispatchCheck(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                return args[0] == null || ((String) args[0]).trim().isEmpty();
            }
        }
        return null;
    }
}
