/*
 * Static stream helpers: reading an input as one string, opening a zip stream at its first entry,
 * splitting a delimited line with quote handling, and copying one stream to another. Each public
 * method passes a fixed selector and its arguments to dispatch, which picks the branch from the
 * selector's remainder modulo a seed-derived value. Any exception a branch throws, checked or not,
 * is rethrown unchanged through sneakyThrow, so callers can receive an IOException that is not
 * declared.
 */
package unnamed;

import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.integrity.AppEnvironment;
import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.TwisterRandom;

public class StreamUtils {
    /**
     * Log tag for the zip warning, taken from SQLiteAssetHelper's simple class name.
     */
    public static final String TAG = SQLiteAssetHelper.class.getSimpleName();

    // Routes an encoded selector to the matching stream operation.
    public static Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0x5eca1f1a ^ Entropy.seed())) {
                case 2: {
                    InputStream is = (InputStream) args[0];
                    // Scanner.next returns the first token under the computed delimiter; an input
                    // with no tokens makes it throw NoSuchElementException, which passes through
                    // the catch unchanged.
                    return new Scanner(is).useDelimiter(AppEnvironment.decryptWithKeys("", (short) (Entropy.seed() ^ 0x66c3), (short) (Entropy.seed() ^ 0x50e4))).next();
                }
                case 3: {
                    InputStream zipFile = (InputStream) args[0];
                    ZipInputStream zis = new ZipInputStream(zipFile);
                    // Only the first entry is examined, and the returned stream is positioned at
                    // its data; with no entries, null is returned.
                    ZipEntry ze = zis.getNextEntry();
                    if (ze != null) {
                        // The log message is a computed prefix, then the entry name, then a
                        // computed suffix.
                        short prefixKey = (short) (PcgRandom.seed() ^ 0x3cb9);
                        short prefixOffset = (short) (PcgRandom.seed() ^ 0x1102);
                        int[] prefixChars = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int codePoint = prefixCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            prefixChars[prefixLength] = strategy.encode(strategy.decode(codePoint) - (prefixKey + prefixLength) + prefixOffset);
                            prefixLength++;
                        }
                        StringBuilder message = new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(ze.getName());
                        short suffixBase = (short) (TwisterRandom.seed() ^ 0x2942);
                        short suffixStep = (short) (TwisterRandom.seed() ^ 0x7109);
                        int[] suffixChars = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int codePoint = suffixCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // The suffix subtracts a KeyTable.KEYS entry XORed with position times
                            // step plus base from each decoded value.
                            suffixChars[suffixLength] = strategy.encode(value - (keys[suffixLength % keys.length] ^ suffixLength * suffixStep + suffixBase));
                            suffixLength++;
                        }
                        // Logged as a warning under TAG before the positioned stream is handed
                        // back.
                        Log.w(TAG, message.append(new String(suffixChars, 0, suffixLength)).toString());
                        return zis;
                    }
                    return null;
                }
                case 4: {
                    String line = (String) args[0];
                    char delimiter = ((Character) args[1]).charValue();
                    ArrayList<String> tokens = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    // A double quote toggles inQuotes and is kept in the token, so quotes survive
                    // in the output, and delimiters inside quotes are treated as ordinary
                    // characters.
                    boolean inQuotes = false;
                    char[] chars = line.toCharArray();
                    for (int i = 0; i < line.length(); i++) {
                        if (chars[i] == '\"') {
                            inQuotes = !inQuotes;
                        }
                        if (chars[i] == delimiter && !inQuotes) {
                            // Empty tokens are dropped, so consecutive delimiters add nothing;
                            // trimming comes after the length check, so a token of only spaces is
                            // added as an empty string. With a comma delimiter, a, "b,c",,d gives
                            // a, then "b,c", then d.
                            if (sb.length() > 0) {
                                tokens.add(sb.toString().trim());
                                sb = new StringBuilder();
                            }
                        } else {
                            sb.append(chars[i]);
                        }
                    }
                    // Adds the last token, which has no trailing delimiter.
                    if (sb.length() > 0) {
                        tokens.add(sb.toString().trim());
                    }
                    return tokens;
                }
                case 5: {
                    InputStream in = (InputStream) args[0];
                    OutputStream out = (OutputStream) args[1];
                    int numReadBytes = 0;
                    // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which
                    // ends the loop.
                    byte[] buf = new byte[1024];
                    while ((numReadBytes = in.read(buf)) > 0) {
                        out.write(buf, 0, numReadBytes);
                    }
                    // Both streams are closed when the copy finishes normally, so callers must not
                    // use them afterwards.
                    out.flush();
                    out.close();
                    in.close();
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String readString(InputStream is) {
        return (String) dispatch(49373, is);
    }

    public static ZipInputStream openZip(InputStream zipFile) {
        return (ZipInputStream) dispatch(70533, zipFile);
    }

    public static List<String> splitCsvLine(String line, char delimiter) {
        return (List) dispatch(82289, line, Character.valueOf(delimiter));
    }

    public static void copyStream(InputStream in, OutputStream out) {
        dispatch(126959, in, out);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged; the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
