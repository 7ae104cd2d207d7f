/*
 * Encodes text as a Code 39 barcode. encode accepts only BarcodeFormat.CODE_39 and hands that
 * format to BarcodeWriter. encodeBits rejects contents longer than 80 characters. When any
 * character falls outside the writer's alphabet, it rewrites the whole text through
 * expandExtended, which replaces characters with escape pairs, and checks the length again. It
 * then lays out a fixed start pattern, one nine-element pattern per character each followed by a
 * one-module gap, and the same pattern as the stop. fillPattern unpacks a nine-bit pattern into
 * the shared widths array between these steps. All routines go through remainder-keyed dispatch
 * methods; error text is assembled from seeded keys.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

import app.integrity.AppUtils;
import integrity.CharCursor;
import integrity.CharDecoder;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import unnamed.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class Code39Writer extends BarcodeWriter {

    public Code39Writer() {
        super();
    }

    // Routes the static operation ids to their implementations.
    public static Object staticDispatch(int id, Object... args) {
        String result = null;
        switch (id % (0x5eca1f1a ^ Entropy.seed())) {
            case 4:
                {
                    int pattern = (Integer) args[0];
                    int[] widths = (int[]) args[1];
                    // Reads the nine bits from most significant to least: a set bit becomes width
                    // 2 and a clear bit width 1. For example, 148 (bits 7, 4 and 2 set) gives
                    // 1,2,1,1,2,1,2,1,1, which totals 12. The widths array needs at least nine
                    // slots.
                    for (int i = 0; i < 9; i++) {
                        int width = 1;
                        if ((1 << 8 - i & pattern) != 0) {
                            width = 2;
                        }
                        widths[i] = width;
                    }
                    break;
                }
            case 5:
                {
                    // Produces one or two output characters for each input character, so the
                    // result can be up to twice as long as contents.
                    String contents = (String) args[0];
                    int length = contents.length();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < length; i++) {
                        char ch = contents.charAt(i);
                        // The NUL character is replaced by a string derived from seeded keys, not
                        // by an escape pair.
                        if (ch != '\0') {
                            // Space, '-' and '.' fall through to the plain append below unchanged.
                            if (ch != ' ') {
                                if (ch == '@') {
                                    builder.append(TextDecoder.decode("", (short) (PcgRandom.seed() ^ 0xffff8358),
                                            (short) (PcgRandom.seed() ^ 0xffffba9a)));
                                    continue;
                                }
                                if (ch == '`') {
                                    builder.append(CharDecoder.decode("", (short) (XorShiftRandom.seed() ^ 0xffffc630)));
                                    continue;
                                }
                                if (ch != '-' && ch != '.') {
                                    // Codes 1 to 26 become '$' plus a letter; for example, code 1
                                    // gives "$A" and code 26 gives "$Z".
                                    if (ch > '\0' && ch < '\u001b') {
                                        builder.append('$');
                                        builder.append((char) (ch - 1 + 65));
                                        continue;
                                    }
                                    // Codes 27 to 31 become '%' plus 'A' through 'E'.
                                    if (ch > '\u001a' && ch < ' ') {
                                        builder.append('%');
                                        builder.append((char) (ch - 27 + 65));
                                        continue;
                                    }
                                    // Punctuation from '!' to ',' and also '/' and ':' become '/'
                                    // plus a letter; for example, '!' gives "/A", ',' gives "/L",
                                    // '/' gives "/O" and ':' gives "/Z".
                                    if (ch > ' ' && ch < '-' || ch == '/' || ch == ':') {
                                        builder.append('/');
                                        builder.append((char) (ch - 33 + 65));
                                        continue;
                                    }
                                    // Digits are copied unchanged, because the offsets cancel.
                                    if (ch > '/' && ch < ':') {
                                        builder.append((char) (ch - 48 + 48));
                                        continue;
                                    }
                                    // ';' through '?' become '%' plus 'F' through 'J'.
                                    if (ch > ':' && ch < '@') {
                                        builder.append('%');
                                        builder.append((char) (ch - 59 + 70));
                                        continue;
                                    }
                                    if (ch > '@' && ch < '[') {
                                        builder.append((char) (ch - 65 + 65));
                                        continue;
                                    }
                                    // '[' through '_' become '%' plus 'K' through 'O'.
                                    if (ch > 'Z' && ch < '`') {
                                        builder.append('%');
                                        builder.append((char) (ch - 91 + 75));
                                        continue;
                                    }
                                    // Lower-case letters become '+' plus the upper-case letter;
                                    // for example, "a1" becomes "+A1".
                                    if (ch > '`' && ch < '{') {
                                        builder.append('+');
                                        builder.append((char) (ch - 97 + 65));
                                        continue;
                                    }
                                    if (ch <= 'z' || ch >= '\u0080') {
                                        throw new IllegalArgumentException(new StringBuilder(StringDecoder.decodeShifted("",
                                                (short) (XorShiftRandom.seed() ^ 0xffffe4ae), (short) (XorShiftRandom.seed() ^ 0xffffdca3)))
                                                .append(contents.charAt(i)).append(TextDecoder.decode("", (short) (Prng.seed() ^ 0x2b13)))
                                                .toString());
                                    }
                                    // '{' through code 127 become '%' plus 'P' through 'T'.
                                    builder.append('%');
                                    builder.append((char) (ch - 123 + 80));
                                    continue;
                                }
                            }
                            builder.append(ch);
                        } else {
                            builder.append(AppUtils.decode("", (short) (PcgRandom.seed() ^ 0xffffa0a5), (short) (PcgRandom.seed() ^ 0xfffff93c)));
                        }
                    }
                    result = builder.toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Routes the operation ids used by the public methods to their implementations.
    private Object dispatch(int id, Object... args) {
        // The remainder is kept in a local because the default case forwards it, not the raw id,
        // to the parent's invoke.
        int operation = id % (0x5eca1f1a ^ Entropy.seed());
        Object result;
        switch (operation) {
            case 1:
                {
                    String contents = (String) args[0];
                    int length = contents.length();
                    // These keys and the KeyTable entries turn the character cursor into the
                    // prefix of the length error, which is reused after expansion.
                    short key = (short) (PcgRandom.seed() ^ 0xffffd260);
                    short step = (short) (PcgRandom.seed() ^ 0xffffa61a);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[count] = strategy.fromCode(code - (keys[count % keys.length] ^ count * step + key));
                        count++;
                    }
                    String lengthMessage = new String(codes, 0, count);
                    // The 80-character limit is checked first on the raw contents.
                    if (length > 80) {
                        String message = new StringBuilder(lengthMessage).append(length).toString();
                        throw new IllegalArgumentException(message);
                    }
                    int index = 0;
                    String alphabet;
                    // Scans the contents character by character. The loop leaves without changes
                    // once index reaches length, or expands the whole text at the first character
                    // missing from the alphabet. The alphabet is rebuilt from the same seeded keys
                    // on every pass, so it does not change between passes.
                    while (true) {
                        short alphabetKey = (short) (TwisterRandom.seed() ^ 0x4f49);
                        short alphabetOffset = (short) (TwisterRandom.seed() ^ 0x2bef);
                        int[] alphabetCodes = new int[""
                                .length()];
                        CharCursor alphabetCursor = new CharCursor("");
                        int alphabetCount = 0;
                        while (alphabetCursor.hasNext()) {
                            int ch = alphabetCursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            alphabetCodes[alphabetCount] = strategy.fromCode(alphabetKey + alphabetCount + strategy.toCode(ch) - alphabetOffset);
                            alphabetCount++;
                        }
                        alphabet = new String(alphabetCodes, 0, alphabetCount);
                        if (index >= length) {
                            break;
                        }
                        if (alphabet.indexOf(contents.charAt(index)) >= 0) {
                            index++;
                            continue;
                        }
                        // Contents need the extended character set.
                        contents = expandExtended(contents);
                        length = contents.length();
                        // The expanded text can be longer than the original, so the limit is
                        // checked again; this error appends an extra derived suffix after the
                        // length.
                        if (length > 80) {
                            StringBuilder builder = new StringBuilder(lengthMessage).append(length);
                            short suffixKey = (short) (Prng.seed() ^ 0x36a7);
                            int[] suffixCodes = new int["".length()];
                            CharCursor suffixCursor = new CharCursor("");
                            int suffixCount = 0;
                            while (suffixCursor.hasNext()) {
                                int ch = suffixCursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                suffixCodes[suffixCount] = strategy.fromCode((suffixKey ^ suffixCount) + strategy.toCode(ch));
                                suffixCount++;
                            }
                            String message = builder.append(new String(suffixCodes, 0, suffixCount)).toString();
                            throw new IllegalArgumentException(message);
                        }
                        break;
                    }
                    int[] widths = new int[9];
                    // Each character adds the sum of its nine widths plus a one-module gap. The
                    // constant 25 covers the start pattern (12), its trailing gap (1) and the stop
                    // pattern (12), since pattern 148 sums to 12. For example, one character whose
                    // widths sum to 12 gives 1 + 25 + 12 = 38 modules.
                    int codeWidth = length + 25;
                    for (int i = 0; i < length; i++) {
                        int indexInAlphabet = alphabet.indexOf(contents.charAt(i));
                        // The widths array is filled again for each character here only to size
                        // the output; the bits are laid down in the second loop.
                        fillPattern(Code39Patterns.PATTERNS[indexInAlphabet], widths);
                        for (int j = 0; j < 9; j++) {
                            codeWidth += widths[j];
                        }
                    }
                    boolean[] bits = new boolean[codeWidth];
                    result = bits;
                    fillPattern(148, widths);
                    // The start pattern goes at offset 0, and the value appendPattern returns is
                    // used as the number of modules written to move the position forward.
                    int start = BarcodeWriter.appendPattern(bits, 0, widths, true);
                    int[] narrowWhite = {1};
                    // A single narrow module, appended with false as opposed to true for the
                    // patterns, separates each pattern from the next.
                    int pos = start + BarcodeWriter.appendPattern(bits, start, narrowWhite, false);
                    for (int i = 0; i < length; i++) {
                        int indexInAlphabet = alphabet.indexOf(contents.charAt(i));
                        fillPattern(Code39Patterns.PATTERNS[indexInAlphabet], widths);
                        int next = pos + BarcodeWriter.appendPattern(bits, pos, widths, true);
                        pos = next + BarcodeWriter.appendPattern(bits, next, narrowWhite, false);
                    }
                    // The stop pattern reuses 148 and is not followed by a gap, which matches the
                    // sizing above.
                    fillPattern(148, widths);
                    BarcodeWriter.appendPattern(bits, pos, widths, true);
                    break;
                }
            case 312:
                {
                    String contents = (String) args[0];
                    BarcodeFormat format = (BarcodeFormat) args[1];
                    int width = (Integer) args[2];
                    int height = (Integer) args[3];
                    Map hints = (Map) args[4];
                    // Only CODE_39 is passed on to BarcodeWriter.encode; any other format throws,
                    // with the format appended to a derived prefix.
                    if (format == BarcodeFormat.CODE_39) {
                        result = super.encode(contents, format, width, height, hints);
                        break;
                    }
                    short key = (short) (PcgRandom.seed() ^ 0xffffbbdc);
                    short offset = (short) (PcgRandom.seed() ^ 0xffffd9b6);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromCode(strategy.toCode(ch) - (key + count) + offset);
                        count++;
                    }
                    String prefix = new String(codes, 0, count);
                    String message = new StringBuilder(prefix).append(format).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                // Remainders this class does not handle are passed to BarcodeWriter's invoke.
                return super.invoke(operation, args);
        }
        return result;
    }

    public static void fillPattern(int pattern, int[] widths) {
        staticDispatch(21163, pattern, widths);
    }

    public static String expandExtended(String contents) {
        return (String) staticDispatch(115204, contents);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        return (BitMatrix) dispatch(150776, contents, format, width, height, hints);
    }

    @Override
    public boolean[] encodeBits(String contents) {
        return (boolean[]) dispatch(32915, contents);
    }

    /**
     * Exposes dispatch for raw ids; unhandled remainders end up in the superclass.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
