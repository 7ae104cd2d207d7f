/*
 * Turns measurement bundles, event parcels, arrays and event, parameter and user-property names
 * into log text, and forwards lifecycle calls and service lookups to its base class. Every public
 * method except the constructor passes a fixed op number to dispatch or staticDispatch. Those
 * reduce the number modulo a value computed at run time and switch on the remainder. Most
 * formatters check isLoggable first: without logging they return the raw toString() or the
 * unchanged name, and null input yields null. Name lookups share one routine that stores each
 * labelled name in one of three static caches, one per name table, shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.SingleKeyDecoder;
import app.integrity.StringDecoderQL;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class MeasurementLogFormatter extends BaseExecutor {
    /**
     * Lazily filled array aligned index by index with the MeasurementEventNames tables. Each cache
     * must stay paired with one table pair, since slots are read by index.
     */
    public static final AtomicReference<String[]> userPropertyNameCache = new AtomicReference<>();
    /**
     * Lazily filled array aligned with the StringTables pair. It is used by the remainder-15 name
     * case.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    /**
     * Lazily filled array aligned with the NameTable pair. It is used by the remainder-8 name
     * case.
     */
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();

    /**
     * Static counterpart of dispatch. The op is reduced modulo the same run-time value, only
     * remainder 18 does any work, and every other remainder returns null.
     */
    public static Object staticDispatch(final int op, Object... args) {
        switch (op % (Integer.parseInt("5eca1f1a".trim(), 16) ^ Entropy.lazyHash())) {
            case 18: {
                // Replaces a known name by its label, caching the formatted result per index.
                String name = (String) args[0];
                String[] keys = (String[]) args[1];
                String[] labels = (String[]) args[2];
                AtomicReference cache = (AtomicReference) args[3];
                // keys and labels are parallel arrays, so index i of one must describe index i of
                // the other. A null argument or a length mismatch fails here, before any lookup.
                Checks.checkNotNull(keys);
                Checks.checkNotNull(labels);
                Checks.checkNotNull(cache);
                Checks.checkArgument(keys.length == labels.length);
                // Linear scan where the first matching key wins. If no key matches, the loop ends
                // without a break and the input name is returned unchanged.
                for (int index = 0; index < keys.length; index++) {
                    if (!MeasurementUtils.namesEqual(name, keys[index]))
                        continue;
                    // Locking on the cache object makes the array creation and each slot fill
                    // happen once, even when threads race. The array is sized to labels.length,
                    // which equals keys.length, so index is always in range.
                    synchronized (cache) {
                        String[] cached = (String[]) cache.get();
                        if (cached == null) {
                            cached = new String[labels.length];
                            cache.set(cached);
                        }
                        if (cached[index] == null) {
                            // The stored text is the label, a short literal, the original key and
                            // a closing literal. For a match at keys[2] the result is labels[2] +
                            // literal + keys[2] + literal.
                            StringBuilder builder = new StringBuilder().append(labels[index]);
                            short key = (short) (PcgRandom.getSeed() ^ Integer.parseInt("486d", 16));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            // Each code point is decoded through its CodeStrategy, shifted by
                            // three times the seed-derived key plus its position, and re-encoded.
                            // The same loop shape recurs throughout both files with different key
                            // arithmetic.
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(code);
                                codes[count] = strategy.encode(key + key + key + count + strategy.decode(code));
                                count++;
                            }
                            cached[index] = builder.append(new String(codes, 0, count)).append(keys[index])
                                    .append(TextDecoder.decodePair("", (short) (PcgRandom.getSeed() ^ Integer.parseInt("4c59", 16)), (short) (PcgRandom.getSeed() ^ Integer.parseInt("729e", 16))))
                                    .toString();
                        }
                        // Later calls for the same index return the cached string without
                        // rebuilding it.
                        name = cached[index];
                    }
                    break;
                }
                return name;
            }
            default:
                return null;
        }
    }

    /**
     * Reduces op like staticDispatch and handles the formatting remainders itself. Accessor and
     * lifecycle remainders call the base-class methods directly through super. Any other remainder
     * goes to the base dispatchCall already reduced, not as the original op.
     */
    private Object dispatch(final int op, Object... args) {
        Object o = null;
        int opCode = op % (Integer.parseInt("5eca1f1a".trim(), 16) ^ Entropy.lazyHash());
        switch (opCode) {
            // Remainder 5 always answers false.
            case 5:
                o = false;
                return o;
            // Formats an array: an opening literal, then each element, then a closing literal.
            case 7: {
                Object[] arr = (Object[]) args[0];
                // A null array gives a fixed literal rather than null.
                if (arr == null)
                    return TextDecoder.decode("", (short) (PcgRandom.getSeed() ^ Integer.parseInt("507e", 16)));
                StringBuilder sb = new StringBuilder();
                sb.append(TextDecoder.decodeShifted("", (short) (BitHash.getKey() ^ Integer.parseInt("f618", 16))));
                for (Object p : arr) {
                    String str;
                    // Nested bundles go through bundle formatting, which can come back here for
                    // nested values. Recursion depth therefore follows the depth of the data.
                    if (p instanceof Bundle) {
                        Bundle bundle = (Bundle) p;
                        str = formatBundle(bundle);
                    } else {
                        str = String.valueOf(p);
                    }
                    // String.valueOf never returns null, so only the bundle branch can skip an
                    // element. A skipped element gets no separator.
                    if (str != null) {
                        // The separator is left out while the builder length is 1, the test the
                        // code uses to spot the first element.
                        if (sb.length() != 1)
                            sb.append(SingleKeyDecoder.decode("", (short) (Prng.getSeed() ^ Integer.parseInt("c9ec", 16))));
                        sb.append(str);
                    }
                }
                short key = (short) (Prng.getSeed() ^ Integer.parseInt("e383", 16));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    codes[count] = strategy.encode(strategy.decode(code) - (key + key + key + count));
                    count++;
                }
                return sb.append(new String(codes, 0, count)).toString();
            }
            // Maps a name through NameTable with paramNameCache. Null stays null, and the name
            // comes back unchanged when logging is off.
            case 8: {
                String event = (String) args[0];
                o = event;
                if (o == null)
                    return null;
                if (!this.isLoggable())
                    return o;
                return mapName(event, NameTable.keys, NameTable.names, MeasurementLogFormatter.paramNameCache);
            }
            // getSettings() is called and its result dropped before the manager is read. The
            // answer is true only when the manager reports logging ready and its logger accepts
            // level 3.
            case 10:
                getSettings();
                o = manager.isLoggingReady() && manager.getLogger().isLoggable(3);
                return o;
            // Formats a bundle as key and value pairs between an opening and a closing literal. A
            // null bundle gives null, and with logging off the output is bundle.toString().
            case 11: {
                Bundle bundle = (Bundle) args[0];
                if (bundle == null)
                    return null;
                if (!isLoggable())
                    return bundle.toString();
                StringBuilder builder = new StringBuilder();
                builder.append(ApkUtils.decodeWithKeys("", (short) (XorShiftRandom.getSeed() ^ Integer.parseInt("d715", 16)), (short) (XorShiftRandom.getSeed() ^ Integer.parseInt("816d", 16))));
                for (String key : bundle.keySet()) {
                    // The separator between entries is left out while the builder length is 8, the
                    // test the code uses to spot the first key.
                    if (builder.length() != 8) {
                        short first = (short) (Entropy.lazyHash() ^ Integer.parseInt("2bc2", 16));
                        short second = (short) (Entropy.lazyHash() ^ Integer.parseInt("4441", 16));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(code);
                            codes[count] = strategy.encode((count * second ^ first) + strategy.decode(code));
                            count++;
                        }
                        builder.append(new String(codes, 0, count));
                    }
                    // Keys go through formatEventName, so known names show their labels.
                    builder.append(formatEventName(key));
                    builder.append(StringDecoderQL.decodeWithKeys("", (short) (BitHash.getKey() ^ Integer.parseInt("b1ef", 16)), (short) (BitHash.getKey() ^ Integer.parseInt("8ddb", 16))));
                    // Nested values are expanded only when both the flag and the stored preference
                    // are true. Otherwise StringBuilder.append(Object) prints each value through
                    // String.valueOf, so a null value prints as "null".
                    if (FeatureFlags8.isFlagA() && this.getPreferences().getBooleanDefault(AppSettings.bundleFormatSetting)) {
                        Object s = bundle.get(key);
                        if (s instanceof Bundle) {
                            // A nested Bundle is wrapped in a one-element array so it gets the
                            // same opening, separators and closing as an array.
                            builder.append(formatArray(new Object[]{s}));
                            continue;
                        }
                        if (s instanceof Object[]) {
                            builder.append(formatArray((Object[]) s));
                            continue;
                        }
                        // Only ArrayList values are converted. Other collection types fall through
                        // to plain append.
                        if (s instanceof ArrayList) {
                            builder.append(formatArray(((ArrayList) s).toArray()));
                            continue;
                        }
                        builder.append(s);
                        continue;
                    }
                    builder.append(bundle.get(key));
                }
                short first = (short) (TwisterRandom.getSeed() ^ Integer.parseInt("e99", 16));
                short second = (short) (TwisterRandom.getSeed() ^ Integer.parseInt("1e43", 16));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    int decoded = strategy.decode(code);
                    short[] keys = KeyTable.keys;
                    // The shift cycles through KeyTable.keys by position, so the key repeats every
                    // keys.length characters.
                    codes[count] = strategy.encode(decoded - (keys[count % keys.length] ^ count * second + first));
                    count++;
                }
                return builder.append(new String(codes, 0, count)).toString();
            }
            // Prints an EventParams as an opening literal, its name, a literal, the formatted
            // origin, a literal, the formatted params and a closing literal.
            case 12: {
                EventParams parcel = (EventParams) args[0];
                if (parcel == null)
                    return null;
                if (!this.isLoggable())
                    return parcel.toString();
                final StringBuilder builder3 = new StringBuilder();
                short first = (short) (XorShiftRandom.getSeed() ^ Integer.parseInt("9a23", 16));
                short second = (short) (XorShiftRandom.getSeed() ^ Integer.parseInt("d1d9", 16));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    codes[count] = strategy.encode(first + count + strategy.decode(code) - second);
                    count++;
                }
                StringBuilder prefix = builder3.append(new String(codes, 0, count)).append(parcel.name)
                        .append(AppUtils.decodeTextAlt("", (short) (BitHash.getKey() ^ Integer.parseInt("e2cf", 16))))
                        .append(this.formatOrigin(parcel.origin));
                short third = (short) (SeedSource.getSeed() ^ Integer.parseInt("c515", 16));
                short fourth = (short) (SeedSource.getSeed() ^ Integer.parseInt("8716", 16));
                int[] tailCodes = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailCount = 0;
                while (tailCursor.hasNext()) {
                    int code = tailCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    int decoded = strategy.decode(code);
                    short[] keys = KeyTable.keys;
                    tailCodes[tailCount] = strategy.encode((keys[tailCount % keys.length] ^ third + third + tailCount * fourth) + decoded);
                    tailCount++;
                }
                return prefix.append(new String(tailCodes, 0, tailCount)).append(this.formatEventFields(parcel.params))
                        .append(Utils.decodeString("", (short) (Prng.getSeed() ^ Integer.parseInt("dd97", 16)))).toString();
            }
            // The zzam output is exactly bundle formatting of m(), except for the null and
            // not-loggable guards, which apply to the wrapper itself.
            case 13: {
                zzam eventParams2 = (zzam) args[0];
                if (eventParams2 == null)
                    return null;
                if (!this.isLoggable())
                    return eventParams2.toString();
                String b = this.formatBundle(eventParams2.m());
                return b;
            }
            // Same layout as the EventParams case, using zzan's d as the name, b as the origin and
            // c as the params.
            case 14: {
                final zzan eventParams3 = (zzan) args[0];
                if (eventParams3 == null)
                    return null;
                if (!this.isLoggable())
                    return eventParams3.toString();
                final StringBuilder sb3 = new StringBuilder();
                short key = (short) (PcgRandom.getSeed() ^ Integer.parseInt("70bb", 16));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    codes[count] = strategy.encode(key + key + key + count + strategy.decode(code));
                    count++;
                }
                StringBuilder prefix = sb3.append(new String(codes, 0, count)).append(eventParams3.d)
                        .append(TextDecoder.decodePair("", (short) (Entropy.lazyHash() ^ Integer.parseInt("6f38", 16)), (short) (Entropy.lazyHash() ^ Integer.parseInt("26aa", 16))))
                        .append(this.formatOrigin(eventParams3.b));
                short tailKey = (short) (SeedSource.getSeed() ^ Integer.parseInt("c018", 16));
                int[] tailCodes = new int["".length()];
                CharCursor tailCursor = new CharCursor("");
                int tailCount = 0;
                while (tailCursor.hasNext()) {
                    int code = tailCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(code);
                    tailCodes[tailCount] = strategy.encode(strategy.decode(code) - (tailKey + tailCount));
                    tailCount++;
                }
                return prefix.append(new String(tailCodes, 0, tailCount)).append(this.formatEventFields(eventParams3.c)).toString();
            }
            // Maps a name through StringTables with eventNameCache, under the same null and
            // logging guards.
            case 15: {
                String s = (String) args[0];
                o = s;
                if (o == null)
                    return null;
                if (!this.isLoggable())
                    return o;
                return mapName(s, StringTables.secondaryStrings, StringTables.primaryStrings, MeasurementLogFormatter.eventNameCache);
            }
            case 9: {
                String s = (String) args[0];
                o = s;
                if (o == null)
                    return null;
                if (!this.isLoggable())
                    return o;
                // Names that start with a fixed prefix are wrapped in literals around the whole
                // input instead of being looked up. Such names never touch userPropertyNameCache.
                if (s.startsWith(Utils.decodeWithKey("", (short) (SeedStore.nextInt() ^ Integer.parseInt("37c3", 16))))) {
                    StringBuilder builder = new StringBuilder();
                    short first = (short) (XorShiftRandom.getSeed() ^ Integer.parseInt("8b73", 16));
                    short second = (short) (XorShiftRandom.getSeed() ^ Integer.parseInt("afb0", 16));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(code);
                        codes[count] = strategy.encode(strategy.decode(code) - (count * second ^ first));
                        count++;
                    }
                    return builder.append(new String(codes, 0, count)).append(ApkUtils.decodeShortKey("", (short) (TwisterRandom.getSeed() ^ Integer.parseInt("1871", 16)))).append(s).append(AppUtils.decodeText("", (short) (SeedStore.nextInt() ^ Integer.parseInt("1b4b", 16)))).toString();
                }
                // Every other name is looked up in the MeasurementEventNames tables.
                return mapName(s, MeasurementEventNames.moreStrings, MeasurementEventNames.strings, MeasurementLogFormatter.userPropertyNameCache);
            }
            // The remainders from here down each call one base-class method directly through
            // super, bypassing the overrides below.
            case 68:
                o = super.getConfigService();
                return o;
            case 67:
                o = super.getStringHelper();
                return o;
            case 64:
                super.reset();
                return o;
            case 66:
                o = super.getFormatter();
                return o;
            case 69:
                o = super.getPreferences();
                return o;
            case 829:
                o = super.getSettings();
                return o;
            case 1421:
                o = super.getTaskRunner();
                return o;
            case 65:
                o = super.getAppInfo();
                return o;
            case 1405:
                o = super.getEventManager();
                return o;
            case 61:
                super.initialize();
                return o;
            case 1514:
                o = super.getContext();
                return o;
            case 63:
                super.stop();
                return o;
            case 62:
                super.start();
                return o;
            case 1491:
                o = super.getDatabaseHelper();
                return o;
            default:
                // Passes the already reduced opCode, so the base class sees the remainder, not the
                // caller's op.
                return super.dispatchCall(opCode, args);
        }
    }

    public MeasurementLogFormatter(final MeasurementManager d) {
        super(d);
    }


    /**
     * The case reached must return a Boolean. Most formatters call this before doing any work.
     */
    public final boolean isLoggable() {
        return (boolean) dispatch(14116);
    }

    /**
     * Static, so names can be mapped without an instance. The caller chooses which table pair and
     * cache go together.
     */
    public static String mapName(final String s, final String[] array, final String[] array2, final AtomicReference<String[]> a) {
        return (String) staticDispatch(152833, s, array, array2, a);
    }


    public final String formatBundle(final Bundle bundle) {
        return (String) dispatch(176336, bundle);
    }

    public final String formatEventParcel(final EventParams eventParams) {
        return (String) dispatch(176337, eventParams);
    }

    public final String formatEventFields(final zzam b) {
        return (String) dispatch(218656, b);
    }

    public final String formatEventFilter(final zzan b) {
        return (String) dispatch(218657, b);
    }

    /**
     * The array is wrapped in a one-element Object[] so the varargs call does not spread it.
     * dispatch then sees the array itself as args[0].
     */
    public final String formatArray(final Object[] array) {
        return (String) dispatch(4709, new Object[]{array});
    }

    public final String formatOrigin(final String s) {
        return (String) dispatch(61141, s);
    }

    public final String formatEventName(final String s) {
        return (String) dispatch(110505, s);
    }

    public final String formatParamName(final String s) {
        return (String) dispatch(23519, s);
    }



    /**
     * The lifecycle overrides route through dispatch instead of calling super directly.
     */
    @Override
    public final void initialize() {
        dispatch(225757);
    }

    @Override
    public final void start() {
        dispatch(101155);
    }

    @Override
    public final void stop() {
        dispatch(136421);
    }

    @Override
    public final void reset() {
        dispatch(56488);
    }

    @Override
    public final ActivityHelper getSettings() {
        return (ActivityHelper) dispatch(54902);
    }

    @Override
    public final AccountPresenceChecker getAppInfo() {
        return (AccountPresenceChecker) dispatch(105860);
    }

    @Override
    public final MeasurementLogFormatter getFormatter() {
        return (MeasurementLogFormatter) dispatch(16523);
    }

    @Override
    public final MeasurementUtils getStringHelper() {
        return (MeasurementUtils) dispatch(127021);
    }

    @Override
    public final MeasurementPreferences getConfigService() {
        return (MeasurementPreferences) dispatch(115267);
    }

    @Override
    public final SerialTaskExecutor getEventManager() {
        return (SerialTaskExecutor) dispatch(29617);
    }

    @Override
    public final Clock getTaskRunner() {
        return (Clock) dispatch(15527);
    }

    @Override
    public final ConfigCache getPreferences() {
        return (ConfigCache) dispatch(204606);
    }

    @Override
    public final AndroidLogger getDatabaseHelper() {
        return (AndroidLogger) dispatch(76723);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch(53236);
    }

    /**
     * Routes external op calls through this class's dispatch before the base class sees them.
     */
    @Override
    public Object dispatchCall(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final boolean isMeasurementEnabled() {
        return (boolean) dispatch(82290);
    }
}
