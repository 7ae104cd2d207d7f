/*
 * Opens one private SharedPreferences file when constructed and serves typed reads from it through
 * a code-selected dispatch. The constructor gets an application context from ContextUtils. If that
 * context is null, sharedPrefs stays null; if anything throws, sharedPrefs stays null and a
 * warning is logged. Each read case checks the store for null and catches any Throwable from the
 * lookup, so callers get a default instead of an exception: false for booleans, 0.0 for floats and
 * the caller's own default for strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import loader.SaltSource;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import loader.TextDecoder;

public final class PreferenceStore2 {
    /**
     * Null when construction failed. Every read case checks it before use and falls back to its
     * default.
     */
    public SharedPreferences sharedPrefs;

    /**
     * Opens the shared preferences of the context given by {@link ContextUtils};
     * leaves them unset when that fails.
     */
    public PreferenceStore2(Context baseContext) {
        // Starts as null, so both failure paths leave sharedPrefs unset rather than partly set.
        SharedPreferences sharedPreferences = null;
        try {
            Context appContext = (Context) ContextUtils.staticDispatch(196664, baseContext);
            if (appContext != null) {
                // MODE_PRIVATE limits the file to this app's user id.
                sharedPreferences = appContext.getSharedPreferences(
                        SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffa5ca), (short) (FastRandomSource.getSeed() ^ 0xfffffb23)),
                        Context.MODE_PRIVATE
                );
            }
        } catch (Throwable t) {
            // The warning tag is built one code point at a time. Each value is shifted by mask
            // plus its index, so the character at index 2 is shifted by mask + 2.
            short mask = (short) (FastRandomSource.getSeed() ^ 0xffffc044);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[count] = codec.fromValue(mask + count + codec.toValue(ch));
                count++;
            }
            // The Throwable goes in as the third argument so its stack trace is logged; the
            // constructor still finishes normally.
            Log.w(new String(codes, 0, count),
                    SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffac95), (short) (RandomSource2.nextInt2() ^ 0xffffa6d6)), t);
        }
        sharedPrefs = sharedPreferences;
    }

    // Reads a boolean (case 1, default false), a float (case 2, default 0) or a string (case 3).
    private Object handleCall(int code, Object... args) {
        Object result;
        // Each read case catches Throwable. A key stored under another type, which makes
        // SharedPreferences throw ClassCastException, is logged and yields the default instead of
        // propagating.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                String prefKey = (String) args[0];
                // This default is also the result when sharedPrefs is null.
                boolean value = false;
                try {
                    SharedPreferences p = sharedPrefs;
                    if (p != null) {
                        value = p.getBoolean(prefKey, false);
                    }
                } catch (Throwable t) {
                    short mask = (short) (RandomMixer.nextRandomInt() ^ 0x4aac);
                    short step = (short) (RandomMixer.nextRandomInt() ^ 0x3087);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int charValue = codec.toValue(ch);
                        short[] keys = KeyTable.keys;
                        // By Java precedence this is (keys[count % keys.length] ^ (mask + mask +
                        // count*step)) + charValue. The key table is cycled by index: with a
                        // 4-entry table, index 5 uses keys[1].
                        codes[count] = codec.fromValue((keys[count % keys.length] ^ mask + mask + count * step) + charValue);
                        count++;
                    }
                    Log.w(new String(codes, 0, count),
                            LabelDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffd189)), t);
                }
                // Boxed to Boolean; callers must cast the Object result.
                result = value;
                break;
            }
            case 2: {
                String prefKey = (String) args[0];
                float value = 0.0F;
                try {
                    SharedPreferences p = sharedPrefs;
                    if (p != null) {
                        value = p.getFloat(prefKey, 0.0F);
                    }
                } catch (Throwable t) {
                    String tag = LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xde3),
                            (short) (SeedGenerator.currentSeed() ^ 0x7ccd));
                    short mask = (short) (EntropyState.getCachedValue() ^ 0xffffdb54);
                    short offset = (short) (EntropyState.getCachedValue() ^ 0xffffc85d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        // Here the shift is value - (mask + index) + offset, so the index lowers
                        // each code point.
                        codes[count] = codec.fromValue(codec.toValue(ch) - (mask + count) + offset);
                        count++;
                    }
                    // Unlike the other cases, the tag is computed before the message.
                    Log.w(tag, new String(codes, 0, count), t);
                }
                result = value;
                break;
            }
            case 3: {
                String prefKey = (String) args[0];
                String defValue = (String) args[1];
                // args[1] is preset as the result, so a null store or a failed read returns the
                // caller's default unchanged.
                result = defValue;
                try {
                    SharedPreferences p = sharedPrefs;
                    if (p != null) {
                        // getString returns defValue when the key is absent, and that default may
                        // itself be null.
                        result = p.getString(prefKey, defValue);
                    }
                } catch (Throwable t) {
                    Log.w(TextDecoder.decode("", (short) (SaltSource.current() ^ 0xffffcf3e)),
                            ElfUtils.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffffe87b)), t);
                }
                break;
            }
            default:
                // Unknown codes give null, which a caller cannot tell apart from a string read
                // whose default was null.
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... callArgs) {
        return handleCall(i, callArgs);
    }
}
