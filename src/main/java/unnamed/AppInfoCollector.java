/*
 * Gathers the running app's package, installer, version, label and id data into instance fields,
 * then combines it with settings and preference values into a zzm record. Each public method other
 * than the constructor calls the private dispatch method with a fixed integer code. dispatch takes
 * that code modulo a divisor computed at run time, switches on the remainder, and hands any
 * unmatched remainder to the base class's dispatchCall. The selector-50 branch fills the fields,
 * and the selector-1 branch and the simple getter branches read them. Until selector 50 has run,
 * those reads see null or zero. Keys and log messages are built at run time by per-character loops
 * rather than written as literals.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.internal.zzm;

import java.util.Iterator;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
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
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Collects package, installer, version and id metadata of the running app and builds
 * the {@link zzm} metadata object from it.
 */
public final class AppInfoCollector extends InitGuardedBase {
    /**
     * Set by the selector-50 branch from the context's own package name. The selector-2 branch
     * returns it.
     */
    public String packageName;
    /**
     * Taken from PackageInfo.versionName when package info can be read, otherwise the default name
     * built in selector 50. It can still be null, because PackageInfo allows a null versionName.
     */
    public String versionName;
    /**
     * Integer.MIN_VALUE when the package manager is missing or the package lookup fails, so a real
     * version code and a failed lookup can be told apart.
     */
    public int versionCode;
    /**
     * Comes from the package manager. A null answer is replaced with a fixed built text, and an
     * answer equal to a second built text is replaced with an empty string.
     */
    public String installerPackageName;
    public String appName;
    /**
     * Caches the install time read in selector 1. Zero means not loaded yet, so selector 50 resets
     * it to zero to force a fresh read on the next record build.
     */
    public long cachedAppId;
    /**
     * Holds the settings string list only when the flag is on and the list is non-empty with every
     * entry passing the prefix check. In every other case it is left null.
     */
    public List<String> eventNames;
    /**
     * Stored as 1 or 0 rather than a boolean. It is 1 only when the SDK level is at least 16, a
     * package manager exists, and the manifest check passes.
     */
    public int isAutoCollectionEnabled;
    /**
     * Empty rather than null when no instance id is available. Selector 50 resets it to empty
     * before each read.
     */
    public String appInstanceId;
    /**
     * Filled from the holder's app instance id or from AdIdClient lookups in selector 50, and
     * empty otherwise.
     */
    public String appSignature;
    /**
     * Read from AdIdClient only on the extra-ids path of selector 50. It stays empty on every
     * other path.
     */
    public String serviceId;
    /**
     * Creation time given to the constructor and passed unchanged as the created value of every
     * zzm record built here.
     */
    public long timestamp;

    /**
     * The holder goes to the base class, which provides the shared collaborators such as the
     * logger, context and settings store that dispatch reaches through the get methods.
     */
    public AppInfoCollector(Holder holder, long timestamp) {
        super(holder);
        this.timestamp = timestamp;
    }

