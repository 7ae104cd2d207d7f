/*
 * Turns a string into one boolean per module of a bar code framed by start/stop characters.
 * encodeContent passes the text to encodeInternal, which checks or adds the end characters, sums
 * the module count, then writes each character's seven bars and spaces from CodeTables with a
 * narrow space between characters. Selectors without a case here go to the parent's dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeySource;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

public final class BarcodeEncoder2 extends AbstractBarcodeWriter {

    public static final char[] FIRST_CHARS = new char[]{'A', 'B', 'C', 'D'};
    public static final char[] FIRST_WIDTHS = new char[]{};
    public static final char[] EXTRA_CHARS = new char[]{};
    /**
     * Always 'A'; text lacking valid ends is wrapped in it on both sides.
     */
    public static final char DELIMITER = FIRST_CHARS[0];

    private Object encodeInternal(int operation, Object... args) {
        boolean[] result = null;
        // The remainder depends on FastRandomSource's seed, so the case chosen is not fixed by
        // operation alone.
        int method = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (method) {
            case 1:
                String data = (String) args[0];

                // Validate first and last characters
                if (data.length() < 2) {
                    // Zero or one character skips the end checks entirely, so "7" becomes "A7A".
                    data = DELIMITER + data + DELIMITER;
                } else {
                    char first = Character.toUpperCase(data.charAt(0));
                    char last = Character.toUpperCase(data.charAt(data.length() - 1));

                    boolean firstCharValid = (boolean) CodeTables.staticDispatch(137918, FIRST_CHARS, first);
                    boolean lastCharValid = (boolean) CodeTables.staticDispatch(137918, FIRST_CHARS, last);

                    boolean firstCharInList = (boolean) CodeTables.staticDispatch(137918, FIRST_WIDTHS, first);
                    boolean lastCharInList = (boolean) CodeTables.staticDispatch(137918, FIRST_WIDTHS, last);

                    // Decode the obfuscated literal
                    short key1 = (short) (SeedGenerator.currentSeed() ^ 0x63f0);
                    short key2 = (short) (SeedGenerator.currentSeed() ^ 0x3026);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (key1 + count) + key2);
                        count++;
                    }
                    String message = new String(codePoints, 0, count);

                    // An end flagged in one set needs the other end flagged in the same set; if
                    // the first end is in neither, the last must not be either and the text is
                    // wrapped, so "12" becomes "A12A".
                    if (firstCharValid) {
                        if (!lastCharValid) {
                            throw new IllegalArgumentException(message + data);
                        }
                    } else if (firstCharInList) {
                        if (!lastCharInList) {
                            throw new IllegalArgumentException(message + data);
                        }
                    } else {
                        if (lastCharValid || lastCharInList) {
                            throw new IllegalArgumentException(message + data);
                        }
                        data = DELIMITER + data + DELIMITER;
                    }
                }

                // Calculate total bit count
                final int len = data.length();
                // One gap module per neighbouring pair plus ten per end character; "A12A" gives 3
                // + 20 + 9 + 9 = 41.
                int totalBits = (len - 1) + 10 + 10;
                for (int i = 1; i < len - 1; i++) {
                    // Inner characters only: digits, '-' and '$' take nine modules,
                    // EXTRA_CHARS-flagged ones ten, and anything else throws.
                    if (Character.isDigit(data.charAt(i)) ||
                            data.charAt(i) == '-' || data.charAt(i) == '$') {
                        totalBits += 9;
                    } else if ((boolean) CodeTables.staticDispatch(137918, EXTRA_CHARS, data.charAt(i))) {
                        totalBits += 10;
                    } else {
                        throw new IllegalArgumentException(ReflectionUtils.decodeLiteral("", (short) (KeySource.key() ^ 0xffffce4c)) + data.charAt(i) + '\'');
                    }
                }

                result = new boolean[totalBits];
                int out = 0;

                for (int i = 0; i < len; i++) {
                    char ch = Character.toUpperCase(data.charAt(i));
                    // Only the end characters map T, N, * and E onto the A to D patterns.
                    if (i == 0 || i == len - 1) {
                        ch = switch (ch) {
                            case 'T' -> 'A';
                            case 'N' -> 'B';
                            case '*' -> 'C';
                            case 'E' -> 'D';
                            default -> ch;
                        };
                    }

                    int pattern = 0;
                    // A character absent from CodeTables.CHARS keeps pattern 0, giving seven
                    // single-module elements.
                    for (int j = 0; j < CodeTables.CHARS.length; j++) {
                        if (ch == CodeTables.CHARS[j]) {
                            pattern = CodeTables.PATTERNS[j];
                            break;
                        }
                    }

                    boolean barWidth = true;
                    boolean hasWhiteGap = false;

                    // A set bit widens the current element to two modules
                    int b = 0;
                    while (b < 7) {
                        result[out++] = barWidth;
                        // A set bit 6 - b writes element b twice, and hasWhiteGap stops a third
                        // write, so a character takes seven modules plus one per set bit; bits 6
                        // and 0 set give bar bar, space, bar, space, bar, space, bar bar, nine
                        // modules.
                        if (((pattern >> (6 - b)) & 1) != 0 && !hasWhiteGap) {
                            hasWhiteGap = true;
                            continue;
                        }

                        hasWhiteGap = false;
                        barWidth = !barWidth;
                        b++;
                    }

                    // No space follows the last character, matching the len - 1 gaps counted
                    // above.
                    if (i < len - 1) {
                        result[out++] = false;
                    }
                }
                break;
            default:
                // Passes the reduced selector, not the original operation.
                return super.dispatch(method, args);
        }

        return result;
    }

    @Override
    public boolean[] encodeContent(String data) {
        return (boolean[]) encodeInternal(188997, data);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return encodeInternal(operation, args);
    }
}
