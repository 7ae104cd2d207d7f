/*
 * A flag that parses string values into Double. The constructor registers it under a decoded name
 * as a reference flag, whatever arguments are passed. convert forwards to parseDouble by code.
 * Unparsable text is logged as an error, with a message of decoded prefix, superclass-supplied
 * value, decoded suffix and input, and yields null rather than an exception. Unmatched codes go to
 * the superclass dispatcher.
 */
package unnamed;

import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;
import loader.StringDecoder;

public final class SafeDoubleParser extends Flag2 {

    /**
     * The given name and reference setting are not used; the flag is created under a fixed
     * decoded name and always as a reference flag.
     */
    public SafeDoubleParser(FlagConfig config, String name, Double defaultValue, boolean justForReference) {
        super(config, decodeName(), defaultValue, true, null);
    }

    /**
     * Rebuilds the name one character at a time from stored text, shifting each code by a value
     * derived from the current seed and the position.
     */
    private static String decodeName() {
        short seed = (short) (SeedGenerator.currentSeed() ^ 0x322e);
        short step = (short) (SeedGenerator.currentSeed() ^ 0x2503);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[i] = codec.fromCode((i * step ^ seed) + codec.toCode(ch));
            i++;
        }
        return new String(codes, 0, i);
    }

    private Object parseDouble(int flag, Object... a) {
        int key = flag % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                Object val = (Object) a[0];
                Double parsed = null;
                try {
                    // Only NumberFormatException is caught; a non-String value fails the cast, and
                    // a null string makes Double.parseDouble throw NullPointerException.
                    parsed = Double.parseDouble((String) val);
                } catch (NumberFormatException e) {
                    String dval = (String) super.dispatch(10218);
                    // String.valueOf makes a null value count as the four characters of "null"; 27
                    // is a capacity hint for the two decoded pieces.
                    int length = String.valueOf(dval).length();
                    String text = (String) val;
                    StringBuilder builder = new StringBuilder(length + 27 + text.length());

                    short prefixSeed = (short) (SeedGenerator.currentSeed() ^ 0x31df);
                    int[] prefixCodes = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int p = 0;
                    while (prefixStream.hasNext()) {
                        int ch = prefixStream.next();
                        Codec codec = Codec.forChar(ch);
                        prefixCodes[p] = codec.fromCode(prefixSeed + p + codec.toCode(ch));
                        p++;
                    }
                    builder.append(new String(prefixCodes, 0, p)).append(dval);

                    short suffixSeed = (short) (SeedGenerator.currentSeed() ^ 0x7c5);
                    short suffixStep = (short) (SeedGenerator.currentSeed() ^ 0x727d);
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int s = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.KEYS;
                        suffixCodes[s] = codec.fromCode(code - (keys[s % keys.length] ^ s * suffixStep + suffixSeed));
                        s++;
                    }
                    String message = builder.append(new String(suffixCodes, 0, s)).append(text).toString();
                    Log.e(StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x7c7c),
                            (short) (SeedGenerator.currentSeed() ^ 0x528e)), message);
                }
                // Null here means parsing failed, after the error has been logged.
                return parsed;
        }
        return super.dispatch(key, a);
    }

    @Override
    public final Object convert(Object val) {
        return parseDouble(209429, val);
    }

    @Override
    public Object dispatch(int flag, Object... a) {
        return parseDouble(flag, a);
    }
}
