/*
 * Formats log messages and writes them to the Android log under one lazily computed tag, and
 * queues messages at level 5 and above as LogRunnable tasks on the manager's serial executor. Each
 * public method forwards a fixed id to one of two switch dispatchers, dispatchStatic or dispatch,
 * which reduce the id modulo a value derived from Entropy.lazyHash() and run the matching case.
 * formatMessage joins up to three arguments, each passed through stringify, which can mask numbers
 * as digit-count ranges and cut stack traces down to one frame. Ids the instance switch does not
 * handle go to BaseExecutor.dispatchVariadic, which also serves the lifecycle and component
 * getters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.TextCodec;
import app.integrity.TwisterRandom;

/**
 * Owns one TaggedLogger per level and flag combination, the cached tag, and two plain fields that
 * are read and written through static accessors.
 */
public final class AndroidLogger extends BaseExecutor {
    /**
     * Error and warn each get three variants: plain, one with the first flag set (Traced) and one
     * with the second flag set (Detailed).
     */
    public final TaggedLogger errorLog = new TaggedLogger(this, Log.ERROR, false, false);
    public final TaggedLogger errorLogTraced = new TaggedLogger(this, Log.ERROR, true, false);
    public final TaggedLogger errorLogDetailed = new TaggedLogger(this, Log.ERROR, false, true);
    
    public final TaggedLogger warnLog = new TaggedLogger(this, Log.WARN, false, false);
    public final TaggedLogger warnLogTraced = new TaggedLogger(this, Log.WARN, true, false);
    public final TaggedLogger warnLogDetailed = new TaggedLogger(this, Log.WARN, false, true);
    
    /**
     * Info, debug and verbose have only the plain variant, with both flags false.
     */
    public final TaggedLogger infoLog = new TaggedLogger(this, Log.INFO, false, false);
    public final TaggedLogger debugLog = new TaggedLogger(this, Log.DEBUG, false, false);
    public final TaggedLogger verboseLog = new TaggedLogger(this, Log.VERBOSE, false, false);

    /**
     * Null until the tag case first runs; after that it is reused without being recomputed.
     */
    public String logTag;

    /**
     * Starts as the NUL character and changes only through the static setter case.
     */
    public char separator = '\0';

    /**
     * Starts at -1 and is read and written only through the static accessor cases.
     */
    public long lastSeenId = -1L;

    public AndroidLogger(MeasurementManager measurementManager) {
        super(measurementManager);
    }

    /**
     * The name-prefix case returns everything before the last dot, so this yields a package-like
     * prefix rather than a simple class name.
     */
    public static String shortClassName(String name) {
        return (String) dispatchStatic(157541, name);
    }

