/*
 * Serves typed configuration values (boolean, int, long, double, string and string lists) for a
 * measurement component, plus manifest meta-data, a main-process check and a built request URL.
 * Every instance method funnels into dispatch107, which reduces its integer code by a divisor
 * derived at runtime from Entropy.lazyHash and switches on the remainder. Codes with no case here
 * are handed to the superclass dispatch2. Per-app lookups read a stored string through the
 * replaceable settingsReader, parse it, and fall back to setting.resolve(null) when the app id is
 * null, the string is empty or parsing fails. Two Boolean fields cache results across calls, so
 * the first call that fills each one fixes the value for the instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.DualKeyDecoder;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShortKeyDecoder;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Wraps a MeasurementManager through AppComponentWrapper. Every instance method, including the
 * inherited accessors it overrides, routes through dispatch107, so behaviour is changed only
 * inside that switch.
 */
public final class ConfigCache extends AppComponentWrapper {

    /**
     * Filled by the cached-key lookup the first time it runs; an absent key is stored as FALSE, so
     * later calls skip the lookup and reuse the stored value.
     */
    public Boolean cachedDisabledFlag;
    /**
     * Null until the main-process check runs; that check fills it under the instance lock and
     * never clears it.
     */
    public Boolean isMainProcess;
    /**
     * Supplies per-app stored strings to the typed lookups; starts as NoOpStringCombiner.INSTANCE
     * and is replaced through setSettingsReader, which goes through dispatch case 23.
     */
    public SettingsReader settingsReader = NoOpStringCombiner.INSTANCE;

    public ConfigCache(MeasurementManager manager) {
        super(manager);
    }

