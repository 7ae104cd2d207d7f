/*
 * Tracks which activity screen is shown. It keeps a record per activity in a concurrent map, plus
 * resumed and previous pointers that shift on each change. Records are saved into and restored
 * from instance-state bundles, and requested screen changes are checked before use. Follow-up
 * tasks are queued on executors taken from the base class. Each public method apart from
 * dispatchStatic forwards to dispatchStatic or dispatch2 with a fixed selector. That selector is
 * reduced modulo 0x5eca1f1a XOR Entropy.lazyHash(), and the remainder picks the case that runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class ScreenTracker extends InitGuardedBase {

    /**
     * Read only by case 7; nothing in this class assigns it.
     */
    public CacheEntry current;
    /**
     * Entry of the screen shown now. In this class it is set only by case 3, always with a class
     * name filled in, and set to null by case 9. Being volatile, a write on one thread is visible
     * to reads on other threads.
     */
    public volatile CacheEntry resumed;
    /**
     * Holds the entry that was resumed before the latest change; case 3 falls back to it when
     * nothing is resumed.
     */
    public CacheEntry previous;
    /**
     * Written together with screenName under the lock on this, in case 6.
     */
    public CacheEntry pending;
    public String screenName;

    /**
     * One record per activity, added by cases 2, 4 and 12 and removed by case 11.
     * ConcurrentHashMap rejects null keys and values, so a null activity throws on put, get or
     * remove.
     */
    public final Map<Activity, CacheEntry> records = new ConcurrentHashMap<>();

    public ScreenTracker(MeasurementManager services) {
        super(services);
    }

    /**
     * Static helpers. Only case 14 sets result, so cases 15 and 16 and any unmatched remainder
     * return null.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        String result = null;
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 14:
                {
                    // Case 14 keeps the text after the last separator built below and caps it at
                    // 100 characters. A null input throws NullPointerException at split.
                    String rawClassName = (String) args[0];
                    short key = (short) (PcgRandom.next() ^ 0x73de);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        codes[index] = strategy.encode(key + index + strategy.decode(code));
                        index++;
                    }
                    // The separator is used as a regular expression. split drops trailing empty
                    // strings, so an input made only of separators gives an empty array, and the
                    // result becomes the empty string.
                    String[] parts = rawClassName.split(new String(codes, 0, index));
                    if (parts.length > 0) {
                        result = parts[parts.length - 1];
                    } else {
                        result = "";
                    }
                    // Keep the name within the 100 character limit.
                    if (result.length() > 100) {
                        // Example: a 130-character last segment keeps characters 0 to 99.
                        result = result.substring(0, 100);
                    }
                    break;
                }
            case 15:
                {
                    // Case 15 copies a record's name, class name and timestamp into a bundle under
                    // three keys built below.
                    CacheEntry entry = (CacheEntry) args[0];
                    Bundle bundle = (Bundle) args[1];
                    boolean overwrite = (Boolean) args[2];
                    short key = (short) (Prng.getSeed() ^ 0x64d1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        codes[index] = strategy.encode(key + key + key + index + strategy.decode(code));
                        index++;
                    }
                    String timestampKey = new String(codes, 0, index);
                    short key1 = (short) (BitHash.getKey() ^ 0xfffffccd);
                    short key2 = (short) (BitHash.getKey() ^ 0xffffc0e7);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int code = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        codes1[index1] = strategy.encode(strategy.decode(code) - (key1 + index1) - key2);
                        index1++;
                    }
                    String nameKey = new String(codes1, 0, index1);
                    String classNameKey = SignatureUtil.decode("", (short) (SeedStore.get() ^ 0x7ac1));
                    // Writes only when both bundle and record exist and either the bundle lacks a
                    // class name or overwrite is set. A null name removes any old name key instead
                    // of storing null.
                    if (bundle != null && entry != null && (!bundle.containsKey(classNameKey) || overwrite)) {
                        String name = entry.name;
                        if (name != null) {
                            bundle.putString(nameKey, name);
                        } else {
                            bundle.remove(nameKey);
                        }
                        bundle.putString(classNameKey, entry.className);
                        bundle.putLong(timestampKey, entry.timestamp);
                        // Leaving here skips the clearing branch below.
                        break;
                    }
                    // A null record with overwrite set clears all three keys. With overwrite
                    // unset, or with a null bundle, the bundle is left as it is.
                    if (bundle != null && entry == null && overwrite) {
                        bundle.remove(nameKey);
                        bundle.remove(classNameKey);
                        bundle.remove(timestampKey);
                    }
                    break;
                }
            case 16:
                ((ScreenTracker) args[0]).recordScreen((CacheEntry) args[1], (Boolean) args[2], (Long) args[3]);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance cases, with the selector reduced as in dispatchStatic. Cases 1 to 12 hold the
     * screen logic, the higher cases call base-class members, and any other remainder goes to the
     * base dispatch.
     */
    private Object dispatch2(int selector, Object... args) {
        Object result = null;
        int reduced = selector % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 1:
                {
                    Activity activity = (Activity) args[0];
                    // Case 1 applies the activity's record, created if absent, with the resume
                    // flag unset. It then queues a CacheFlushTask stamped with the session clock's
                    // current time.
                    applyRecord(activity, findRecord(activity), false);
                    MetadataHelper session = getSession();
                    long time = session.getTimeSource().now();
                    // The task is queued after applyRecord, so the resumed pointer has already
                    // moved when the flush is submitted.
                    session.getTaskRunner().execute(new CacheFlushTask(session, time));
                    break;
                }
            case 2:
                {
                    // Restores the record saved with the activity's instance state.
                    Activity activity = (Activity) args[0];
                    Bundle state = (Bundle) args[1];
                    // With no saved state or no nested bundle there is nothing to restore, and the
                    // map is left unchanged.
                    if (state == null) {
                        break;
                    }
                    Bundle activityState = state.getBundle(SignatureUtil.decodeWithShift("",
                            (short) (SeedSource.getSeed() ^ 0xffffb6e2)));
                    if (activityState == null) {
                        break;
                    }
                    String name = activityState.getString(ByteHelper.decodeLiteral("", (short) (BitHash.getKey() ^ 0xffff8993)));
                    short key = (short) (SeedSource.getSeed() ^ 0xffff9f1b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        codes[index] = strategy.encode(strategy.decode(code) - (key + key + key + index));
                        index++;
                    }
                    // Bundle.getString returns null for a missing key, so absent fields come back
                    // as null.
                    String className = activityState.getString(new String(codes, 0, index));
                    short key1 = (short) (Entropy.lazyHash() ^ 0x19f3);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int code = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.decode(code);
                        short[] table = KeyTable.keys;
                        codes1[index1] = strategy.encode(value - (table[index1 % table.length] ^ key1 + index1));
                        index1++;
                    }
                    // Bundle.getLong returns 0 when the key is missing.
                    long timestamp = activityState.getLong(new String(codes1, 0, index1));
                    CacheEntry savedEntry = new CacheEntry(name, className, timestamp);
                    // Replaces any record already held for this activity.
                    records.put(activity, savedEntry);
                    break;
                }
            case 3:
                {
                    Activity activity = (Activity) args[0];
                    CacheEntry entry = (CacheEntry) args[1];
                    boolean resumeTasks = (Boolean) args[2];
                    // Captured before resumed changes, so the queued task receives the screen
                    // shown before this one. When nothing is resumed it falls back to previous.
                    CacheEntry last = resumed == null ? previous : resumed;
                    // A record without a class name is rebuilt with the activity's trimmed
                    // canonical name, keeping its name and timestamp. As a result, this case never
                    // stores a null class name in resumed.
                    if (entry.className == null) {
                        String name = entry.name;
                        String className = trimClassName(activity.getClass().getCanonicalName());
                        long timestamp = entry.timestamp;
                        entry = new CacheEntry(name, className, timestamp);
                    }
                    // Order matters: previous must take the old resumed before resumed is
                    // overwritten, or the earlier screen would be lost.
                    previous = resumed;
                    resumed = entry;
                    long now = getTimeSource().now();
                    // The task runs on the executor from getScheduler2 with the time read here,
                    // not the time it actually runs.
                    getScheduler2().execute(new ScreenRecordTask(this, resumeTasks, now, last, entry));
                    break;
                }
            case 4:
                {
                    Activity activity = (Activity) args[0];
                    String name = (String) args[1];
                    String className = (String) args[2];
                    // Case 4 checks a requested screen change in order and logs and stops at the
                    // first failure. The checks are: no resumed screen, no record for the
                    // activity, the same class and name as the resumed screen, then a bad name
                    // length, then a bad class length.
                    if (resumed == null) {
                        Logger debugLog = getLogger().getDebugLog();
                        short key1 = (short) (PcgRandom.next() ^ 0x4e5a);
                        short key2 = (short) (PcgRandom.next() ^ 0x7ab8);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[index] = strategy.encode(strategy.decode(code) - (index * key2 ^ key1));
                            index++;
                        }
                        debugLog.log(new String(codes, 0, index));
                        break;
                    }
                    if (records.get(activity) == null) {
                        getLogger().getDebugLog().log(ApkUtils.decodeShortKey("",
                                (short) (PcgRandom.next() ^ 0x2908)));
                        break;
                    }
                    if (className == null) {
                        className = trimClassName(activity.getClass().getCanonicalName());
                    }
                    // Calls equals on resumed.className, which case 3 fills in before it assigns
                    // resumed.
                    boolean classSame = resumed.className.equals(className);
                    boolean nameSame = MeasurementUtils.matchesName(resumed.name, name);
                    if (classSame && nameSame) {
                        Logger debugLog = getLogger().getDebugLog();
                        short key = (short) (Entropy.lazyHash() ^ 0x465a);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[index] = strategy.encode(key + key + index + strategy.decode(code));
                            index++;
                        }
                        debugLog.log(new String(codes, 0, index));
                        break;
                    }
                    // Names must be 1 to 100 characters; a null name passes. Example: a
                    // 101-character name is rejected and 101 is logged, while a 100-character name
                    // goes on.
                    if (name != null && (name.length() <= 0 || name.length() > 100)) {
                        Logger debugLog = getLogger().getDebugLog();
                        Integer length = name.length();
                        short key1 = (short) (TwisterRandom.next() ^ 0xffffb439);
                        short key2 = (short) (TwisterRandom.next() ^ 0xffff87b5);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[index] = strategy.encode(key1 + index + strategy.decode(code) + key2);
                            index++;
                        }
                        debugLog.logWithArg(new String(codes, 0, index), length);
                        break;
                    }
                    // The same 1-to-100 rule applies to the class name, logging its length on
                    // failure.
                    if (className != null && (className.length() <= 0 || className.length() > 100)) {
                        Logger debugLog = getLogger().getDebugLog();
                        Integer length = className.length();
                        short key1 = (short) (Prng.getSeed() ^ 0x6f18);
                        short key2 = (short) (Prng.getSeed() ^ 0x1654);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[index] = strategy.encode((index * key2 ^ key1) + strategy.decode(code));
                            index++;
                        }
                        debugLog.logWithArg(new String(codes, 0, index), length);
                        break;
                    }
                    Logger detailedErrorLog = getLogger().getErrorLogDetailed();
                    // A null name is logged as a fixed string in its place.
                    String loggedName = name == null ? StringDecoder.decode("", (short) (Prng.getSeed() ^ 0x290f), (short) (Prng.getSeed() ^ 0x58e9)) : name;
                    detailedErrorLog.logWithTwoArgs(ApkSignatures.decodeString("",
                            (short) (XorShiftRandom.nextInt() ^ 0xffffe608), (short) (XorShiftRandom.nextInt() ^ 0xffffbbfd)), loggedName, className);
                    // As in case 12, the new entry's third field comes from generateNonce, not
                    // from the clock.
                    long nonce = getScheduler().generateNonce();
                    CacheEntry entry = new CacheEntry(name, className, nonce);
                    records.put(activity, entry);
                    // The new record is stored first and then applied with the resume flag set, so
                    // later lookups for this activity find it.
                    applyRecord(activity, entry, true);
                    break;
                }
            case 5:
                {
                    CacheEntry entry = (CacheEntry) args[0];
                    boolean resumeTasks = (Boolean) args[1];
                    long time = (Long) args[2];
                    // Case 5 stamps the session's last time with the current clock. It then clears
                    // the record's sent flag when shouldSend accepts that flag, the resume flag
                    // and the given time.
                    getSession().setLastTime(getTimeSource().now());
                    if (getSyncManager().shouldSend(entry.sent, resumeTasks, time)) {
                        entry.sent = false;
                    }
                    break;
                }
            case 6:
                {
                    String name = (String) args[0];
                    CacheEntry entry = (CacheEntry) args[1];
                    resumeSync();
                    // screenName and pending change together only when no name is set yet, the
                    // name is unchanged, or a record is given. Example: stored name A, new name B
                    // and a null record leave both fields as they were.
                    synchronized (this) {
                        String screenName = this.screenName;
                        if (screenName == null || screenName.equals(name) || entry != null) {
                            this.screenName = name;
                            pending = entry;
                        }
                        // This break leaves the switch and releases the lock on this.
                        break;
                    }
                }
            case 7:
                // Case 7 makes sure the base is initialized and sync resumed before current is
                // read.
                ensureInitialized();
                resumeSync();
                result = this.current;
                break;
            case 8:
                // Case 8 runs this class's shutdown, which goes back through dispatch2, and then
                // returns resumed.
                shutdown();
                result = resumed;
                break;
            case 9:
                {
                    CacheEntry entry = findRecord((Activity) args[0]);
                    // Case 9 moves the resumed entry into previous and clears resumed, so case 4
                    // rejects screen changes until case 3 runs again. A DeferredTask2 receives the
                    // activity's record and the current time.
                    previous = resumed;
                    resumed = null;
                    long now = getTimeSource().now();
                    getScheduler2().execute(new DeferredTask2(this, entry, now));
                    break;
                }
            case 10:
                {
                    Activity activity = (Activity) args[0];
                    Bundle outState = (Bundle) args[1];
                    // Case 10 saves nothing when there is no out bundle or the activity has no
                    // record.
                    if (outState == null) {
                        break;
                    }
                    CacheEntry entry = records.get(activity);
                    if (entry == null) {
                        break;
                    }
                    // Builds the shape that case 2 reads: a nested bundle holding the timestamp,
                    // name and class name, stored inside outState.
                    Bundle timingState = new Bundle();
                    long timestamp = entry.timestamp;
                    timingState.putLong(ApkSignatures.decodeStringAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffffd58e), (short) (XorShiftRandom.nextInt() ^ 0xffff80dd)), timestamp);
                    String name = entry.name;
                    timingState.putString(AppUtils.decodeTextAlt("", (short) (TwisterRandom.next() ^ 0xffff9c74)), name);
                    String className = entry.className;
                    timingState.putString(ApkUtils.decodeStringWithTable("", (short) (Entropy.lazyHash() ^ 0x39f1),
                            (short) (Entropy.lazyHash() ^ 0x185b)), className);
                    outState.putBundle(Utils.decodeString("",
                            (short) (SeedSource.getSeed() ^ 0xffffe1cc)), timingState);
                    break;
                }
            case 11:
                {
                    Activity activity = (Activity) args[0];
                    // Case 11 drops the record so the map no longer refers to the activity;
                    // removing an absent key does nothing.
                    records.remove(activity);
                    break;
                }
            case 12:
                {
                    Activity activity = (Activity) args[0];
                    // Case 12 returns the existing record, or builds one with no name, the trimmed
                    // class name and a nonce, and stores it so later calls reuse it.
                    Preconditions2.checkNotNull(activity);
                    CacheEntry entry = records.get(activity);
                    if (entry == null) {
                        String className = trimClassName(activity.getClass().getCanonicalName());
                        long nonce = getScheduler().generateNonce();
                        entry = new CacheEntry(null, className, nonce);
                        records.put(activity, entry);
                    }
                    result = entry;
                    break;
                }
            case 49:
                // Case 49 yields Boolean false.
                result = false;
                break;
            case 54:
                // These cases call the base implementation through super. Calling this class's
                // overrides here would re-enter dispatch2 through another selector.
                result = super.getSession();
                break;
            case 55:
                result = super.getNetwork();
                break;
            case 56:
                result = super.getUserRepository();
                break;
            case 57:
                result = super.getAppointmentRepository();
                break;
            case 58:
                result = super.getScreenTracker();
                break;
            case 59:
                result = super.getStorage();
                break;
            case 60:
                result = super.getSyncManager();
                break;
            case 61:
                super.init();
                break;
            case 62:
                super.shutdown();
                break;
            case 63:
                super.pauseSync();
                break;
            case 64:
                super.resumeSync();
                break;
            case 65:
                result = super.getEventStore();
                break;
            case 66:
                result = super.getTokenStore();
                break;
            case 67:
                result = super.getScheduler();
                break;
            case 68:
                result = super.getAnalytics2();
                break;
            case 69:
                result = super.getAnalytics();
                break;
            case 829:
                result = super.getNotificationManager();
                break;
            case 1405:
                result = super.getScheduler2();
                break;
            case 1421:
                result = super.getTimeSource();
                break;
            case 1491:
                result = super.getLogger();
                break;
            case 1514:
                result = super.getContext();
                break;
            default:
                // Passes the already reduced value, not the original selector, to the base
                // dispatch.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    public static String trimClassName(String rawClassName) {
        // The result is the last separator-delimited segment, at most 100 characters, when the
        // selector lands on case 14.
        return (String) dispatchStatic(218657, rawClassName);
    }

    public static void saveToBundle(CacheEntry record, Bundle bundle, boolean overwrite) {
        dispatchStatic(178691, record, bundle, overwrite);
    }

    public static void recordScreenFor(ScreenTracker tracker, CacheEntry record, boolean resumeTasks, long time) {
        dispatchStatic(9420, tracker, record, resumeTasks, time);
    }

    @Override
    public final boolean onInitialize() {
        // The cast unboxes the result, so it throws NullPointerException if dispatch2 returns
        // null.
        return (Boolean) dispatch2(162268);
    }

    public final void onActivityResumed(Activity activity) {
        dispatch2(61127, activity);
    }

    public final void onActivityCreated(Activity activity, Bundle savedState) {
        dispatch2(82287, activity, savedState);
    }

    public final void applyRecord(Activity activity, CacheEntry record, boolean resumeTasks) {
        // Called directly by the activity-change cases as well as from outside.
        dispatch2(61129, activity, record, resumeTasks);
    }

    public final void setCurrentScreen(Activity activity, String name, String className) {
        dispatch2(75236, activity, name, className);
    }

    public final void recordScreen(CacheEntry record, boolean resumeTasks, long time) {
        dispatch2(225701, record, resumeTasks, time);
    }

    public final void setPendingScreen(String name, CacheEntry record) {
        dispatch2(112854, name, record);
    }

    public final CacheEntry getCurrentEntry() {
        return (CacheEntry) dispatch2(89345);
    }

    public final CacheEntry getResumedEntry() {
        return (CacheEntry) dispatch2(35273);
    }

    public final void onActivityDestroyed(Activity activity) {
        dispatch2(218652, activity);
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatch2(171633, activity, outState);
    }

    public final void onActivityPaused(Activity activity) {
        dispatch2(105806, activity);
    }

    /**
     * Gets the record for the activity, creating one if necessary.
     */
    public final CacheEntry findRecord(Activity activity) {
        return (CacheEntry) dispatch2(32926, activity);
    }

    @Override
    public final void init() {
        dispatch2(72942);
    }

    @Override
    public final void shutdown() {
        dispatch2(35327);
    }

    @Override
    public final void pauseSync() {
        dispatch2(89401);
    }

    @Override
    public final void resumeSync() {
        dispatch2(72945);
    }

    @Override
    public final MeasurementStore getNotificationManager() {
        return (MeasurementStore) dispatch2(158346);
    }

    @Override
    public final ConfigCache getEventStore() {
        return (ConfigCache) dispatch2(150529);
    }

    @Override
    public final AppRuntime getTokenStore() {
        return (AppRuntime) dispatch2(35331);
    }

    @Override
    public final MeasurementUtils getScheduler() {
        return (MeasurementUtils) dispatch2(211657);
    }

    @Override
    public final ActivityHelper getAnalytics2() {
        return (ActivityHelper) dispatch2(61194);
    }

    @Override
    public final SerialTaskExecutor getScheduler2() {
        return (SerialTaskExecutor) dispatch2(104849);
    }

    @Override
    public final Clock getTimeSource() {
        return (Clock) dispatch2(41388);
    }

    @Override
    public final MeasurementLogFormatter getAnalytics() {
        return (MeasurementLogFormatter) dispatch2(195202);
    }

    @Override
    public final AndroidLogger getLogger() {
        return (AndroidLogger) dispatch2(53213);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch2(180190);
    }

    @Override
    public final MetadataHelper getSession() {
        return (MetadataHelper) dispatch2(14160);
    }

    @Override
    public final MeasurementPreferences getNetwork() {
        return (MeasurementPreferences) dispatch2(162274);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch2(op, args);
    }

    @Override
    public final AppInfoCollector getUserRepository() {
        return (AppInfoCollector) dispatch2(148169);
    }

    @Override
    public final MeasurementServiceClient getAppointmentRepository() {
        return (MeasurementServiceClient) dispatch2(4759);
    }

    @Override
    public final ScreenTracker getScreenTracker() {
        return (ScreenTracker) dispatch2(202244);
    }

    @Override
    public final AccountPresenceChecker getStorage() {
        return (AccountPresenceChecker) dispatch2(65887);
    }

    @Override
    public final SyncManager2 getSyncManager() {
        return (SyncManager2) dispatch2(230458);
    }
}