    // Routes a static operation id to its implementation.
    public static Object dispatchStatic(int id, Object... args) {
        // The id is reduced modulo a runtime-derived value, so a case number depends on
        // Entropy.lazyHash() and not on the literal id alone.
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 22: {
                boolean hexPrint = (Boolean) (args[0]);
                String format = (String) (args[1]);
                Object arg1 = (Object) (args[2]), arg2 = (Object) (args[3]), arg3 = (Object) (args[4]);
                // With an empty format, nothing is put in front of the first non-empty argument.
                String separator = "";
                // A null format is treated like an empty one, so only the arguments are joined.
                if (format == null) {
                    format = "";
                }
                String format1 = stringify(hexPrint, arg1);
                String format2 = stringify(hexPrint, arg2);
                String format3 = stringify(hexPrint, arg3);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(format)) {
                    sb.append(format);
                    // After a non-empty format, the first separator goes before whichever argument
                    // is appended next.
                    separator = ApkUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x2119), (short) (TwisterRandom.getSeed() ^ 0x1a2c));
                }
                boolean firstEmpty = TextUtils.isEmpty(format1);
                String nextSeparator = AppEnvironment.decodeStringWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffd26d), (short) (SeedSource.getSeed() ^ 0xffffdff8));
                // An empty stringified argument is skipped together with its separator, and the
                // separator waits for the next non-empty piece.
                if (!firstEmpty) {
                    sb.append(separator).append(format1);
                    separator = nextSeparator;
                }
                if (!TextUtils.isEmpty(format2)) {
                    sb.append(separator).append(format2);
                } else {
                    // If the second argument is empty, the third reuses the pending separator. For
                    // example, with format empty, arg1 "a", arg2 empty and arg3 "c", the result is
                    // "a", then nextSeparator, then "c".
                    nextSeparator = separator;
                }
                if (!TextUtils.isEmpty(format3)) {
                    sb.append(nextSeparator).append(format3);
                }
                return sb.toString();
            }
            case 23: {
                return ((AndroidLogger) (args[0])).lastSeenId;
            }
            // Example: "x.y.Z" gives "x.y", "Z" gives "Z", and null or "" gives "". Only the text
            // after the last dot is dropped.
            case 24: {
                String name = (String) (args[0]);
                if (TextUtils.isEmpty(name)) {
                    return "";
                }
                int lastDot = name.lastIndexOf('.');
                if (lastDot == -1) {
                    return name;
                }
                return name.substring(0, lastDot);
            }
            case 25: {
                return ((AndroidLogger) (args[0])).separator;
            }
            case 26: {
                return ((AndroidLogger) (args[0])).separator = (Character) (args[1]);
            }
            case 27: {
                return ((AndroidLogger) (args[0])).lastSeenId = (Long) (args[1]);
            }
            case 28: {
                String value = (String) (args[0]);
                // A null value stays null, so the caller can tell "no value" apart from a wrapped
                // string.
                return value == null ? null : new StringHolder(value);
            }
            case 29: {
                // hexPrint selects masking: long-sized numbers of 100 or more in magnitude become
                // ranges, throwables lose their message, and unknown objects become the marker.
                boolean hexPrint = (Boolean) (args[0]);
                Object obj = (Object) (args[1]);
                String sign = "";
                if (obj == null) {
                    // A null argument yields an empty string, which formatMessage then skips.
                    return sign;
                }
                if (obj instanceof Integer) {
                    // Integers are widened to Long so they follow the same exact-or-range rule as
                    // longs.
                    obj = (long) ((Integer) obj);
                }
                boolean isLong = obj instanceof Long;
                short firstKey = (short) (BitHash.getKey() ^ 0xfffff1a4);
                short secondKey = (short) (BitHash.getKey() ^ 0xffffca19);
                int[] markerCodes = new int["".length()];
                CharCursor markerCursor = new CharCursor("");
                int markerLength = 0;
                // Builds the marker one code point at a time, shifting each by the BitHash keys
                // and its position. The marker prefixes negative bounds and replaces unknown
                // objects when hexPrint is set.
                while (markerCursor.hasNext()) {
                    int code = markerCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(code);
                    markerCodes[markerLength] = strategy.encode(strategy.decode(code) - (firstKey + markerLength) + secondKey);
                    markerLength++;
                }
                String marker = new String(markerCodes, 0, markerLength);
                if (isLong) {
                    // Without hexPrint, longs are printed exactly.
                    if (!hexPrint) {
                        return String.valueOf(obj);
                    }
                    Long value = (Long) obj;
                    // Values between -99 and 99 stay exact, so small counts are always readable.
                    if (Math.abs(value.longValue()) < 100L) {
                        return String.valueOf(obj);
                    }
                    if (String.valueOf(obj).charAt(0) == '-') {
                        sign = marker;
                    }
                    // Replace the number by the range of values with the same digit count.
                    String digits = String.valueOf(Math.abs(value.longValue()));
                    // Example: -12345 has five digits, so lower = 10^4 = 10000 and upper = 10^5 -
                    // 1 = 99999. Both bounds get the marker as a sign prefix and are joined by the
                    // decoded joiner.
                    long lower = Math.round(Math.pow(10.0, digits.length() - 1));
                    long upper = Math.round(Math.pow(10.0, digits.length()) - 1.0);
                    return sign + lower + ApkSignatures.decodeString("", (short) (SeedStore.nextInt() ^ 0x9d9), (short) (SeedStore.nextInt() ^ 0x43cc)) + sign + upper;
                }
                if (obj instanceof Boolean) {
                    return String.valueOf(obj);
                }
                if (obj instanceof Throwable) {
                    Throwable th = (Throwable) obj;
                    // With hexPrint only the exception class name is kept; otherwise toString()
                    // also includes the message.
                    StringBuilder sb = new StringBuilder(hexPrint ? th.getClass().getName() : th.toString());
                    // This is the prefix of MeasurementManager's canonical name. Frames are
                    // matched against it, not against the full class name.
                    String managerPackage = shortClassName(MeasurementManager.class.getCanonicalName());
                    StackTraceElement[] stackTrace = th.getStackTrace();
                    int length = stackTrace.length;
                    // Append the first non-native frame from this package.
                    for (int index = 0; index < length; index++) {
                        StackTraceElement element = stackTrace[index];
                        if (!element.isNativeMethod()) {
                            String className = element.getClassName();
                            // Only the first matching frame is used, because of the break. If no
                            // frame matches, just the exception text is returned.
                            if (className != null && shortClassName(className).equals(managerPackage)) {
                                short offset = (short) (PcgRandom.getSeed() ^ 0x194c);
                                short shift = (short) (PcgRandom.getSeed() ^ 0x15c4);
                                int[] noteCodes = new int["".length()];
                                CharCursor noteCursor = new CharCursor("");
                                int noteLength = 0;
                                while (noteCursor.hasNext()) {
                                    int code = noteCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(code);
                                    noteCodes[noteLength] = strategy.encode(offset + noteLength + strategy.decode(code) - shift);
                                    noteLength++;
                                }
                                // The decoded note, shifted by the PcgRandom seed and position,
                                // separates the exception text from the appended frame.
                                sb.append(new String(noteCodes, 0, noteLength));
                                sb.append(element);
                                break;
                            }
                        }
                    }
                    return sb.toString();
                }
                // StringHolder values are unwrapped as they are. Any other type, such as Double or
                // String, becomes the marker under hexPrint and its toString() otherwise.
                return obj instanceof StringHolder ? StringHolder.getValue((StringHolder) obj) : hexPrint ? marker : String.valueOf(obj);
            }
            default:
                return null;
        }
    }

    /**
     * Builds the message from the format and three arguments, each stringified with the same
     * hexPrint flag.
     */
    public static String formatMessage(boolean hexPrint, String format, Object arg1, Object arg2, Object arg3) {
        return (String) dispatchStatic(141082, hexPrint, format, arg1, arg2, arg3);
    }

    public static Object wrap(String value) {
        return (Object) dispatchStatic(206916, value);
    }

    /**
     * Gives a single value the masking rules described in the stringify case.
     */
    public static String stringify(boolean hexPrint, Object object) {
        return (String) dispatchStatic(30592, hexPrint, object);
    }

    /**
     * Writes one line at the given Android priority under the tag from getTag().
     */
    public final void log(int level, String message) {
        dispatch(30570, level, message);
    }

    /**
     * Handles the two outputs separately: the local log line, and the queued task for levels 5 and
     * above.
     */
    public final void logWithArgs(int level, boolean verbose, boolean postOnServer,
                                  String message, Object arg0, Object arg1, Object arg2) {
        dispatch(37624, level, verbose, postOnServer, message, arg0, arg1, arg2);
    }

    /**
     * Asks Android whether the cached tag is enabled at this level.
     */
    public final boolean isLoggable(int level) {
        return (Boolean) (dispatch(37625, level));
    }

    public final String getTag() {
        return (String) (dispatch(195143));
    }

    /**
     * The static accessors below pass the logger as the first argument, because the static switch
     * has no this.
     */
    public static long getLastSeenId(AndroidLogger object) {
        return (Long) (dispatchStatic(195156, object));
    }

    public static char getSeparator(AndroidLogger object) {
        return (Character) (dispatchStatic(126979, object));
    }

    public static char setSeparator(AndroidLogger object, char value) {
        return (Character) (dispatchStatic(21185, object, value));
    }

    public static long setLastSeenId(AndroidLogger object, long value) {
        return (Long) (dispatchStatic(143438, object, value));
    }

    public final TaggedLogger getChannel() {
        return (TaggedLogger) (dispatch(51733));
    }

    public final TaggedLogger getWarnLog() {
        return (TaggedLogger) (dispatch(228059));
    }

    public final TaggedLogger getWarnLogTraced() {
        return (TaggedLogger) (dispatch(192795));
    }

    public final TaggedLogger getWarnLogDetailed() {
        return (TaggedLogger) (dispatch(112862));
    }

    public final TaggedLogger getInfoLog() {
        return (TaggedLogger) (dispatch(79949));
    }

    public final TaggedLogger getDebugLog() {
        return (TaggedLogger) (dispatch(213957));
    }

    public final TaggedLogger getVerboseLog() {
        return (TaggedLogger) (dispatch(178693));
    }

    public final TaggedLogger getErrorLog() {
        return (TaggedLogger) (dispatch(16475));
    }

    public final TaggedLogger getErrorLogDetailed() {
        return (TaggedLogger) (dispatch(204556));
    }

    public final String getCallerName() {
        return (String) (dispatch(47040));
    }

    /**
     * The lifecycle and component getters below pass through dispatch, which hands them to the
     * BaseExecutor implementations.
     */
    @Override
    public final void onStart() {
        dispatch(115260);
    }

    @Override
    public final void onStop() {
        dispatch(49433);
    }

    @Override
    public final void onPause() {
        dispatch(72944);
    }

    @Override
    public final void onResume() {
        dispatch(148177);
    }

    @Override
    public final ActivityHelper getSettings() {
        return ((ActivityHelper) (dispatch(57253)));
    }

    @Override
    public final AccountPresenceChecker getDatabase() {
        return ((AccountPresenceChecker) (dispatch(108211)));
    }

    @Override
    public final MeasurementLogFormatter getPreferences() {
        return ((MeasurementLogFormatter) (dispatch(58841)));
    }

    @Override
    public final MeasurementUtils getNetwork() {
        return ((MeasurementUtils) (dispatch(202253)));
    }

    @Override
    public final MeasurementPreferences getSession() {
        return ((MeasurementPreferences) (dispatch(181095)));
    }

    @Override
    public final SerialTaskExecutor getTaskQueue() {
        return ((SerialTaskExecutor) (dispatch(182432)));
    }

    @Override
    public final Clock getScheduler() {
        return ((Clock) (dispatch(97812)));
    }

    @Override
    public final ConfigCache getStorage() {
        return ((ConfigCache) (dispatch(84705)));
    }

    @Override
    public final AndroidLogger getSelf() {
        return ((AndroidLogger) (dispatch(198975)));
    }

    @Override
    public final boolean isReady() {
        return (Boolean) (dispatch(126959));
    }

    @Override
    public final Context getContext() {
        return ((Context) (dispatch(201349)));
    }

    @Override
    public Object dispatchVariadic(int id, Object... args) {
        return dispatch(id, args);
    }

    // Routes an instance operation id to its implementation; unknown ids go to the base class.
    private Object dispatch(int id, Object... args) {
        // op is computed once and reused both for the switch and for the fallback to the base
        // class.
        int op = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (op) {
            case 5: {
                return false;
            }
            case 7: {
                int level = (Integer) (args[0]);
                String message = (String) (args[1]);
                {
                    Log.println((level), (getTag()), (message));
                    return null;
                }
            }
            case 8: {
                int level = (Integer) (args[0]);
                boolean verbose = (Boolean) (args[1]), postOnServer = (Boolean) (args[2]);
                String message = (String) (args[3]);
                Object arg0 = (Object) (args[4]), arg1 = (Object) (args[5]), arg2 = (Object) (args[6]);
                {
                    // Setting verbose suppresses the local log line. Otherwise it is written only
                    // if Android reports the tag loggable at this level, and its arguments are
                    // stringified with hexPrint false.
                    if (!verbose && isLoggable(level)) {
                        log(level, formatMessage(false, message, arg0, arg1, arg2));
                    }
                    // Setting postOnServer skips queuing. Otherwise only levels 5 and above are
                    // queued.
                    if (!postOnServer && level >= 5) {
                        // The null check runs before the executor lookup, so a null message fails
                        // here even when no executor exists.
                        Preconditions2.checkNotNull(message);
                        SerialTaskExecutor scheduler = manager.getTaskExecutorOrNull();
                        // Without an executor, or with one not yet initialized, a level-6 line is
                        // logged locally and the task is dropped rather than retried.
                        if (scheduler == null) {
                            log(6, AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffe3ad)));
                            return null;
                        }

                        if (!scheduler.isInitialized()) {
                            log(6, (ApkUtils.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xffffd8a9), (short) (BitHash.getKey() ^ 0xffffb624))));
                            return null;
                        }

                        // Clamps the level into 0..8 before it is handed to LogRunnable.
                        if ((level < 0)) {
                            level = 0;
                        }

                        if (level >= 9) {
                            level = 8;
                        }

                        // The raw message and arguments go to the task as they are. Any formatting
                        // for the queued copy happens inside LogRunnable.
                        scheduler.execute(new LogRunnable(this, level, message, arg0, arg1, arg2));
                    }
                    return null;
                }
            }
            case 9: {
                int level = (Integer) (args[0]);
                {
                    return (Log.isLoggable(getTag(), level));
                }
            }
            case 10: {
                // Locks on this so that concurrent first calls compute and store the tag only
                // once.
                synchronized (this) {
                    if (logTag == null) {
                        String tag;
                        // An override from the manager takes precedence over the decoded default
                        // tag.
                        if (manager.getLogTagOverride() != null) {
                            tag = manager.getLogTagOverride();
                        } else {
                            // The return value is discarded; only the call is made before the
                            // default tag is decoded.
                            getStorage().getSettingsManager();
                            tag = TextCodec.decode("", (short) (SeedStore.nextInt() ^ 0x18ed));
                        }
                        logTag = tag;
                    }
                    return logTag;
                }
            }
            case 11: {
                return errorLog;
            }
            case 12: {
                return errorLogTraced;
            }
            case 13: {
                return errorLogDetailed;
            }
            case 14: {
                return warnLog;
            }
            case 15: {
                return warnLogTraced;
            }
            case 16: {
                return (warnLogDetailed);
            }
            case 17: {
                return (infoLog);
            }
            case 18: {
                return (debugLog);
            }
            case 19: {
                return (verboseLog);
            }
            case 20: {
                Pair adInfo = getSession().adIdCache.get();
                // EMPTY_AD_ID is compared by reference, so only that exact sentinel instance
                // counts as empty.
                if (adInfo == null || adInfo == MeasurementPreferences.EMPTY_AD_ID) {
                    return null;
                } else {
                    // Produces the second element of the pair, then a decoded joiner, then the
                    // first element, which is cast to String.
                    return String.valueOf(adInfo.second) + AppEnvironment.decode("", (short) (TwisterRandom.getSeed() ^ 0x1a8)) + (String) adInfo.first;
                }
            }
            case 61: {
                {
                    // The lifecycle cases only call the base implementation and return null for
                    // the void callers.
                    super.onStart();
                    return null;
                }
            }
            case 62: {
                {
                    super.onStop();
                    return null;
                }
            }
            case 63: {
                {
                    super.onPause();
                    return null;
                }
            }
            case 64: {
                {
                    super.onResume();
                    return null;
                }
            }
            case 65: {
                // The component getter cases return the base class's instances unchanged.
                return super.getDatabase();
            }
            case 66: {
                return super.getPreferences();
            }
            case 67: {
                {
                    return super.getNetwork();
                }
            }
            case 68: {
                return super.getSession();
            }
            case 69: {
                {
                    return super.getStorage();
                }
            }
            case 829: {
                return super.getSettings();
            }
            case 1405: {
                {
                    return super.getTaskQueue();
                }
            }
            case 1421: {
                {
                    return super.getScheduler();
                }
            }
            case 1491: {
                return super.getSelf();
            }
            case 1514: {
                return super.getContext();
            }
        }
        // The fallback receives the reduced op, not the original id, so the base class switch
        // works on the same reduced numbers.
        return super.dispatchVariadic(op, args);
    }

}