    /**
     * The single entry point behind the public methods. The codes they pass are all positive, and
     * Java's remainder takes the sign of the dividend, so the selector is never negative. For
     * example, when the divisor exceeds 65, code 65 from getStorage gives selector 65 and the
     * getStorage case. Returns the case's result, or null for cases that only run actions.
     */
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The divisor is recomputed on every call from Entropy.lazyHash, so which case a public
        // method reaches depends on that value at run time, not on the code alone.
        int selector = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (selector) {
            // Builds a zzm record for the event name in args[0], reading ids, version and
            // installer fields, store settings and preferences, in the order the zzm constructor
            // expects its positional arguments.
            case 1:
                {
                    String eventName = (String) args[0];
                    // resumeSync, shutdown and onResume here are this class's overrides or base
                    // methods that run between groups of reads. The overrides re-enter dispatch
                    // with their own codes, so moving them changes the order in which those calls
                    // happen relative to the reads.
                    resumeSync();
                    shutdown();
                    String gmpAppId = getGmpAppId();
                    String firebaseInstanceId = getFirebaseInstanceId();
                    onResume();
                    String version = this.versionName;
                    long statusCode = getLastStatusCode();
                    onResume();
                    String installer = this.installerPackageName;
                    long longConfig = getEventStore().getLongConfig();
                    onResume();
                    resumeSync();
                    // Lazy load: the install time is fetched once and reused. If the helper
                    // returns zero, the cache still looks empty and the lookup repeats on the next
                    // build.
                    if (this.cachedAppId == 0L) {
                        this.cachedAppId = this.holder.getUtilityHelper().getInstallTime(getContext(), getContext().getPackageName());
                    }
                    long installTime = this.cachedAppId;
                    boolean mainProcess = this.holder.isMainProcess();
                    boolean notFirstLaunch = !getNetwork().firstLaunch;
                    resumeSync();
                    shutdown();
                    // The advertising id is fetched only in the main process. Other processes pass
                    // null to the record.
                    String advertisingId = !this.holder.isMainProcess() ? null : getAdvertisingId();
                    long lastUploadTime = this.holder.getLastUploadTime();
                    int uploadFlags = getUploadFlags();
                    boolean defaultFlag = getEventStore().getBooleanOrNull();
                    AppSettingsStore settings = getEventStore();
                    settings.shutdown();
                    // Builds a settings key one character at a time. Each character's code is
                    // shifted by a seed-derived key plus its index and re-encoded by the strategy
                    // chosen for that character.
                    short settingKey = (short) (SeedSource.getSeed() ^ 0xffff8f6a);
                    // The array is sized to the source text length, one slot per character, and
                    // the String built below uses only the slots actually filled.
                    int[] settingChars = new int["".length()];
                    CharCursor settingCursor = new CharCursor("");
                    int settingIndex = 0;
                    while (settingCursor.hasNext()) {
                        int ch = settingCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        settingChars[settingIndex] = strategy.encode(settingKey + settingIndex + strategy.decode(ch));
                        settingIndex++;
                    }
                    Boolean storedSetting = settings.getBooleanOrNullByKey(new String(settingChars, 0, settingIndex));
                    // A missing setting counts as enabled. For example, null gives true, TRUE
                    // gives true, and only an explicit FALSE gives false.
                    boolean settingEnabled = storedSetting == null || storedSetting;
                    MeasurementPreferences preferences = getNetwork();
                    preferences.resumeSync();
                    SharedPreferences sharedPreferences = preferences.getPrefs();
                    // Same per-character build as above, but the shift adds the key three times
                    // plus the index.
                    short prefKey = (short) (Entropy.lazyHash() ^ 0x3238);
                    int[] prefChars = new int["".length()];
                    CharCursor prefCursor = new CharCursor("");
                    int prefIndex = 0;
                    while (prefCursor.hasNext()) {
                        int ch = prefCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        prefChars[prefIndex] = strategy.encode(prefKey + prefKey + prefKey + prefIndex + strategy.decode(ch));
                        prefIndex++;
                    }
                    // An absent preference reads as false.
                    boolean storedFlag = sharedPreferences.getBoolean(new String(prefChars, 0, prefIndex), false);
                    String currentToken = getCurrentToken();
                    Boolean setting;
                    Boolean invertedSetting;
                    // The second lookup runs only when the inverted-setting flag is on, because &&
                    // short-circuits. A stored TRUE yields FALSE, a stored FALSE yields TRUE, and
                    // an absent value or an off flag yields null.
                    if (getEventStore().getBooleanDefault(AppSettings.FLAG_INVERTED_SETTING) && (setting = getEventStore()
                            .getBooleanOrNullByKey(SignatureUtil.decodeKeyed("",
                            (short) (TwisterRandom.getSeed() ^ 0x10e7), (short) (TwisterRandom.getSeed() ^ 0xbbc)))) != null) {
                        invertedSetting = !setting;
                    } else {
                        invertedSetting = null;
                    }
                    long created = this.timestamp;
                    // The cached eventNames list goes into the record only when the
                    // event-name-list flag is on. Otherwise null is passed.
                    List<String> names = getEventStore().getBooleanDefault(AppSettings.FLAG_EVENT_NAME_LIST) ? eventNames : null;
                    // Both the secondary provider and the extra-ids flag must be on before
                    // getFirebaseAppId is called. If either is off, null goes into the record.
                    String firebaseAppId = SecondaryFlagProvider.isEnabled() && getEventStore().getBooleanDefault(AppSettings.FLAG_EXTRA_IDS) ? getFirebaseAppId() : null;
                    // The zzm constructor is positional, so reordering these arguments silently
                    // swaps values between record slots. The literal 0L sits between advertisingId
                    // and lastUploadTime.
                    result = new zzm(gmpAppId, firebaseInstanceId, version, statusCode, installer, longConfig, installTime, eventName,
                            mainProcess, notFirstLaunch, advertisingId, 0L, lastUploadTime, uploadFlags, defaultFlag, settingEnabled,
                            storedFlag, currentToken, invertedSetting, created, names, firebaseAppId);
                    break;
                }
            // Cases 2 through 7 run onResume before returning a field filled by selector 50.
            // Unboxed int fields come back boxed as Integer.
            case 2:
                onResume();
                result = this.packageName;
                break;
            case 3:
                onResume();
                result = this.appInstanceId;
                break;
            case 4:
                onResume();
                result = appSignature;
                break;
            case 5:
                onResume();
                result = serviceId;
                break;
            case 6:
                onResume();
                result = this.versionCode;
                break;
            case 7:
                onResume();
                result = isAutoCollectionEnabled;
                break;
            // Unlike its neighbours, this case returns eventNames without running onResume first.
            case 8:
                result = eventNames;
                break;
            // Looks up an id string reflectively. Every failure path breaks out with the result
            // still null, so callers receive null instead of an exception.
            case 9:
                {
                    // Looks up an id through a reflectively loaded class
                    boolean lookupFlag = IdLookupFlagProvider.isEnabled();
                    result = null;
                    // When the lookup flag and the skip flag are both on, the lookup is skipped,
                    // an error is logged, and the result stays null.
                    if (lookupFlag && getEventStore().getBooleanDefault(AppSettings.FLAG_SKIP_ID_LOOKUP)) {
                        getLogger().getErrorLogDetailed().log(SignatureUtil.decodeShort("",
                                (short) (SeedSource.getSeed() ^ 0xfffffad7)));
                        break;
                    }
                    // The class name is built from a seed key and a shared key table, then loaded
                    // through the app's own class loader.
                    ClassLoader classLoader = getContext().getClassLoader();
                    short classKey = (short) (BitHash.getKey() ^ 0xffff9b9d);
                    int[] classChars = new int["".length()];
                    CharCursor classCursor = new CharCursor("");
                    int classIndex = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        int decoded = strategy.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Java gives + higher precedence than ^, so the shift is keys[i mod
                        // length] ^ (2*classKey + i). For example, with a table entry of 3, a key
                        // of 1 and index 0, the shift is 3 ^ 2 = 1.
                        classChars[classIndex] = strategy.encode((keys[classIndex % keys.length] ^ classKey + classKey + classIndex) + decoded);
                        classIndex++;
                    }
                    String className = new String(classChars, 0, classIndex);
                    Class<?> loadedClass;
                    try {
                        loadedClass = classLoader.loadClass(className);
                        if (loadedClass == null) {
                            break;
                        }
                    } catch (ClassNotFoundException e) {
                        break;
                    }
                    short methodKey = (short) (PcgRandom.getSeed() ^ 0x25fa);
                    int[] methodChars = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodIndex = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        methodChars[methodIndex] = strategy.encode(strategy.decode(ch) - (methodKey ^ methodIndex));
                        methodIndex++;
                    }
                    String methodName = new String(methodChars, 0, methodIndex);
                    Object instance;
                    try {
                        // Calls a static method that takes a Context, using a null receiver. A
                        // null return also ends the lookup with a null result.
                        instance = loadedClass.getDeclaredMethod(methodName, Context.class).invoke(null, getContext());
                        if (instance == null) {
                            break;
                        }
                    } catch (Exception e) {
                        Logger infoLog = getLogger().getInfoLog();
                        short msgKey = (short) (SeedStore.nextInt() ^ 0x7b1);
                        short msgStep = (short) (SeedStore.nextInt() ^ 0x2c60);
                        int[] msgChars = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgIndex = 0;
                        while (msgCursor.hasNext()) {
                            int ch = msgCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            msgChars[msgIndex] = strategy.encode(strategy.decode(ch) - (msgIndex * msgStep ^ msgKey));
                            msgIndex++;
                        }
                        infoLog.log(new String(msgChars, 0, msgIndex));
                        break;
                    }
                    // The second name is for a no-argument instance method called on the object
                    // returned above.
                    short getterKey = (short) (SeedSource.getSeed() ^ 0xffffe065);
                    int[] getterChars = new int["".length()];
                    CharCursor getterCursor = new CharCursor("");
                    int getterIndex = 0;
                    while (getterCursor.hasNext()) {
                        int ch = getterCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        getterChars[getterIndex] = strategy.encode(strategy.decode(ch) - (getterKey + getterKey + getterKey + getterIndex));
                        getterIndex++;
                    }
                    String getterName = new String(getterChars, 0, getterIndex);
                    try {
                        // The cast to String happens before the assignment. A non-string return
                        // throws ClassCastException, is caught below, and leaves the result null.
                        result = (String) loadedClass.getDeclaredMethod(getterName).invoke(instance);
                    } catch (Exception e) {
                        Logger debugLog = getLogger().getDebugLog();
                        short msgKey = (short) (SeedSource.getSeed() ^ 0xfffff48e);
                        int[] msgChars = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgIndex = 0;
                        while (msgCursor.hasNext()) {
                            int ch = msgCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            msgChars[msgIndex] = strategy.encode(decoded - (keys[msgIndex % keys.length] ^ msgKey + msgIndex));
                            msgIndex++;
                        }
                        debugLog.log(new String(msgChars, 0, msgIndex));
                    }
                    break;
                }
            case 49:
                // This case does nothing but return true, which the Boolean cast in onInitialize
                // can unbox.
                result = true;
                break;
            // Refreshes every app metadata field: package, installer, version, label, collection
            // eligibility, ids and the event-name list. Locals are gathered first and most are
            // written to fields together afterwards.
            case 50:
                {
                    String packageName = getContext().getPackageName();
                    PackageManager packageManager = getContext().getPackageManager();
                    short nameKey = (short) (PcgRandom.getSeed() ^ 0x1d8);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        nameChars[nameIndex] = strategy.encode(strategy.decode(ch) - (nameKey + nameKey + nameIndex));
                        nameIndex++;
                    }
                    // This built text is the fallback for both versionName and appName when the
                    // package info cannot be read.
                    String defaultName = new String(nameChars, 0, nameIndex);
                    String installer = AppUtils.decodeText("", (short) (BitHash.getKey() ^ 0xffff80aa));
                    // Sentinel kept when package info is unavailable.
                    int versionCode = Integer.MIN_VALUE;
                    String versionName = defaultName;
                    String appName = defaultName;
                    if (packageManager != null) {
                        try {
                            // The package manager throws IllegalArgumentException for an unknown
                            // package. The warning then logs the package name, and the installer
                            // keeps its preset default.
                            installer = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            Logger warnLog = getLogger().getWarnLog();
                            Object safePackageName = HubLogger.newMessageHolder(packageName);
                            warnLog.logWithArg(AppEnvironment.decodeStringWithKeys("",
                                    (short) (SeedStore.nextInt() ^ 0x3f65), (short) (SeedStore.nextInt() ^ 0x1ec2)), safePackageName);
                        }
                        // A null installer, which the platform returns when the installing source
                        // is unknown, is replaced by a fixed built text.
                        if (installer == null) {
                            installer = StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x129c),
                                    (short) (Entropy.lazyHash() ^ 0x72d3));
                        } else {
                            short msgKey = (short) (SeedStore.nextInt() ^ 0x3b6c);
                            short msgStep = (short) (SeedStore.nextInt() ^ 0x7829);
                            int[] msgChars = new int["".length()];
                            CharCursor msgCursor = new CharCursor("");
                            int msgIndex = 0;
                            while (msgCursor.hasNext()) {
                                int ch = msgCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.keys;
                                // Same precedence rule as in selector 9: the table entry is XORed
                                // with (index*step + key).
                                msgChars[msgIndex] = strategy.encode(decoded - (keys[msgIndex % keys.length] ^ msgIndex * msgStep + msgKey));
                                msgIndex++;
                            }
                            // An installer name equal to this built text is blanked to an empty
                            // string rather than stored.
                            if (new String(msgChars, 0, msgIndex).equals(installer)) {
                                installer = "";
                            }
                        }
                        try {
                            // Flags 0 asks only for the basic package info. The label is taken
                            // only when non-empty, so an empty label keeps the default name.
                            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                if (!TextUtils.isEmpty(applicationLabel)) {
                                    appName = applicationLabel.toString();
                                }
                                versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger warnLog = getLogger().getWarnLog();
                            Object safePackageName = HubLogger.newMessageHolder(packageName);
                            short msgKey = (short) (BitHash.getKey() ^ 0xffffb44c);
                            short msgOffset = (short) (BitHash.getKey() ^ 0xffffffba);
                            int[] msgChars = new int["".length()];
                            CharCursor msgCursor = new CharCursor("");
                            int msgIndex = 0;
                            while (msgCursor.hasNext()) {
                                int ch = msgCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                msgChars[msgIndex] = strategy.encode(msgKey + msgIndex + strategy.decode(ch) - msgOffset);
                                msgIndex++;
                            }
                            warnLog.logWithTwoArgs(new String(msgChars, 0, msgIndex), safePackageName, defaultName);
                        }
                    } else {
                        Logger warnLog = getLogger().getWarnLog();
                        Object safePackageName = HubLogger.newMessageHolder(packageName);
                        short msgKey = (short) (BitHash.getKey() ^ 0xffffece2);
                        short msgOffset = (short) (BitHash.getKey() ^ 0xffffe146);
                        int[] msgChars = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgIndex = 0;
                        while (msgCursor.hasNext()) {
                            int ch = msgCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            msgChars[msgIndex] = strategy.encode(msgKey + msgIndex + strategy.decode(ch) + msgOffset);
                            msgIndex++;
                        }
                        warnLog.logWithArg(new String(msgChars, 0, msgIndex), safePackageName);
                    }
                    this.packageName = packageName;
                    this.installerPackageName = installer;
                    this.versionName = versionName;
                    this.versionCode = versionCode;
                    appName = appName;
                    this.appName = appName;
                    // Resetting the cache to zero makes the next selector-1 build reload the
                    // install time.
                    this.cachedAppId = 0L;
                    getConfigManager();
                    Status status = PlayServices.getStatus(getContext());
                    boolean listValid = true;
                    // Needs a non-null status whose l() returns true. A null status counts as not
                    // ready.
                    boolean playServicesReady = status != null && status.l();
                    boolean useManifestAppId;
                    // Uses the manifest path only when the holder has a non-empty app instance id
                    // and its measurement app id equals the built text.
                    if (!TextUtils.isEmpty(this.holder.getAppInstanceId())) {
                        String measurementAppId = this.holder.getMeasurementAppId();
                        useManifestAppId = AppUtils.decodeTextAlt("", (short) (TwisterRandom.getSeed() ^ 0x35d6)).equals(measurementAppId);
                    } else {
                        useManifestAppId = false;
                    }
                    // Non-short-circuit OR. Both operands are already computed, so either
                    // condition alone is enough to allow collection.
                    boolean canCollect = playServicesReady | useManifestAppId;
                    if (!canCollect) {
                        // The error message depends on why collection was refused: a null status
                        // logs one fixed message, and otherwise the status's j() and k() values
                        // are logged as arguments.
                        if (status == null) {
                            getLogger().getErrorLog().log(ApkUtils.decodePair("",
                                    (short) (SeedSource.getSeed() ^ 0xffffa574), (short) (SeedSource.getSeed() ^ 0xfffff25d)));
                        } else {
                            Logger errorLog = getLogger().getErrorLog();
                            Integer statusCode = status.j();
                            String statusMessage = status.k();
                            short msgKey = (short) (BitHash.getKey() ^ 0xfffff2f3);
                            int[] msgChars = new int["".length()];
                            CharCursor msgCursor = new CharCursor("");
                            int msgIndex = 0;
                            while (msgCursor.hasNext()) {
                                int ch = msgCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                msgChars[msgIndex] = strategy.encode(msgKey + msgIndex + strategy.decode(ch));
                                msgIndex++;
                            }
                            errorLog.logWithTwoArgs(new String(msgChars, 0, msgIndex), statusCode, statusMessage);
                        }
                    }
                    boolean measurementEnabled;
                    if (canCollect) {
                        // On the consent path the switch only logs; it never changes state. Only
                        // upload state 0 enables measurement, and states 1 through 7 and any other
                        // value leave it off.
                        if (ConsentFlagProvider.isEnabled() && getEventStore().getBooleanDefault(AppSettings.FLAG_CONSENT_STATE)) {
                            int uploadState = this.holder.getUploadState();
                            switch (uploadState) {
                                case 0:
                                    getLogger().getErrorLogDetailed().log(AppUtils.decodeText("",
                                            (short) (XorShiftRandom.nextInt() ^ 0xffffedc3)));
                                    break;
                                case 1:
                                    getLogger().getVerboseLog().log(ApkUtils.decodeShortKey("",
                                            (short) (Prng.getSeed() ^ 0xffffe93f)));
                                    break;
                                case 2:
                                    {
                                        Logger log = getLogger().getErrorLogDetailed();
                                        short msgKey = (short) (Prng.getSeed() ^ 0xffffaca3);
                                        short msgStep = (short) (Prng.getSeed() ^ 0xffff9ea3);
                                        int[] msgChars = new int["".length()];
                                        CharCursor msgCursor = new CharCursor("");
                                        int msgIndex = 0;
                                        while (msgCursor.hasNext()) {
                                            int ch = msgCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            msgChars[msgIndex] = strategy.encode(strategy.decode(ch) - (msgIndex * msgStep ^ msgKey));
                                            msgIndex++;
                                        }
                                        log.log(new String(msgChars, 0, msgIndex));
                                        break;
                                    }
                                case 3:
                                    getLogger().getVerboseLog().log(Utils.decodeWithKey("",
                                            (short) (SeedSource.getSeed() ^ 0xffff9f24)));
                                    break;
                                case 4:
                                    {
                                        Logger log = getLogger().getVerboseLog();
                                        short msgKey = (short) (TwisterRandom.getSeed() ^ 0x7e60);
                                        int[] msgChars = new int["".length()];
                                        CharCursor msgCursor = new CharCursor("");
                                        int msgIndex = 0;
                                        while (msgCursor.hasNext()) {
                                            int ch = msgCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            msgChars[msgIndex] = strategy.encode(strategy.decode(ch) - (msgKey + msgKey + msgKey + msgIndex));
                                            msgIndex++;
                                        }
                                        log.log(new String(msgChars, 0, msgIndex));
                                        break;
                                    }
                                case 5:
                                    {
                                        Logger log = getLogger().getErrorLogDetailed();
                                        short msgKey = (short) (TwisterRandom.getSeed() ^ 0x34ff);
                                        int[] msgChars = new int["".length()];
                                        CharCursor msgCursor = new CharCursor("");
                                        int msgIndex = 0;
                                        while (msgCursor.hasNext()) {
                                            int ch = msgCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            msgChars[msgIndex] = strategy.encode(strategy.decode(ch) - (msgKey ^ msgIndex));
                                            msgIndex++;
                                        }
                                        log.log(new String(msgChars, 0, msgIndex));
                                        break;
                                    }
                                case 6:
                                    {
                                        Logger log = getLogger().getDebugLog();
                                        short msgKey = (short) (BitHash.getKey() ^ 0xffffe5e2);
                                        int[] msgChars = new int["".length()];
                                        CharCursor msgCursor = new CharCursor("");
                                        int msgIndex = 0;
                                        while (msgCursor.hasNext()) {
                                            int ch = msgCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            int decoded = strategy.decode(ch);
                                            short[] keys = KeyTable.keys;
                                            msgChars[msgIndex] = strategy.encode((keys[msgIndex % keys.length] ^ msgKey + msgKey + msgIndex) + decoded);
                                            msgIndex++;
                                        }
                                        log.log(new String(msgChars, 0, msgIndex));
                                        break;
                                    }
                                case 7:
                                    {
                                        Logger log = getLogger().getVerboseLog();
                                        short msgKey = (short) (Prng.getSeed() ^ 0xffff871f);
                                        int[] msgChars = new int["".length()];
                                        CharCursor msgCursor = new CharCursor("");
                                        int msgIndex = 0;
                                        while (msgCursor.hasNext()) {
                                            int ch = msgCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            msgChars[msgIndex] = strategy.encode(strategy.decode(ch) - (msgKey + msgIndex));
                                            msgIndex++;
                                        }
                                        log.log(new String(msgChars, 0, msgIndex));
                                        break;
                                    }
                                // Unknown upload states are logged twice, once at verbose level
                                // and once at error level.
                                default:
                                    {
                                        Logger log = getLogger().getVerboseLog();
                                        short msgKey = (short) (SeedStore.nextInt() ^ 0x6c56);
                                        int[] msgChars = new int["".length()];
                                        CharCursor msgCursor = new CharCursor("");
                                        int msgIndex = 0;
                                        while (msgCursor.hasNext()) {
                                            int ch = msgCursor.nextChar();
                                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                            msgChars[msgIndex] = strategy.encode(msgKey + msgKey + msgKey + msgIndex + strategy.decode(ch));
                                            msgIndex++;
                                        }
                                        log.log(new String(msgChars, 0, msgIndex));
                                        getLogger().getErrorLog().log(SignatureUtil.decodeKeyed("",
                                                (short) (XorShiftRandom.nextInt() ^ 0xfffff4e3), (short) (XorShiftRandom.nextInt() ^ 0xffffc597)));
                                        break;
                                    }
                            }
                            // For example, upload state 0 gives true, while state 3 or an
                            // unexpected 9 gives false.
                            measurementEnabled = uploadState == 0;
                        } else {
                            // Checked in order: the feature switch wins first, then an explicit
                            // stored false, then an absent setting while PlayServices.isAvailable
                            // is true. Only the remaining cases enable measurement. For example, a
                            // stored TRUE with the feature off gives true, and so does an absent
                            // setting while isAvailable is false.
                            Boolean enabledSetting = getEventStore().getBooleanObject();
                            if (getEventStore().isFeatureOn()) {
                                if (this.holder.isManifestEnabled()) {
                                    getLogger().getVerboseLog().log(ApkUtils.decodeKeyedPair("",
                                            (short) (BitHash.getKey() ^ 0xffffdf47), (short) (BitHash.getKey() ^ 0xffffd724)));
                                }
                                measurementEnabled = false;
                            } else if (enabledSetting != null && !enabledSetting) {
                                if (this.holder.isManifestEnabled()) {
                                    getLogger().getVerboseLog().log(AppEnvironment.decodeStringWithKeys("",
                                            (short) (XorShiftRandom.nextInt() ^ 0xfffffa74), (short) (XorShiftRandom.nextInt() ^ 0xffffaeae)));
                                }
                                measurementEnabled = false;
                            } else if (enabledSetting == null && PlayServices.isAvailable()) {
                                Logger log = getLogger().getVerboseLog();
                                short msgKey = (short) (SeedStore.nextInt() ^ 0x7350);
                                short msgOffset = (short) (SeedStore.nextInt() ^ 0x6af2);
                                int[] msgChars = new int["".length()];
                                CharCursor msgCursor = new CharCursor("");
                                int msgIndex = 0;
                                while (msgCursor.hasNext()) {
                                    int ch = msgCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    msgChars[msgIndex] = strategy.encode(strategy.decode(ch) - (msgKey + msgIndex) + msgOffset);
                                    msgIndex++;
                                }
                                log.log(new String(msgChars, 0, msgIndex));
                                measurementEnabled = false;
                            } else {
                                Logger log = getLogger().getErrorLogDetailed();
                                short msgKey = (short) (Entropy.lazyHash() ^ 0x4b18);
                                short msgStep = (short) (Entropy.lazyHash() ^ 0x1861);
                                int[] msgChars = new int["".length()];
                                CharCursor msgCursor = new CharCursor("");
                                int msgIndex = 0;
                                while (msgCursor.hasNext()) {
                                    int ch = msgCursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    msgChars[msgIndex] = strategy.encode(decoded - (keys[msgIndex % keys.length] ^ msgIndex * msgStep + msgKey));
                                    msgIndex++;
                                }
                                log.log(new String(msgChars, 0, msgIndex));
                                measurementEnabled = true;
                            }
                        }
                    } else {
                        // If collection was refused above, measurement stays off regardless of any
                        // settings.
                        measurementEnabled = false;
                    }
                    // The three id fields are cleared before reading, so a failure below leaves
                    // empty strings rather than values from an earlier run.
                    this.appInstanceId = "";
                    appSignature = "";
                    serviceId = "";
                    getConfigManager();
                    // The holder's id is a first guess for appSignature. Later AdIdClient reads
                    // can overwrite it.
                    if (useManifestAppId) {
                        appSignature = this.holder.getAppInstanceId();
                    }
                    try {
                        String instanceId = PlayServices.getAppInstanceId();
                        this.appInstanceId = TextUtils.isEmpty(instanceId) ? "" : instanceId;
                        boolean extraIdsSupported = SecondaryFlagProvider.isEnabled();
                        String appIdKey = ApkSignatures.decodeStringAlt("", (short) (SeedStore.nextInt() ^ 0x40c), (short) (SeedStore.nextInt() ^ 0x5f9a));
                        // Without extra-ids support, appSignature is read only when an instance id
                        // exists, and serviceId stays empty.
                        if (!extraIdsSupported || !getEventStore().getBooleanDefault(AppSettings.FLAG_EXTRA_IDS)) {
                            if (!TextUtils.isEmpty(instanceId)) {
                                Context context = getContext();
                                appSignature = new AdIdClient(context).getValue(appIdKey);
                            }
                        } else {
                            // With extra ids, serviceId is read first, and appSignature is read
                            // when either the instance id or the service id is non-empty.
                            Context context = getContext();
                            AdIdClient client = new AdIdClient(context);
                            String serviceIdKey = AppUtils.decodeTextAlt("", (short) (TwisterRandom.getSeed() ^ 0x698f));
                            String storedServiceId = client.getValue(serviceIdKey);
                            serviceId = !TextUtils.isEmpty(storedServiceId) ? storedServiceId : "";
                            if (!TextUtils.isEmpty(instanceId) || !TextUtils.isEmpty(storedServiceId)) {
                                appSignature = client.getValue(appIdKey);
                            }
                        }
                        if (measurementEnabled) {
                            Logger log = getLogger().getErrorLogDetailed();
                            short msgKey = (short) (PcgRandom.getSeed() ^ 0x189b);
                            short msgStep = (short) (PcgRandom.getSeed() ^ 0x114d);
                            int[] msgChars = new int["".length()];
                            CharCursor msgCursor = new CharCursor("");
                            int msgIndex = 0;
                            while (msgCursor.hasNext()) {
                                int ch = msgCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] keys = KeyTable.keys;
                                msgChars[msgIndex] = strategy.encode((keys[msgIndex % keys.length] ^ msgKey + msgKey + msgIndex * msgStep) + decoded);
                                msgIndex++;
                            }
                            String message = new String(msgChars, 0, msgIndex);
                            // The logged id falls back to appSignature when appInstanceId is
                            // empty.
                            log.logWithTwoArgs(message, this.packageName, TextUtils.isEmpty(this.appInstanceId) ? appSignature : this.appInstanceId);
                        }
                    } catch (IllegalStateException e) {
                        Logger warnLog = getLogger().getWarnLog();
                        Object safePackageName = HubLogger.newMessageHolder(packageName);
                        short msgKey = (short) (TwisterRandom.getSeed() ^ 0x471a);
                        int[] msgChars = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgIndex = 0;
                        while (msgCursor.hasNext()) {
                            int ch = msgCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            msgChars[msgIndex] = strategy.encode(msgKey + msgIndex + strategy.decode(ch));
                            msgIndex++;
                        }
                        warnLog.logWithTwoArgs(new String(msgChars, 0, msgIndex), safePackageName, e);
                    }
                    // Cleared first, so eventNames is non-null only after the checks below
                    // succeed.
                    eventNames = null;
                    if (getEventStore().getBooleanDefault(AppSettings.FLAG_EVENT_NAME_LIST)) {
                        getConfigManager();
                        AppSettingsStore settings = getEventStore();
                        short listKey = (short) (SeedStore.nextInt() ^ 0x15d7);
                        int[] listChars = new int["".length()];
                        CharCursor listCursor = new CharCursor("");
                        int listIndex = 0;
                        while (listCursor.hasNext()) {
                            int ch = listCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            listChars[listIndex] = strategy.encode(listKey + listKey + listKey + listIndex + strategy.decode(ch));
                            listIndex++;
                        }
                        // A null list keeps listValid true, but assigning null then leaves
                        // eventNames null anyway. An empty list logs a debug message and is
                        // rejected.
                        List<String> names = settings.getStringList(new String(listChars, 0, listIndex));
                        if (names != null) {
                            if (names.size() != 0) {
                                // Every listed name has to pass validation
                                Iterator<String> iterator = names.iterator();
                                // Stops at the first entry that fails isPrefixMatch. One bad name
                                // rejects the whole list, not just that entry.
                                while (iterator.hasNext()) {
                                    String name = iterator.next();
                                    if (!getScheduler().isPrefixMatch(SignatureUtil.decodeShort("", (short) (Entropy.lazyHash() ^ 0x4a3)), name)) {
                                        listValid = false;
                                        break;
                                    }
                                }
                            } else {
                                getLogger().getDebugLog().log(SignatureUtil.decodeKeyed("",
                                        (short) (SeedSource.getSeed() ^ 0xfffff597), (short) (SeedSource.getSeed() ^ 0xffff8184)));
                                listValid = false;
                            }
                        }
                        if (listValid) {
                            eventNames = names;
                        }
                    }
                    // Below SDK 16, or without a package manager, the value is 0 without
                    // consulting the manifest. Each path breaks out of the switch on its own.
                    if (Build.VERSION.SDK_INT >= 16) {
                        if (packageManager != null) {
                            isAutoCollectionEnabled = ManifestChecker.isEnabledInManifest(getContext()) ? 1 : 0;
                            break;
                        }
                        isAutoCollectionEnabled = 0;
                        break;
                    }
                    isAutoCollectionEnabled = 0;
                    break;
                }
            // Cases 54 through 1514 forward straight to the base class implementation, skipping
            // this class's overrides that would loop back into dispatch.
            case 54:
                result = super.getSession();
                break;
            case 55:
                result = super.getTokenStore();
                break;
            case 56:
                result = super.getUserRepository();
                break;
            case 57:
                result = super.getAppointmentRepository();
                break;
            case 58:
                result = super.getCalendarManager();
                break;
            case 59:
                result = super.getNotificationManager();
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
                result = super.getStorage();
                break;
            case 66:
                result = super.getAnalytics();
                break;
            case 67:
                result = super.getScheduler();
                break;
            case 68:
                result = super.getNetwork();
                break;
            case 69:
                result = super.getEventStore();
                break;
            case 829:
                result = super.getConfigManager();
                break;
            case 1405:
                result = super.getRemoteConfig();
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
                // The reduced selector, not the original code, is passed on to the base class.
                return super.dispatchCall(selector, args);
        }
        return result;
    }

    @Override
    public final boolean onInitialize() {
        // Unboxes the Boolean returned by dispatch. A case returning a non-Boolean would fail the
        // cast.
        return (Boolean) dispatch(89387);
    }

    public final zzm buildEventData(String eventName) {
        // The event name becomes args[0], which the record-building case reads and casts to
        // String.
        return (zzm) dispatch(230399, eventName);
    }

    public final String getGmpAppId() {
        // Each of the following wrappers passes its own fixed code and casts the result to its
        // declared return type.
        return (String) dispatch(209241);
    }

    public final String getFirebaseInstanceId() {
        return (String) dispatch(103447);
    }

    public final String getCurrentToken() {
        return (String) dispatch(138713);
    }

    public final String getFirebaseAppId() {
        return (String) dispatch(218648);
    }

    public final int getLastStatusCode() {
        // The Integer result is unboxed to int here.
        return (Integer) dispatch(96397);
    }

    public final int getUploadFlags() {
        return (Integer) dispatch(110504);
    }

    public final List<String> getUserPropertyNames() {
        // Returns a raw List cast to List<String>, so element types are not checked at this point.
        return (List) dispatch(192790);
    }

    public final String getAdvertisingId() {
        return (String) dispatch(159877);
    }

    @Override
    public final void init() {
        // Like the other lifecycle overrides below, this only routes a code through dispatch. The
        // base method runs only if the selector lands on the matching forwarding case.
        dispatch(190492);
    }

    @Override
    public final void shutdown() {
        dispatch(23572);
    }

    @Override
    public final void pauseSync() {
        dispatch(209302);
    }

    @Override
    public final void resumeSync() {
        dispatch(176389);
    }

    @Override
    public final ConfigManager getConfigManager() {
        return (ConfigManager) dispatch(10233);
    }

    @Override
    public final CacheManager getStorage() {
        // The code 65 equals the case label for getStorage, so any divisor larger than 65 maps it
        // straight to that case.
        return (CacheManager) dispatch(65);
    }

    @Override
    public final DataCollector getAnalytics() {
        return (DataCollector) dispatch(11821);
    }

    @Override
    public final TaskScheduler getScheduler() {
        return (TaskScheduler) dispatch(77650);
    }

    @Override
    public final MeasurementPreferences getNetwork() {
        return (MeasurementPreferences) dispatch(105863);
    }

    @Override
    public final ResourceResolver getRemoteConfig() {
        return (ResourceResolver) dispatch(135412);
    }

    @Override
    public final TimeSource getTimeSource() {
        return (TimeSource) dispatch(95461);
    }

    @Override
    public final AppSettingsStore getEventStore() {
        return (AppSettingsStore) dispatch(105864);
    }

    @Override
    public final HubLogger getLogger() {
        return (HubLogger) dispatch(62617);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch(13269);
    }

    @Override
    public final LastRequestTracker getSession() {
        return (LastRequestTracker) dispatch(21213);
    }

    @Override
    public final AppMeasurementEventHandler getTokenStore() {
        return (AppMeasurementEventHandler) dispatch(232804);
    }

    @Override
    public Object dispatchCall(int code, Object... args) {
        // Because this overrides the base method, calls made through the base type also land in
        // dispatch and its selector reduction.
        return dispatch(code, args);
    }

    @Override
    public final AppInfoCollector getUserRepository() {
        return (AppInfoCollector) dispatch(77639);
    }

    @Override
    public final AppointmentRepository getAppointmentRepository() {
        return (AppointmentRepository) dispatch(82342);
    }

    @Override
    public final CalendarManager getCalendarManager() {
        return (CalendarManager) dispatch(9462);
    }

    @Override
    public final NotificationManager getNotificationManager() {
        // The code 59 matches the getNotificationManager case label whenever the divisor exceeds
        // 59.
        return (NotificationManager) dispatch(59);
    }

    @Override
    public final SyncManager getSyncManager() {
        return (SyncManager) dispatch(14166);
    }

    @Override
    public final void checkState() {
        // Routes through dispatch like the other overrides. Its code may fall through to the base
        // class's dispatchCall.
        dispatch(2401);
    }
}