    /**
     * Static counterpart of dispatch107 for long constants; it reads no instance state.
     */
    public static Object getLongConstant(int code, Object... config) {
        Long result;
        // The divisor is computed at runtime, so which incoming code lands on 31 or 32 depends on
        // Entropy.lazyHash; any other remainder returns null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 31:
                result = AppSettings.longSettingA.resolve(null).longValue();
                break;
            case 32:
                result = AppSettings.longSettingB.resolve(null).longValue();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Central switch for this class; args are positional and each case casts them to the types its
     * wrapper passes, so a caller passing a different order or type gets a ClassCastException.
     */
    private Object dispatch107(int n, Object... args) {
        Object result = null;
        // The remainder, not n, is what the default branch forwards to the superclass.
        int code = n % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (code) {
            // Boolean per-app setting: args[0] is the app id, args[1] the setting whose key is
            // looked up in settingsReader.
            case 1: {
                String appId = (String) args[0];
                Setting<Boolean> setting = (Setting<Boolean>) args[1];
                boolean value;
                if (appId == null) {
                    value = setting.resolve(null);
                } else {
                    String stored = this.settingsReader.readString(appId, setting.getKey());
                    // Boolean.parseBoolean never throws; "TRUE" gives true, while "yes" or "1"
                    // give false, and that false is then passed to resolve rather than the
                    // fallback.
                    value = TextUtils.isEmpty(stored)
                            ? setting.resolve(null)
                            : setting.resolve(Boolean.parseBoolean(stored));
                }
                result = value;
                break;
            }
            case 2:
                // The ternary binds last, so the result is 100 only when the flag class, the
                // stored boolean and the version check all pass; for example a version value of
                // 2147482 gives 25.
                result = FeatureFlags3.isEnabled()
                        && this.getEventStore().getBooleanFlag(null, AppSettings.booleanSettingL1)
                        && this.getScheduler().getVersionCodeValue() >= 2147483 ? 100 : 25;
                break;
            case 3: {
                String name = (String) args[0];
                // An empty meta-data name is rejected before any bundle access.
                Preconditions2.checkNotEmpty(name);
                Bundle bundle = this.getMetaDataBundle();
                result = null;
                Integer resourceId;
                if (bundle == null) {
                    this.getLogger().getChannel().log(SignatureUtil.decodeString("",
                            (short) (PcgRandom.getSeed() ^ 0x66ff)));
                    resourceId = null;
                } else if (bundle.containsKey(name)) {
                    // The meta-data entry is read as an int resource id; a present key of another
                    // type is not handled specially here.
                    resourceId = bundle.getInt(name);
                } else {
                    resourceId = null;
                }
                // A missing bundle or key leaves the result null, which getStringList returns
                // unchanged.
                if (resourceId == null) {
                    break;
                }
                try {
                    // The resource lookup can throw Resources.NotFoundException for an id that
                    // does not resolve, handled below.
                    String[] stringArray = this.getContext().getResources().getStringArray(resourceId);
                    if (stringArray == null) {
                        break;
                    }
                    // Arrays.asList returns a fixed-size view backed by the array, so callers
                    // cannot add or remove elements.
                    result = Arrays.asList(stringArray);
                    break;
                } catch (Resources.NotFoundException e) {
                    this.getLogger().getChannel().logWithArg(SignatureUtil.decodeWithShift("",
                            (short) (TwisterRandom.getSeed() ^ 0x27b0)), e);
                    break;
                }
            }
            case 4:
                result = getBooleanFlag((String) args[0], (Setting<Boolean>) args[1]);
                break;
            case 5: {
                // The settings manager is fetched only for the call itself; its return value is
                // discarded and the case always yields 25001L.
                getSettingsManager();
                result = 25001L;
                break;
            }
            case 6: {
                // Compares the stored per-app string for a computed key against a computed
                // constant.
                String appId = (String) args[0];
                String stored = this.settingsReader.readString(appId,
                        ShortKeyDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x308c)));
                // Calling equals on the computed constant means a null stored value simply yields
                // false.
                result = ShortKeyDecoder.decodeAlt("", (short) (SeedStore.nextInt() ^ 0x235a)).equals(stored);
                break;
            }
            case 7:
                // Checked once outside the lock and again inside, so concurrent first callers
                // compute the process name at most once while holding the lock.
                if (this.isMainProcess == null) {
                    synchronized (this) {
                        if (this.isMainProcess == null) {
                            ApplicationInfo applicationInfo = this.getContext().getApplicationInfo();
                            String currentProcess = ProcessInfo.getCurrentProcessName();
                            if (applicationInfo != null) {
                                String processName = applicationInfo.processName;
                                // A null processName yields false rather than a comparison.
                                this.isMainProcess = processName != null && processName.equals(currentProcess);
                            }
                            // Still null only when getApplicationInfo returned null; the code then
                            // assumes the main process and logs that fact.
                            if (this.isMainProcess == null) {
                                this.isMainProcess = Boolean.TRUE;
                                this.getLogger().getChannel().log(Utils.decodeWithKey("",
                                        (short) (PcgRandom.getSeed() ^ 0x6509)));
                            }
                        }
                    }
                }
                result = this.isMainProcess.booleanValue();
                break;
            case 8: {
                String appId = (String) args[0];
                SettingsReader reader = this.settingsReader;
                // Both seeds mix a runtime value from XorShiftRandom with a fixed mask, and each
                // character of the key is shifted by a position-dependent amount.
                short xorSeed = (short) (XorShiftRandom.nextInt() ^ 0xffff8ae8);
                short stepSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffc531);
                int[] keyChars = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyPos = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each code point is decoded by its CodeStrategy, offset by (keyPos *
                    // stepSeed) XOR xorSeed, and re-encoded; for keyPos 0 the offset is just
                    // xorSeed.
                    keyChars[keyPos] = strategy.encode(strategy.decode(ch) - (keyPos * stepSeed ^ xorSeed));
                    keyPos++;
                }
                // Only the filled prefix of the array becomes the key, since keyPos counts the
                // characters written.
                String stored = reader.readString(appId, new String(keyChars, 0, keyPos));
                short valueSeed = (short) (PcgRandom.getSeed() ^ 0x73d8);
                int[] valueChars = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valuePos = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    valueChars[valuePos] = strategy.encode(strategy.decode(ch) - (valueSeed + valueSeed + valuePos));
                    valuePos++;
                }
                // The expected value is built the same way with offset 2 * valueSeed + valuePos; a
                // null stored string compares false.
                result = new String(valueChars, 0, valuePos).equals(stored);
                break;
            }
            case 9: {
                // Fetched for the call only; the result of getSettingsManager is unused.
                getSettingsManager();
                Boolean flag = getBooleanOrNullByKey(AppUtils.decodeText("",
                        (short) (BitHash.getKey() ^ 0xffff9138)));
                // An absent key reads as false here.
                result = flag != null && flag;
                break;
            }
            case 10:
                // Same boolean lookup as case 1, with the setting fixed to
                // AppSettings.booleanSettingL.
                result = getBooleanFlag((String) args[0], AppSettings.booleanSettingL);
                break;
            case 11: {
                getSettingsManager();
                short seedA = (short) (Entropy.lazyHash() ^ 0x24d3);
                short seedB = (short) (Entropy.lazyHash() ^ 0x581a);
                int[] keyChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // The offset here is added rather than subtracted: seedA + pos + decoded +
                    // seedB.
                    keyChars[pos] = strategy.encode(seedA + pos + strategy.decode(ch) + seedB);
                    pos++;
                }
                // Unlike case 9 this returns the Boolean as is, so an absent key gives null to the
                // caller.
                result = getBooleanOrNullByKey(new String(keyChars, 0, pos));
                break;
            }
            case 12: {
                String appId = (String) args[0];
                Setting<String> setting = AppSettings.stringSettingM;
                // With a non-null app id the stored string goes straight to resolve, including
                // null or empty values; there is no emptiness fallback as in the typed cases.
                result = appId == null
                        ? setting.resolve(null)
                        : setting.resolve(this.settingsReader.readString(appId, setting.getKey()));
                break;
            }
            case 13: {
                // shutdown runs first through its own dispatch code, before the flag is read.
                shutdown();
                Boolean flag = getBooleanOrNullByKey(DualKeyDecoder.decode("",
                        (short) (SeedSource.getSeed() ^ 0xffffa66e), (short) (SeedSource.getSeed() ^ 0xffffe263)));
                // An absent key reads as true here, the opposite default from case 9.
                result = flag == null || flag;
                break;
            }
            case 14:
                // Reads a string for a computed key with an empty-string default, via readString.
                result = readString(StringDecoder.decodeWithKeys("",
                        (short) (Prng.getSeed() ^ 0xffff8354), (short) (Prng.getSeed() ^ 0xfffff54c)), "");
                break;
            case 15: {
                short baseSeed = (short) (TwisterRandom.getSeed() ^ 0x626d);
                short stepSeed = (short) (TwisterRandom.getSeed() ^ 0x2fdd);
                int[] keyChars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] keys = KeyTable.keys;
                    // KeyTable.keys is indexed cyclically by pos % keys.length; Java precedence
                    // makes the offset keys[i] XOR (pos * stepSeed + baseSeed).
                    keyChars[pos] = strategy.encode(decoded - (keys[pos % keys.length] ^ pos * stepSeed + baseSeed));
                    pos++;
                }
                result = readString(new String(keyChars, 0, pos), "");
                break;
            }
            case 16:
                // Cached once; falls back to false when the flag is absent
                if (this.cachedDisabledFlag == null) {
                    short seedA = (short) (Prng.getSeed() ^ 0xffffa396);
                    short seedB = (short) (Prng.getSeed() ^ 0xffffe055);
                    int[] keyChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // The fallback to FALSE below writes through the same field, so a null
                        // lookup is never retried.
                        keyChars[pos] = strategy.encode(seedA + pos + strategy.decode(ch) - seedB);
                        pos++;
                    }
                    if ((this.cachedDisabledFlag = getBooleanOrNullByKey(new String(keyChars, 0, pos))) == null) {
                        this.cachedDisabledFlag = Boolean.FALSE;
                    }
                }
                // True when the cached flag is set, or when the wrapped manager reports its flag
                // as not set.
                result = this.cachedDisabledFlag || !manager.isFlagSet();
                break;
            case 17: {
                result = null;
                try {
                    // A missing PackageManager is logged and yields null without reaching the
                    // lookup below.
                    if (this.getContext().getPackageManager() == null) {
                        this.getLogger().getChannel().log(AppUtils.decodeTextAlt("",
                                (short) (Prng.getSeed() ^ 0xffffb383)));
                        break;
                    }
                    // Meta-data is fetched through ConfigProvider.getStore with GET_META_DATA, so
                    // appInfo.metaData is populated when the app declares any.
                    ApplicationInfo appInfo = ConfigProvider.getStore(this.getContext())
                            .getApplicationInfo(this.getContext().getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        this.getLogger().getChannel().log(ApkUtils.decodeStringWithTable("",
                                (short) (PcgRandom.getSeed() ^ 0x6bdb), (short) (PcgRandom.getSeed() ^ 0x684)));
                        break;
                    }
                    // metaData itself may be null if the manifest declares none; callers such as
                    // cases 3 and 29 treat null as no bundle.
                    result = appInfo.metaData;
                    break;
                } catch (PackageManager.NameNotFoundException e) {
                    LogChannel channel = this.getLogger().getChannel();
                    short seed = (short) (Entropy.lazyHash() ^ 0x4818);
                    int[] messageChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        messageChars[pos] = strategy.encode(seed + pos + strategy.decode(ch));
                        pos++;
                    }
                    channel.logWithArg(new String(messageChars, 0, pos), e);
                    break;
                }
            }
            case 18: {
                // Looks the value up through a reflectively resolved static method, falling back to the default
                String key = (String) args[0];
                String defaultValue = (String) args[1];
                // The class name is derived with offset 3 * classSeed + classPos added to each
                // code point.
                short classSeed = (short) (PcgRandom.getSeed() ^ 0x54cc);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classPos = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    classChars[classPos] = strategy.encode(classSeed + classSeed + classSeed + classPos + strategy.decode(ch));
                    classPos++;
                }
                String className = new String(classChars, 0, classPos);
                try {
                    // The class is resolved by name at runtime; failure is caught below rather
                    // than propagated.
                    Class<?> cls = Class.forName(className);
                    short methodSeedA = (short) (PcgRandom.getSeed() ^ 0x2d79);
                    short methodSeedB = (short) (PcgRandom.getSeed() ^ 0x1a2c);
                    int[] methodChars = new int["".length()];
                    CharCursor methodCursor = new CharCursor("");
                    int methodPos = 0;
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        methodChars[methodPos] = strategy.encode(strategy.decode(ch) - (methodSeedA + methodPos) - methodSeedB);
                        methodPos++;
                    }
                    String methodName = new String(methodChars, 0, methodPos);
                    // The method must be public, static (invoked on null) and take two Strings;
                    // its return value is cast to String.
                    result = (String) cls.getMethod(methodName, String.class, String.class).invoke(null, key, defaultValue);
                    break;
                } catch (ClassNotFoundException e) {
                    this.getLogger().getChannel().logWithArg(ShortKeyDecoder.decodeAlt("",
                            (short) (XorShiftRandom.nextInt() ^ 0xffffa023)), e);
                } catch (NoSuchMethodException e) {
                    LogChannel channel = this.getLogger().getChannel();
                    short seed = (short) (SeedSource.getSeed() ^ 0xffff848d);
                    int[] messageChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        messageChars[pos] = strategy.encode(strategy.decode(ch) - (seed ^ pos));
                        pos++;
                    }
                    channel.logWithArg(new String(messageChars, 0, pos), e);
                } catch (IllegalAccessException e) {
                    this.getLogger().getChannel().logWithArg(SignatureUtil.decodeWithShift("",
                            (short) (SeedStore.nextInt() ^ 0x6118)), e);
                } catch (InvocationTargetException e) {
                    this.getLogger().getChannel().logWithArg(SignatureUtil.decodeString("",
                            (short) (SeedStore.nextInt() ^ 0x1f09)), e);
                }
                // Reached only after a caught exception, because the success path breaks first.
                result = defaultValue;
                break;
            }
            case 19: {
                String appIdKey = (String) args[0];
                // Uses the stored int only when both the flag class and booleanSettingK1 are on;
                // otherwise the fixed 500.
                result = FeatureFlags3.isEnabled() && getBooleanFlag(null, AppSettings.booleanSettingK1)
                        ? getIntWithRange(appIdKey, AppSettings.intSettingI, 500, 2000)
                        : 500;
                break;
            }
            case 20: {
                String appId = (String) args[0];
                Setting<Integer> setting = (Setting<Integer>) args[1];
                int min = (Integer) args[2];
                int max = (Integer) args[3];
                // Clamps into [min, max]: with min 500 and max 2000, a stored 3000 gives 2000 and
                // 100 gives 500; if min exceeded max, min would win.
                result = Math.max(Math.min(getIntValueOf(appId, setting), max), min);
                break;
            }
            case 21: {
                String appId = (String) args[0];
                Setting<Long> setting = (Setting<Long>) args[1];
                long value;
                if (appId == null) {
                    value = setting.resolve(null);
                } else {
                    String stored = this.settingsReader.readString(appId, setting.getKey());
                    if (TextUtils.isEmpty(stored)) {
                        value = setting.resolve(null);
                    } else {
                        try {
                            // A malformed number such as "12x" falls back to resolve(null) instead
                            // of failing the call.
                            value = setting.resolve(Long.parseLong(stored));
                        } catch (NumberFormatException e) {
                            value = setting.resolve(null);
                        }
                    }
                }
                result = value;
                break;
            }
            case 22: {
                AppRecord appRecord = (AppRecord) args[0];
                Uri.Builder uriBuilder = new Uri.Builder();
                // App id selection: the record's app id first; if empty, either the Firebase id
                // then the instance id when the flag path is on, or the instance id directly.
                String appId = appRecord.getAppId();
                if (TextUtils.isEmpty(appId)) {
                    if (SecondaryFlagProvider.isEnabled()
                            && getEventStore().getBooleanFlag(appRecord.getPackageName(), AppSettings.booleanSettingL0)) {
                        appId = appRecord.getFirebaseId();
                        if (TextUtils.isEmpty(appId)) {
                            appId = appRecord.getInstanceId();
                        }
                    } else {
                        appId = appRecord.getInstanceId();
                    }
                }
                // Scheme and authority come from settings; Uri.Builder methods return the same
                // builder, so every later step also edits uriBuilder.
                Uri.Builder authorityBuilder = uriBuilder.scheme(AppSettings.schemeSetting.resolve(null))
                        .encodedAuthority(AppSettings.hostSetting.resolve(null));
                short pathSeed = (short) (SeedStore.nextInt() ^ 0x7b43);
                int[] pathChars = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathPos = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    int decoded = strategy.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Same cyclic KeyTable scheme as case 15, here with offset keys[i] XOR
                    // (pathSeed + pathPos).
                    pathChars[pathPos] = strategy.encode(decoded - (keys[pathPos % keys.length] ^ pathSeed + pathPos));
                    pathPos++;
                }
                String pathPrefix = new String(pathChars, 0, pathPos);
                // String.valueOf turns a null id into the text "null", so the length check only
                // catches an empty id.
                String appIdText = String.valueOf(appId);
                Uri.Builder pathBuilder = authorityBuilder.path(appIdText.length() != 0
                        ? pathPrefix.concat(appIdText) : new String(pathPrefix));
                String versionName = appRecord.getVersionName();
                short versionSeedA = (short) (SeedStore.nextInt() ^ 0x55b6);
                short versionSeedB = (short) (SeedStore.nextInt() ^ 0x47b7);
                int[] versionKeyChars = new int["".length()];
                CharCursor versionCursor = new CharCursor("");
                int versionPos = 0;
                while (versionCursor.hasNext()) {
                    int ch = versionCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    versionKeyChars[versionPos] = strategy.encode(strategy.decode(ch) - (versionPos * versionSeedB ^ versionSeedA));
                    versionPos++;
                }
                // The version name is added under a computed parameter name, followed by a second
                // parameter whose name and value are both computed.
                Uri.Builder queryBuilder = pathBuilder.appendQueryParameter(new String(versionKeyChars, 0, versionPos), versionName)
                        .appendQueryParameter(ApkUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0x6b98)),
                                AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x4f24)));
                // getLongConfig goes back through dispatch107 under its own code.
                String configVersion = String.valueOf(getLongConfig());
                short numberSeedA = (short) (Prng.getSeed() ^ 0xffffb51c);
                short numberSeedB = (short) (Prng.getSeed() ^ 0xffffd41c);
                int[] numberKeyChars = new int["".length()];
                CharCursor numberCursor = new CharCursor("");
                int numberPos = 0;
                while (numberCursor.hasNext()) {
                    int ch = numberCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    numberKeyChars[numberPos] = strategy.encode(numberSeedA + numberPos + strategy.decode(ch) + numberSeedB);
                    numberPos++;
                }
                queryBuilder.appendQueryParameter(new String(numberKeyChars, 0, numberPos), configVersion);
                // Building uriBuilder captures every step above, since all the builders are the
                // same object.
                result = uriBuilder.build().toString();
                break;
            }
            case 23:
                // Replaces the reader used by all later per-app lookups; there is no null check,
                // so a null reader makes those lookups throw.
                this.settingsReader = (SettingsReader) args[0];
                break;
            case 24:
                // Global boolean lookup: a null app id makes case 1 use setting.resolve(null)
                // directly.
                result = getBooleanFlag(null, (Setting<Boolean>) args[0]);
                break;
            case 25:
                result = getIntValueOf((String) args[0], AppSettings.intSettingP);
                break;
            // Int form of case 21; values outside int range such as "3000000000" throw
            // NumberFormatException and use the fallback.
            case 26: {
                String appId = (String) args[0];
                Setting<Integer> setting = (Setting<Integer>) args[1];
                int value;
                if (appId == null) {
                    value = setting.resolve(null);
                } else {
                    String stored = this.settingsReader.readString(appId, setting.getKey());
                    if (TextUtils.isEmpty(stored)) {
                        value = setting.resolve(null);
                    } else {
                        try {
                            value = setting.resolve(Integer.parseInt(stored));
                        } catch (NumberFormatException e) {
                            value = setting.resolve(null);
                        }
                    }
                }
                result = value;
                break;
            }
            case 27: {
                String appId = (String) args[0];
                Setting<Double> setting = (Setting<Double>) args[1];
                double value;
                if (appId == null) {
                    value = setting.resolve(null);
                } else {
                    String stored = this.settingsReader.readString(appId, setting.getKey());
                    if (TextUtils.isEmpty(stored)) {
                        value = setting.resolve(null);
                    } else {
                        try {
                            // Double.parseDouble accepts forms such as "NaN" or "1e3", so those
                            // pass to resolve rather than the fallback.
                            value = setting.resolve(Double.parseDouble(stored));
                        } catch (NumberFormatException e) {
                            value = setting.resolve(null);
                        }
                    }
                }
                result = value;
                break;
            }
            case 28: {
                String appIdKey = (String) args[0];
                // Same shape as case 19, with range 25 to 100 and fixed value 25.
                result = FeatureFlags3.isEnabled() && getBooleanFlag(null, AppSettings.booleanSettingK1)
                        ? getIntWithRange(appIdKey, AppSettings.intSettingH, 25, 100)
                        : 25;
                break;
            }
            case 29: {
                String key = (String) args[0];
                // Empty keys are rejected before the bundle is read.
                Preconditions2.checkNotEmpty(key);
                Bundle bundle = this.getMetaDataBundle();
                result = null;
                // No meta-data bundle: logs a computed message and returns null.
                if (bundle == null) {
                    LogChannel channel = this.getLogger().getChannel();
                    short xorSeed = (short) (Entropy.lazyHash() ^ 0x4a6e);
                    short stepSeed = (short) (Entropy.lazyHash() ^ 0x5ded);
                    int[] messageChars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        messageChars[pos] = strategy.encode((pos * stepSeed ^ xorSeed) + strategy.decode(ch));
                        pos++;
                    }
                    channel.log(new String(messageChars, 0, pos));
                    break;
                }
                // An absent key gives null, letting callers tell "not declared" from false.
                if (!bundle.containsKey(key)) {
                    break;
                }
                // Bundle.getBoolean returns false for a present key of another type.
                result = bundle.getBoolean(key);
                break;
            }
            // These cases call the superclass directly; calling the overrides would re-enter
            // dispatch107 instead.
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
                result = super.getSettingsManager();
                break;
            case 1405:
                result = super.getClientApi();
                break;
            case 1421:
                result = super.getEventBus();
                break;
            case 1491:
                result = super.getLogger();
                break;
            case 1514:
                result = super.getContext();
                break;
            default:
                // Unknown codes go up with the reduced remainder, so the superclass sees code
                // rather than n.
                return super.dispatch2(code, args);
        }

        return result;
    }

    /**
     * Unboxing throws NullPointerException if the code does not reduce to 31 or 32.
     */
    public static long getDefaultLongOne() {
        return (Long) getLongConstant(35296);
    }

    public static long getDefaultLongTwo() {
        return (Long) getLongConstant(178708);
    }

    /**
     * Per-app boolean; a null name uses only setting.resolve(null).
     */
    public final boolean getBooleanFlag(String name, Setting<Boolean> setting) {
        return (Boolean) dispatch107(21160, name, setting);
    }

    public final int getIntConfig() {
        return (Integer) dispatch107(159870);
    }

    /**
     * Returns null when no meta-data entry or resource exists.
     */
    public final List<String> getStringList(String key) {
        return (List<String>) dispatch107(91692, key);
    }

    public final boolean getBooleanFlagOrDefault(String key, Setting<Boolean> setting) {
        return (Boolean) dispatch107(49375, key, setting);
    }

    public final long getLongConfig() {
        return (Long) dispatch107(84641);
    }

    public final boolean getBooleanByKey(String key) {
        return (Boolean) dispatch107(126960, key);
    }

    public final boolean isEnabled() {
        return (Boolean) dispatch107(72888);
    }

    public final boolean getBooleanByName(String filter) {
        return (Boolean) dispatch107(94048, filter);
    }

    public final boolean isFeatureOn() {
        return (Boolean) dispatch107(221003);
    }

    public final boolean getBooleanForKey(String key) {
        return (Boolean) dispatch107(10, key);
    }

    /**
     * May return null, unlike the primitive boolean getters.
     */
    public final Boolean getBooleanObject() {
        return (Boolean) dispatch107(54084);
    }

    public final String getStringByKey(String key) {
        return (String) dispatch107(162231, key);
    }

    public final Boolean getBooleanOrNull() {
        return (Boolean) dispatch107(169285);
    }

    public final String getStringConfigA() {
        return (String) dispatch107(58789);
    }

    public final String getStringConfigB() {
        return (String) dispatch107(18823);
    }

    public final boolean hasDebugFlag() {
        return (Boolean) dispatch107(91705);
    }

    /**
     * Null when the package manager, application info or package lookup fails.
     */
    public final Bundle getMetaDataBundle() {
        return (Bundle) dispatch107(30580);
    }

    @Override
    public final void init() {
        dispatch107(61);
    }

    @Override
    public final void shutdown() {
        dispatch107(32976);
    }

    @Override
    public final void pauseSync() {
        dispatch107(178739);
    }

    @Override
    public final void resumeSync() {
        dispatch107(7117);
    }

    @Override
    public final SettingsManager getSettingsManager() {
        return (SettingsManager) dispatch107(111326);
    }

    public final String readString(String key, String name) {
        // The name parameter is passed as the default returned when the reflective lookup fails.
        return (String) dispatch107(82303, key, name);
    }

    @Override
    public final AccountPresenceChecker getStorage() {
        return (AccountPresenceChecker) dispatch107(70595);
    }

    @Override
    public final MeasurementLogFormatter getAnalytics() {
        return (MeasurementLogFormatter) dispatch107(44735);
    }

    @Override
    public final MeasurementUtils getScheduler() {
        return (MeasurementUtils) dispatch107(131723);
    }

    @Override
    public final MeasurementPreferences getNetwork() {
        return (MeasurementPreferences) dispatch107(214009);
    }

    @Override
    public final SerialTaskExecutor getClientApi() {
        return (SerialTaskExecutor) dispatch107(88392);
    }

    @Override
    public final Clock getEventBus() {
        return (Clock) dispatch107(175395);
    }

    @Override
    public final ConfigCache getEventStore() {
        // Returns the event store cast to ConfigCache, the type used by cases 2 and 22 for their
        // flag checks.
        return (ConfigCache) dispatch107(54142);
    }

    @Override
    public final AndroidLogger getLogger() {
        return (AndroidLogger) dispatch107(154306);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch107(130819);
    }

    public final int getIntByPrefix(String prefix) {
        return (Integer) dispatch107(72900, prefix);
    }

    /**
     * The last two ints are used as the lower and upper clamp bounds, in that order.
     */
    public final int getIntWithRange(String cidKey, Setting<Integer> setting, int defaultVal, int storeVal) {
        return (Integer) dispatch107(197504, cidKey, setting, defaultVal, storeVal);
    }

    @Override
    public Object dispatch2(int n, Object... args) {
        return dispatch107(n, args);
    }

    public final long getLongValue(String key, Setting<Long> setting) {
        return (Long) dispatch107(58796, key, setting);
    }

    public final String buildUrl(AppRecord record) {
        return (String) dispatch107(101115, record);
    }

    /**
     * Takes effect for every lookup made after this call.
     */
    public final void setSettingsReader(SettingsReader reader) {
        dispatch107(14129, reader);
    }

    public final boolean getBooleanDefault(Setting<Boolean> setting) {
        return (Boolean) dispatch107(157541, setting);
    }

    public final int getIntByKey(String key) {
        return (Integer) dispatch107(105820, key);
    }

    public final int getIntValueOf(String key, Setting<Integer> setting) {
        return (Integer) dispatch107(155192, key, setting);
    }

    public final double getDoubleValue(String key, Setting<Double> setting) {
        return (Double) dispatch107(204564, key, setting);
    }

    public final int getIntByName(String name) {
        return (Integer) dispatch107(150492, name);
    }

    public final Boolean getBooleanOrNullByKey(String key) {
        // Returns null when no value is found for the key, which callers such as cases 9, 13 and
        // 16 map to their own defaults.
        return (Boolean) dispatch107(211619, key);
    }
}
