/*
 * Rebuilds a string from a source of at least seven characters. It keeps the first character, then
 * rearranges characters 1 to 6 around one of two decoded inserts, and appends character 7 when
 * present. The sixth copied character decides which insert is used and where it goes.
 */
package unnamed;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

public final class StringDecoder2 extends ResourceBase{

    public static final int[] unitValues = new int[]{
        1, 1, 1, 1, 1, 1
    };
    public static final int[][] emptyTable = new int[][]{

    };
    public static Object buildName(int i, Object... objects){
        switch (i%(0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                String source = (String)objects[0];
                StringBuilder builder = new StringBuilder(12);
                char[] chars = new char[6];
                // Copies source indices 1 to 6 into chars. A source shorter than seven characters
                // makes getChars throw StringIndexOutOfBoundsException.
                source.getChars(1, 7, chars, 0);
                builder.append(source.charAt(0));
                // Both inserts are decoded up front; the sixth character then picks where they go
                short key = (short) (SeedGenerator.currentSeed() ^ 0x5133);
                int[] codePoints = new int["/0123".length()];
                CharStream stream = new CharStream("/0123");
                int count = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // Subtracts the key plus the index from each decoded code point. For example,
                    // key 4 at index 2 takes 6 off.
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count));
                    count++;
                }
                String infix = new String(codePoints, 0, count);
                String separator = ApkSignatures.decodeString(";:98", (short) (SeedGenerator.currentSeed() ^ 0x41d4));
                // chars[5] is source index 6. Cases '0' to '2' move it after two characters and
                // add the separator. Cases '3' and '4' drop it and place the infix after three or
                // four characters. Any other character is kept last, after the separator.
                switch (chars[5]) {
                    case '0':
                    case '1':
                    case '2':
                        // For example, source "Abcdef2" gives "A", "bc", "2", the separator, then
                        // "def".
                        builder.append(chars, 0, 2);
                        builder.append(chars[5]);
                        builder.append(separator);
                        builder.append(chars, 2, 3);
                        break;
                    case '3':
                        // For example, "Abcdef3" gives "A", "bcd", the infix, then "ef", and the 3
                        // itself is not copied.
                        builder.append(chars, 0, 3);
                        builder.append(infix);
                        builder.append(chars, 3, 2);
                        break;
                    case '4':
                        // For example, "Abcdef4" gives "A", "bcde", the infix, then "f".
                        builder.append(chars, 0, 4);
                        builder.append(infix);
                        builder.append(chars[4]);
                        break;
                    default:
                        // For example, "Abcdefx" gives "A", "bcde", "f", the separator, then "x".
                        builder.append(chars, 0, 5);
                        builder.append(separator);
                        builder.append(chars[5]);
                }

                // Only index 7 is appended. Anything beyond it is dropped.
                if (source.length() >= 8) {
                    builder.append(source.charAt(7));
                }

                return builder.toString();
        }
        return null;
    }

}
