/*
 * Wraps a platform locale list behind one Dispatchable6 delegate, choosing the backing type by API
 * level. It also parses a locale string into language, country and variant parts. Equality,
 * hashing and string form all defer to the delegate, so two wrappers match exactly when their
 * delegates do.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.util.Locale;

public final class LocaleWrapper {
    /**
     * Built once through the factory from a zero-length Locale array, giving a shared wrapper that
     * holds no locales.
     */
    public static final LocaleWrapper EMPTY = (LocaleWrapper) dispatchFactory(109826, new Object[]{new Locale[0]});

    /**
     * Every read in dispatchValue goes through this delegate. The factory fills it with a
     * LocaleListWrapper on API 24 and above, or a LocaleList2 below that.
     */
    public Dispatchable6 delegate;

    public LocaleWrapper(Dispatchable6 delegate) {
        this.delegate = delegate;
    }

    /**
     * Static entry point keyed by a code reduced with a runtime modulus. Cases take their inputs
     * by position from args, and unmatched codes return null.
     */
    public static Object dispatchFactory(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4: {
                Locale[] locales = (Locale[]) args[0];
                // LocaleList only exists from API 24, so older devices get the LocaleList2
                // fallback holding the same array.
                if (Build.VERSION.SDK_INT >= 24) {
                    return fromLocaleList(new LocaleList(locales));
                }
                return new LocaleWrapper(new LocaleList2(locales));
            }
            case 5: {
                String str = (String) args[0];
                short key = (short) (FastRandomSource.getSeed() ^ 0xffffd165);
                short step = (short) (FastRandomSource.getSeed() ^ 0xffffc34a);
                // The separator is rebuilt character by character from a keyed stream before the
                // input is searched for it.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    chars[count] = codec.encode(decoded - (keys[count % keys.length] ^ count * step + key));
                    count++;
                }
                String separator = new String(chars, 0, count);
                if (str.contains(separator)) {
                    // Limit -1 keeps trailing empty parts, so a trailing separator gives an empty
                    // country instead of dropping it. Only the first three parts are used: parts
                    // a, b, c, d give Locale(a, b, c).
                    String[] split = str.split(separator, -1);
                    if (split.length > 2) {
                        return new Locale(split[0], split[1], split[2]);
                    } else if (split.length > 1) {
                        return new Locale(split[0], split[1]);
                    } else if (split.length == 1) {
                        return new Locale(split[0]);
                    }
                } else {
                    // When the first separator is absent, a second one is tried. A string
                    // containing neither becomes a language-only Locale.
                    String separator2 = ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffc680), (short) (PcgRandom.nextSeed() ^ 0xffffc38c));
                    if (!str.contains(separator2)) {
                        return new Locale(str);
                    }
                    String[] split2 = str.split(separator2, -1);
                    if (split2.length > 2) {
                        return new Locale(split2[0], split2[1], split2[2]);
                    } else if (split2.length > 1) {
                        return new Locale(split2[0], split2[1]);
                    } else if (split2.length == 1) {
                        return new Locale(split2[0]);
                    }
                }
                // Reached only when no branch above returned. The message joins a decoded prefix,
                // the input string and a decoded suffix.
                StringBuilder sb = new StringBuilder();
                short key2 = (short) (SlotStore.initSeed() ^ 0xffff8e21);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int count2 = 0;
                while (stream2.hasNext()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.select(ch);
                    chars2[count2] = codec.encode(codec.decode(ch) - (key2 ^ count2));
                    count2++;
                }
                throw new IllegalArgumentException(sb.append(new String(chars2, 0, count2)).append(str)
                        .append(LibraryLoader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffeb98), (short) (RandomSource2.nextInt2() ^ 0xffffd264)))
                        .toString());
            }
            default:
                return null;
        }
    }

    public static LocaleWrapper fromLocaleList(LocaleList localeList) {
        return new LocaleWrapper(new LocaleListWrapper(localeList));
    }

    private Object dispatchValue(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // The index lookup is forwarded to the delegate's own dispatch, and the result is cast
            // to Locale.
            case 1:
                int index = (Integer) args[0];
                return (Locale) delegate.dispatch(95591, index);
            case 992:
                Object obj = args[0];
                // Null and non-wrapper objects compare unequal because instanceof is false for
                // them.
                return obj instanceof LocaleWrapper && delegate.equals(((LocaleWrapper) obj).delegate);
            case 1416:
                return delegate.hashCode();
            case 2411:
                return delegate.toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchValue(228298, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchValue(154656);
    }

    @Override
    public String toString() {
        return (String) dispatchValue(222055);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchValue(code, args);
    }

}
