/*
 * Rewrites a string by keeping its first character and taking the next six. One of two decoded
 * strings is inserted at a position set by the sixth of those six characters, and the input's
 * eighth character is appended if there is one. Only transform is exposed, and it goes through the
 * static dispatch, which picks its branch by index modulo a runtime value.
 */
package unnamed;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public final class StringTransformer extends StringTransformerBase {
    public static final int[] ONES = new int[] { 1, 1, 1, 1, 1, 1 };
    public static final int[][] EMPTY_TABLE = new int[][] {};

    // Routes each call by its index modulo a runtime key.
    public static Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                var s = (String) args[0];

                char[] chars = new char[6];
                // Copies characters 1 through 6, so the input needs at least 7 characters or
                // getChars throws.
                s.getChars(1, 7, chars, 0);

                StringBuilder builder = new StringBuilder(12);
                builder.append(s.charAt(0));

                var ch = chars[5];

                var insertFor3And4 = ByteHelper.decodeLiteral("", (short) (BitHash.getKey() ^ 0xffffa2b2));
                var insertForOthers = ByteHelper.decodeKey("", (short) (XorShiftRandom.nextInt() ^ 0xffffe244));

                // For input ABCDEF0 the sixth copied character is '0', giving A + BC + 0 + second
                // insert + DEF. With '3' or '4' the first insert is used and that sixth character
                // is dropped; any other character goes last, after the second insert.
                switch (ch) {
                    case '4':
                        builder.append(chars, 0, 4);
                        builder.append(insertFor3And4);
                        builder.append(chars[4]);
                        break;
                    case '3':
                        builder.append(chars, 0, 3);
                        builder.append(insertFor3And4);
                        builder.append(chars, 3, 2);
                        break;
                    case '2':
                    case '1':
                    case '0':
                        builder.append(chars, 0, 2);
                        builder.append(ch);
                        builder.append(insertForOthers);
                        builder.append(chars, 2, 3);
                        break;
                    default:
                        builder.append(chars, 0, 5);
                        builder.append(insertForOthers);
                        builder.append(ch);
                        break;
                }

                // The eighth character is carried over, and anything after it is dropped.
                if (s.length() >= 8) {
                    builder.append(s.charAt(7));
                }

                return builder.toString();
        }

        return null;
    }

    public static String transform(String s) {
        return (String) dispatch(122254, s);
    }
}
