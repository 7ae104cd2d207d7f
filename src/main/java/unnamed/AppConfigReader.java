/*
 * Reads typed configuration flags and values for the measurement core, and answers questions about
 * the app's process, manifest metadata and limits. Each public getter forwards a fixed opcode and
 * its arguments into dispatchConfig, which reduces the opcode modulo a seed-derived divisor and
 * branches on the result. Codes it does not handle go to the superclass's invoke4. Several
 * branches call invoke4 again, which re-enters dispatchConfig, so one request can pass through
 * more than one case. Typed lookups read a raw string from the shared store, parse it and hand it
 * to a ConfigValue to resolve, while metadata lookups go through the package manager's application
 * info.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppConfigReader extends AppComponents {

    /**
     * Lazily filled by the enablement case; a null lookup result is stored as FALSE so later calls
     * skip the lookup.
     */
    public Boolean cachedEnabled;

    /**
     * Starts as the no-op instance and is replaced by the case that takes a KeyValueStore
     * argument; the flag comparisons and the typed lookup cases read their raw strings from it.
     */
    public KeyValueStore store = NoOpCallback.INSTANCE;
    /**
     * Computed under the instance lock by the process check; null means not yet computed.
     */
    public Boolean isMainProcess;

    /**
     * The superclass keeps the core, which supplies the context, logger and helpers the cases use.
     */
    public AppConfigReader(MeasurementCore core) {
        super(core);
    }

    // Routes each operation code to its handler; unknown codes go to the superclass.
    private Object dispatchConfig(int i, Object... os) {
        // Only the third case clears this; it stays true unless the lookup there returns an
        // explicit FALSE.
        boolean z = true;
        // The divisor comes from a runtime seed, so which case an opcode reaches depends on that
        // seed; the default branch passes on the reduced code, not the original one.
        int code = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1:
                this.core.getContextHolder();
                Boolean enablementStatus = (Boolean) invoke4(28118, StringDecoder.decodeValue("", (short) (PcgRandom.nextSeed() ^ 0xFFFFBDEF)));
                // Null counts as disabled here: only an explicit TRUE yields true.
                return enablementStatus != null && enablementStatus.booleanValue();
            case 2:
                Boolean auditLogEnabled = (Boolean) invoke4(212006, SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc98f), (short) (RandomSource.nextInt() ^ 0xfffffc56)));
                // Unlike the first case, null counts as enabled, so only an explicit FALSE turns
                // this off.
                return auditLogEnabled == null || auditLogEnabled.booleanValue();
            case 3:
                ((Boolean) SettingsProvider.queryFlag(12774)).booleanValue();
                // If the main-process flag resolves to false, the check passes at once without the
                // nested lookup.
                if (!getBoolean(null, Settings3.mainProcessFlag)) {
                    return true;
                }
                Boolean result = (Boolean) invoke4(89414, ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xFFFFDCD4), (short) (PcgRandom.nextSeed() ^ 0xFFFF90C9)));
                // Only an explicit FALSE from the lookup makes the answer false; null keeps it
                // true.
                if (result != null && !result.booleanValue()) {
                    z = false;
                }
                return z;
            case 4:
                // Re-enters dispatch with a computed key and an empty extra argument, and casts
                // what comes back to String.
                return (String) invoke4(114939, ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff949e)), "");
            case 5:
                return (String) invoke4(143033, LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x2593), (short) (SeedGenerator.currentSeed() ^ 0x22B4)), "");
            case 6:
                // Compares the store's value for the given key with a computed literal; the
                // literal is the receiver of equals, so a null from the store gives FALSE rather
                // than an exception.
                return Boolean.valueOf(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffff9e54)).equals((String) this.store.dispatch(130861, (String) os[0], SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xFFFFB507), (short) (SlotStore.initSeed() ^ 0xFFFF947D)))));
            case 7:
                String key = (String) os[0];
                KeyValueStore keyValueStore = this.store;
                // The loop below shifts each code point of the literal by three times this
                // seed-derived short plus its index, through the Codec chosen for that character;
                // the result is the second argument passed to the store.
                short s = (short) (EntropyState.getCachedValue() ^ 0xFFFFBF88);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.select(nextChar);
                    iArr[i2] = codecFor.encode(((i2 + s) + s) + s + codecFor.decode(nextChar));
                    i2++;
                }
                // As above, a null from the store compares unequal and yields FALSE.
                return Boolean.valueOf(ReflectionUtils.decodeString("\r", (short) (PcgRandom.nextSeed() ^ 0xFFFFB4D7)).equals((String) keyValueStore.dispatch(38917, key, new String(iArr, 0, i2))));
            case 8:
                // Cache the lookup once; a null result becomes FALSE so the lookup is not
                // repeated.
                if (this.cachedEnabled == null) {
                    this.cachedEnabled = (Boolean) invoke4(186466, StringDecoder.decodeKey("", (short) (SlotStore.initSeed() ^ 0xFFFFBF0B)));
                    if (this.cachedEnabled == null) {
                        this.cachedEnabled = Boolean.FALSE;
                    }
                }
                // A cached TRUE wins; otherwise the answer is true only when the core reports this
                // is not the first run.
                if (this.cachedEnabled.booleanValue()) {
                    return true;
                }
                return !this.core.isFirstRun();
            case 9:
                String str3 = (String) os[0];
                String str4 = (String) os[1];
                String str5 = "";
                // The class name is built by subtracting the index and both seed-derived shorts
                // from each code point.
                short s2 = (short) (RandomSource2.nextInt2() ^ 0xFFFFE18F);
                short s3 = (short) (RandomSource2.nextInt2() ^ 0xFFFFA21A);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int nextChar2 = charStream2.nextChar();
                    Codec codecFor2 = Codec.select(nextChar2);
                    iArr2[i3] = codecFor2.encode((codecFor2.decode(nextChar2) - (s2 + i3)) - s3);
                    i3++;
                }
                String str6 = new String(iArr2, 0, i3);
                try {
                    // The named class is loaded at run time and a public static method taking two
                    // Strings is called on it with the first argument and an empty string.
                    Class<?> cls = Class.forName(str6);
                    Class<?>[] clsArr = new Class[2];
                    clsArr[0] = String.class;
                    clsArr[1] = String.class;
                    short s5 = (short) (EntropyState.getCachedValue() ^ 0xFFFFE5A1);
                    short s6 = (short) (EntropyState.getCachedValue() ^ 0xFFFFA51A);
                    int[] iArr4 = new int["".length()];
                    CharStream charStream4 = new CharStream("");
                    int i5 = 0;
                    while (charStream4.hasNext()) {
                        int nextChar4 = charStream4.nextChar();
                        Codec codecFor4 = Codec.select(nextChar4);
                        iArr4[i5] = codecFor4.encode(s5 + i5 + codecFor4.decode(nextChar4) + s6);
                        i5++;
                    }
                    String methodName = new String(iArr4, 0, i5);
                    Object invoke = cls.getMethod(methodName, clsArr).invoke(null, new Object[]{str3, ""});
                    Preconditions2.checkNotNull(invoke);
                    return (String) invoke;
                } catch (ClassNotFoundException e) {
                    ((Logger2) this.core.getLogger().dispatch(25541)).dispatch(107270, ApkSignatures.decodeString("", (short) (SlotStore.initSeed() ^ 0xFFFFC683)), e);
                    // Each reflective failure is logged with its exception and yields the empty
                    // string, so callers get a value instead of these checked exceptions.
                    return str5;
                } catch (NoSuchMethodException e2) {
                    ((Logger2) this.core.getLogger().dispatch(15325)).dispatch(61298, ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x4BF1)), e2);
                    return str5;
                } catch (IllegalAccessException e3) {
                    ((Logger2) this.core.getLogger().dispatch(15325)).dispatch(204322, ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xFFFF91FB), (short) (PcgRandom.nextSeed() ^ 0xFFFFBDA0)), e3);
                    return str5;
                } catch (InvocationTargetException e4) {
                    ((Logger2) this.core.getLogger().dispatch(120039)).dispatch(176228, ByteUtils.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0xFFFF8D39)), e4);
                    return str5;
                }
            case 10:
                // Replaces the store that later lookup cases read from; the previous store is
                // simply dropped.
                this.store = (KeyValueStore) os[0];
                return null;
            case 11:
                this.core.getContextHolder();
                // Returns a string computed from the literal by subtracting twice the seed-derived
                // short and the index from each code point.
                short s4 = (short) (RandomSource2.nextInt2() ^ 0xFFFF9DC8);
                int[] iArr3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int i4 = 0;
                while (charStream3.hasNext()) {
                    int nextChar3 = charStream3.nextChar();
                    Codec codecFor3 = Codec.select(nextChar3);
                    iArr3[i4] = codecFor3.encode((codecFor3.decode(nextChar3) - (s4 + s4)) - i4);
                    i4++;
                }
                return new String(iArr3, 0, i4);
            case 12:
                AppMeasurementUtils appMeasurementUtils = this.core.getNetworkHelper();
                Boolean conditionalValue = (Boolean) appMeasurementUtils.configHolder.getConfig().dispatch(74090);
                // Example: APK version 201000 with a null config value gives 25; version 201500 or
                // higher, or an explicit FALSE at any version, gives 100.
                return appMeasurementUtils.getApkVersion() >= 201500 || (conditionalValue != null && !conditionalValue.booleanValue()) ? 100 : 25;
            case 13:
                // Reads an int setting and clamps it into 25..100 through getIntInRange.
                return Integer.valueOf(getIntInRange((String) os[0], Settings3.limit25Alt, 25, 100));
            case 14:
                // Same clamp with bounds 500..2000; a stored 3000 comes back as 2000.
                return Integer.valueOf(getIntInRange((String) os[0], Settings3.limit500Alt, 500, 2000));
            case 15:
                this.core.getContextHolder();
                return Long.valueOf(42004);
            case 16:
                // Double-checked: the outer test skips the lock once computed, and the inner one
                // stops a thread that waited on the lock from computing again.
                if (this.isMainProcess == null) {
                    synchronized (this) {
                        if (this.isMainProcess == null) {
                            ApplicationInfo applicationInfo = this.core.getContext().getApplicationInfo();
                            // Process name to compare against, fetched from ManifestResolver
                            // before the application info is read.
                            String str7 = (String) ManifestResolver.dispatchStatic(181336);
                            if (applicationInfo != null) {
                                String str8 = SignatureVerifier.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xFFFF8CBC), (short) (PcgRandom.nextSeed() ^ 0xFFFFB72D));
                                String str9 = StringDecoder.decodeValue("", (short) (RandomSource2.nextInt2() ^ 0xFFFFA769));
                                Object obj = null;
                                // A field of the application info, named by computed strings, is
                                // read by reflection; any Throwable leaves obj null, which makes
                                // the result FALSE rather than failing.
                                try {
                                    Class<?> cls2 = Class.forName(str8);
                                    Field field;
                                    if (1 != 0) {
                                        field = cls2.getField(str9);
                                    } else {
                                        field = cls2.getDeclaredField(str9);
                                    }
                                    field.setAccessible(true);
                                    obj = field.get(applicationInfo);
                                } catch (Throwable th) {
                                }
                                String str10 = (String) obj;
                                // True only when the reflected value exists and equals the process
                                // name from ManifestResolver.
                                this.isMainProcess = Boolean.valueOf(str10 != null && str10.equals(str7));
                            }
                            // Reached with null only when the application info was null: default
                            // to TRUE and log it.
                            if (this.isMainProcess == null) {
                                this.isMainProcess = Boolean.TRUE;
                                ((Logger2) this.core.getLogger().dispatch(45973)).dispatch(224753, SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xFFFF9B8D), (short) (SlotStore.initSeed() ^ 0xFFFFB8E3)));
                            }
                        }
                    }
                }
                return Boolean.valueOf(this.isMainProcess.booleanValue());
            case 17:
                String str11 = (String) os[0];
                ConfigValue cachedValue = (ConfigValue) os[1];
                // A null key skips the store and resolves the default; otherwise the store is
                // asked with the key and a string the ConfigValue supplies, and its answer, null
                // or not, goes to resolve.
                return str11 == null ? (String) cachedValue.resolve(null) : (String) cachedValue.resolve((String) this.store.dispatch(41471, str11, (String) cachedValue.dispatch(250293)));
            case 18:
                String str12 = (String) os[0];
                ConfigValue cachedValue2 = (ConfigValue) os[1];
                // Long lookup: a null key, an empty stored string or one that fails to parse all
                // resolve with null; e.g. a stored "12x" throws NumberFormatException and falls
                // back, while "120" resolves with 120.
                if (str12 == null) {
                    long j = ((Long) cachedValue2.resolve(null)).longValue();
                    return Long.valueOf(j);
                }
                String str13 = (String) this.store.dispatch(77227, str12, (String) cachedValue2.dispatch(84283));
                if (TextUtils.isEmpty(str13)) {
                    long j2 = ((Long) cachedValue2.resolve(null)).longValue();
                    return Long.valueOf(j2);
                }
                try {
                    long parseLong = Long.parseLong(str13);
                    long j3 = ((Long) cachedValue2.resolve(Long.valueOf(parseLong))).longValue();
                    return Long.valueOf(j3);
                } catch (NumberFormatException e5) {
                    long j4 = ((Long) cachedValue2.resolve(null)).longValue();
                    return Long.valueOf(j4);
                }
            case 19:
                String str14 = (String) os[0];
                ConfigValue cachedValue3 = (ConfigValue) os[1];
                // Int version of the same pattern; the stored text must fit an int, so
                // "3000000000" throws NumberFormatException and falls back to the default.
                if (str14 == null) {
                    return (int) ((Integer) cachedValue3.resolve(null)).intValue();
                }
                String str15 = (String) this.store.dispatch(100213, str14, (String) cachedValue3.dispatch(97053));
                if (TextUtils.isEmpty(str15)) {
                    return (int) ((Integer) cachedValue3.resolve(null)).intValue();
                }
                try {
                    return (int) ((Integer) cachedValue3.resolve(Integer.valueOf(Integer.parseInt(str15)))).intValue();
                } catch (NumberFormatException e6) {
                    return (int) ((Integer) cachedValue3.resolve(null)).intValue();
                }
            case 20:
                String str16 = (String) os[0];
                ConfigValue cachedValue4 = (ConfigValue) os[1];
                int intValue = (int) ((Integer) os[2]).intValue();
                int intValue2 = (int) ((Integer) os[3]).intValue();
                // Clamps into [lower, upper]: with bounds 25 and 100, a value of 150 becomes min
                // 100 then max 100, and 10 becomes 25; if lower exceeds upper, lower wins.
                return Integer.valueOf(Math.max(Math.min(getInt(str16, cachedValue4), intValue2), intValue));
            case 21:
                String str17 = (String) os[0];
                ConfigValue cachedValue5 = (ConfigValue) os[1];
                // Double version of the same pattern; parseDouble also accepts forms such as "NaN"
                // and "1e3", which resolve as parsed values.
                if (str17 == null) {
                    double d = ((Double) cachedValue5.resolve(null)).doubleValue();
                    return Double.valueOf(d);
                }
                String str18 = (String) this.store.dispatch(84889, str17, (String) cachedValue5.dispatch(58743));
                if (TextUtils.isEmpty(str18)) {
                    double d2 = ((Double) cachedValue5.resolve(null)).doubleValue();
                    return Double.valueOf(d2);
                }
                try {
                    double parseDouble = Double.parseDouble(str18);
                    double d3 = ((Double) cachedValue5.resolve(Double.valueOf(parseDouble))).doubleValue();
                    return Double.valueOf(d3);
                } catch (NumberFormatException e7) {
                    double d4 = ((Double) cachedValue5.resolve(null)).doubleValue();
                    return Double.valueOf(d4);
                }
            case 22:
                String str19 = (String) os[0];
                ConfigValue cachedValue6 = (ConfigValue) os[1];
                // Boolean version needs no catch since Boolean.parseBoolean does not throw: "TRUE"
                // gives true, while "yes" or "1" give false.
                if (str19 == null) {
                    boolean z2 = ((Boolean) cachedValue6.resolve(null)).booleanValue();
                    return Boolean.valueOf(z2);
                }
                String str20 = (String) this.store.dispatch(153847, str19, (String) cachedValue6.dispatch(63851));
                if (TextUtils.isEmpty(str20)) {
                    boolean z3 = ((Boolean) cachedValue6.resolve(null)).booleanValue();
                    return Boolean.valueOf(z3);
                }
                boolean z4 = ((Boolean) cachedValue6.resolve(Boolean.valueOf(Boolean.parseBoolean(str20)))).booleanValue();
                return Boolean.valueOf(z4);
            case 24:
                String str21 = (String) os[0];
                // The key is checked as non-empty before any metadata lookup.
                Preconditions2.checkNotEmpty(str21);
                Bundle appMetadata = getAppMetadata();
                // A missing bundle is logged and reported as null.
                if (appMetadata == null) {
                    ((Logger2) this.core.getLogger().dispatch(137917)).dispatch(120039, SignatureVerifier.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe22b), (short) (RandomSource.nextInt() ^ 0xffffe35b)));
                    return null;
                } else if (!appMetadata.containsKey(str21)) {
                    return null;
                } else {
                    return Boolean.valueOf(appMetadata.getBoolean(str21));
                }
            case 25:
                String str22 = (String) os[0];
                // The metadata key here is computed, not taken from the arguments.
                String literal = ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0xFFFFA3EB));
                Preconditions2.checkNotEmpty(literal);
                Bundle appMetadata2 = getAppMetadata();
                Integer num;
                if (appMetadata2 == null) {
                    ((Logger2) this.core.getLogger().dispatch(84283)).dispatch(211983, ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x3934)));
                    num = null;
                } else if (!appMetadata2.containsKey(literal)) {
                    num = null;
                } else {
                    // The metadata value is read as an int resource id.
                    Integer valueOf = Integer.valueOf(appMetadata2.getInt(literal));
                    num = valueOf;
                }
                if (num == null) {
                    return null;
                }
                try {
                    // Loads the string array resource with that id; a missing resource is logged
                    // and yields null.
                    String[] stringArray = this.core.getContext().getResources().getStringArray(num.intValue());
                    if (stringArray == null) {
                        return null;
                    }
                    return Arrays.asList(stringArray);
                } catch (Resources.NotFoundException e8) {
                    Logger2 logger = (Logger2) this.core.getLogger().dispatch(153241);
                    short s7 = (short) (SeedGenerator.currentSeed() ^ 0x3D6A);
                    int[] iArr5 = new int["".length()];
                    CharStream charStream5 = new CharStream("");
                    int i6 = 0;
                    while (charStream5.hasNext()) {
                        int nextChar5 = charStream5.nextChar();
                        Codec codecFor5 = Codec.select(nextChar5);
                        iArr5[i6] = codecFor5.encode(codecFor5.decode(nextChar5) - (s7 + s7 + s7 + i6));
                        i6++;
                    }
                    logger.dispatch(222200, new String(iArr5, 0, i6), e8);
                    return null;
                }
            default:
                // Unhandled codes go to the superclass with the already reduced code.
                return super.invoke4(code, os);
        }
    }

    /**
     * Static counterpart of the dispatcher with the same seed-derived reduction; the two handled
     * cases resolve Settings3 values with no override, and any other code gives null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 27:
                return ((Long) Settings3.dayHourMs.resolve(null)).longValue();
            case 28:
                return ((Long) Settings3.fourWeeksMs.resolve(null)).longValue();
            default:
                return null;
        }
    }

    /**
     * Returns the app's manifest meta-data bundle, or null when the package manager or the
     * application info is missing or the package is not found; each null path logs first.
     */
    public final Bundle getAppMetadata() {
        try {
            if (this.core.getContext().getPackageManager() == null) {
                Logger2 logger = (Logger2) this.core.getLogger().dispatch(1);
                String decodePackageName = ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xFFFFC14B), (short) (RandomSource.nextInt() ^ 0xFFFFC8A4));
                logger.dispatch(117485, decodePackageName);
                return null;
            }
            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled; the
            // lookup goes through the object AppCacheHolder returns for this context.
            ApplicationInfo info = (ApplicationInfo) AppCacheHolder.getCache(this.core.getContext()).dispatch(48529, this.core.getContext().getPackageName(), 128);
            if (info != null) {
                // metaData itself may be null when the manifest declares none.
                return info.metaData;
            }
            Logger2 logger2 = (Logger2) this.core.getLogger().dispatch(104715);
            String feature = ZipUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFF8D23));
            logger2.dispatch(148133, feature);
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2 logger3 = (Logger2) this.core.getLogger().dispatch(58743);
            // The log message is built by subtracting (s2 * index) XOR s from each code point.
            short s = (short) (RandomSource2.nextInt2() ^ 0xFFFF8398);
            short s2 = (short) (RandomSource2.nextInt2() ^ 0xFFFFF3F5);
            int[] iArr = new int["".length()];
            CharStream charStream = new CharStream("");
            int i = 0;
            while (charStream.hasNext()) {
                int nextChar = charStream.nextChar();
                Codec codecFor = Codec.select(nextChar);
                iArr[i] = codecFor.encode(codecFor.decode(nextChar) - ((s2 * i) ^ s));
                i++;
            }
            logger3.dispatch(148134, new String(iArr, 0, i), e);
            return null;
        }
    }

    /**
     * Unboxes the static dispatcher's result, so the opcode must land on a case that returns a
     * Long; a null would throw NullPointerException.
     */
    public static final long getDefaultLong() {
        return ((Long) dispatchStatic(104741)).longValue();
    }

    /**
     * The annotation tells the nullness checker that isMainProcess is set once this returns, which
     * the process check ensures by defaulting to TRUE.
     */
    @EnsuresNonNull({"this.isMainProcess"})
    public final boolean checkMainProcess() {
        return ((Boolean) dispatchConfig(56204)).booleanValue();
    }

    public final String getString(String str, ConfigValue<String> configValue) {
        return (String) dispatchConfig(97069, str, configValue);
    }

    public final long getLong(String str, ConfigValue<Long> configValue) {
        return ((Long) dispatchConfig(189014, str, configValue)).longValue();
    }

    public final int getInt(String str, ConfigValue<Integer> configValue) {
        return ((Integer) dispatchConfig(227325, str, configValue)).intValue();
    }

    /**
     * The bounds are boxed into the argument array, so the receiving case must read them back as
     * Integers.
     */
    public final int getIntInRange(String str, ConfigValue<Integer> configValue, int i, int i2) {
        return ((Integer) dispatchConfig(74086, str, configValue, i, i2)).intValue();
    }

    public final double getDouble(String str, ConfigValue<Double> configValue) {
        return ((Double) dispatchConfig(153261, str, configValue)).doubleValue();
    }

    public final boolean getBoolean(String str, ConfigValue<Boolean> configValue) {
        return ((Boolean) dispatchConfig(56210, str, configValue)).booleanValue();
    }

    /**
     * Routing invoke4 back into dispatchConfig lets the cases that call invoke4 re-enter this
     * dispatcher with a new opcode.
     */
    @Override
    public Object invoke4(int opcode, Object... args) {
        return dispatchConfig(opcode, args);
    }

    /**
     * The result is an unchecked cast of whatever the dispatcher returns and may be null.
     */
    public final List<String> getStringArray2(String str) {
        return (List) dispatchConfig(58767, str);
    }
}
