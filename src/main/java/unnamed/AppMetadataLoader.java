/*
 * Collects the running app's identity and configuration into public fields: package name,
 * installer, version name and code, label, ids read from string resources, an event list taken
 * from config, and a flag from ContextChecks. A later branch packs those fields, together with
 * preference and flag values, into a zzp record. Every entry point goes through dispatchImpl,
 * which reduces the incoming code and switches on the result; codes that match no case go to
 * StartOnceBase. The getters check their fields with Preconditions2.checkNotNull, so they expect
 * the filling branch to have run first. Expected failures are logged and replaced by placeholders,
 * and any other throwable escapes unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.CipherText;
import app.loader.Codec;
import app.loader.EncodedText;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.StringCipher;
import app.loader.StringCodec;
import app.loader.StringMask;
import app.loader.StringMixer;
import app.loader.StringShift;
import app.loader.TextDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

/**
 * State lives in plain public fields that only dispatchImpl's branches write and read here, and
 * this class does no locking around them.
 */
public final class AppMetadataLoader extends StartOnceBase {
    /**
     * Package name from the context, written by the filling branch and checked for null by its
     * getter.
     */
    public String appId;
    /**
     * Version name from the package info, or the placeholder text when no package info could be
     * read.
     */
    public String appVersion;
    /**
     * Version code from the package info, or Integer.MIN_VALUE when the package info was missing
     * or the package was not found.
     */
    public int appVersionCode;
    /**
     * Installer name from a reflective package-manager call, a decoded fallback when that call
     * returns null, or "" when it equals a decoded marker.
     */
    public String appStore;
    /**
     * Label from the package manager, or the placeholder text when the label is empty or
     * unavailable.
     */
    public String appName;
    /**
     * Zero means "not yet computed" to the record builder. The filling branch resets it to zero,
     * and -1 is stored when hashing could not be done, which stops later attempts.
     */
    public long appSignatureHash;
    /**
     * Null unless the config list was found, was non-empty and every entry passed the check.
     */
    public List<String> disabledEvents;
    /**
     * Set to 1 or 0 from ContextChecks, and forced to 0 when the context had no package manager.
     */
    public int trackingFlags;
    /**
     * Reset to "" on each fill and then read from string resources, so a failed read leaves ""
     * rather than an old value.
     */
    public String gmpAppId;
    /**
     * Starts from the custom app id when that is used, and may be overwritten by a resource
     * lookup.
     */
    public String gaAppId;
    /**
     * Read from a resource only when the secondary resource flag is on, and otherwise left at "".
     */
    public String appInstanceId;
    /**
     * Fixed when the object is built and passed to the record as its creation time.
     */
    public final long timestamp;

    /**
     * The timestamp is the only state set here, and every other field waits for the filling
     * branch.
     */
    public AppMetadataLoader(AppCore core, long timestamp) {
        super(core);
        this.timestamp = timestamp;
    }

    /**
     * Single switchboard for all operations. Arguments arrive as an untyped array and results
     * leave as Object, so every caller casts and must pass the argument shapes that its case
     * reads.
     */
    private Object dispatchImpl(int i, Object... args) {
        try {
            Object result = null;
            // Java's % keeps the sign of i, so a negative code gives an index of zero or below. No
            // case matches that, so it goes to the superclass.
            int index = i % (0xdfb3eda4 ^ RandomMixer.getSeed());
            switch (index) {
                // Builds a zzp record from the fields filled earlier, from fresh preference and
                // flag reads, and from a signature hash that is computed lazily.
                case 1: {
                    // The caller's first argument is passed through unchanged as one of the
                    // record's string values.
                    String argument = (String) args[0];
                    // Each self-dispatch here runs back through dispatchImpl. Bare calls discard
                    // their return value, so only their side effects matter before the field that
                    // follows is read.
                    dispatch(114979);
                    String primaryValue = (String) dispatch(163458);
                    String secondaryValue = (String) dispatch(25543);
                    dispatch(43459);
                    String versionName = this.appVersion;
                    dispatch(53675);
                    long versionCode = this.appVersionCode;
                    dispatch(204361);
                    // Throws through the precondition helper if the filling branch has not set the
                    // installer name yet.
                    Preconditions2.checkNotNull(this.appStore);
                    String store = this.appStore;
                    ((Long) this.core.getFlagsHelper().dispatch(120053)).longValue();
                    dispatch(68999);
                    dispatch(94547);
                    // Reusing the stored value means the package manager and digest work runs only
                    // while the stored hash is zero.
                    long signatureHash = this.appSignatureHash;
                    // The signature hash is computed once and then cached.
                    if (signatureHash == 0L) {
                        // Gathers the helper, context and package name that the hash computation
                        // needs, and checks them first.
                        AppMeasurementUtils networkHelper = this.core.getNetworkHelper();
                        Context context = this.core.getContext();
                        String packageName = this.core.getContext().getPackageName();
                        networkHelper.dispatch(117533);
                        Preconditions2.checkNotNull(context);
                        Preconditions2.checkNotEmpty(packageName);
                        PackageManager packageManager = context.getPackageManager();
                        MessageDigest digest = (MessageDigest) AppMeasurementUtils.dispatchStatic(69016);
                        // -1 marks an attempt that could not hash. Unlike zero it is stored, so
                        // later calls keep -1 instead of retrying.
                        signatureHash = -1L;
                        // With no digest available the hash stays -1 and only a log entry is
                        // written.
                        if (digest == null) {
                            ((Logger2) networkHelper.owner.getLogger().dispatch(43419)).dispatch(127701,
                                    SignatureVerifier.decode("", (short) (RandomSource.nextInt() ^ 0xffffb50c),
                                            (short) (RandomSource.nextInt() ^ 0xffffb1c6)));
                        } else if (packageManager == null) {
                            // No package manager gives zero, so the next record build tries again.
                            signatureHash = 0L;
                        } else {
                            try {
                                // When this helper check is true the hash is set to zero, which
                                // also leaves later builds free to retry.
                                if ((Boolean) networkHelper.dispatch(196664, context, packageName)) {
                                    signatureHash = 0L;
                                } else {
                                    Signature[] signatures = ((PackageInfo) AppCacheHolder.getCache(context)
                                            .dispatch(25545, networkHelper.owner.getContext().getPackageName(), 64)).signatures;
                                    // Only the first signature is hashed. A package with several
                                    // signers yields the hash of the first one only.
                                    if (signatures != null && signatures.length > 0) {
                                        // The raw digest bytes are turned into a long by the
                                        // static helper, and that long becomes the cached hash.
                                        signatureHash = (Long) AppMeasurementUtils.dispatchStatic(104773,
                                                new Object[]{digest.digest(signatures[0].toByteArray())});
                                    } else {
                                        ((Logger2) networkHelper.owner.getLogger().dispatch(102164)).dispatch(127701,
                                                TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffcde2)));
                                    }
                                }
                            } catch (Exception e) {
                                // Only a missing package is handled here. Any other exception is
                                // rethrown and leaves dispatchImpl through sneakyThrow.
                                if (!(e instanceof PackageManager.NameNotFoundException)) {
                                    throw e;
                                }
                                ((Logger2) networkHelper.owner.getLogger().dispatch(219645)).dispatch(81730,
                                        SecurityUtils.decodeString("", (short) (RandomMixer.getSeed() ^ 0xffffcb6f),
                                                (short) (RandomMixer.getSeed() ^ 0xffffc3a8)), e);
                                // A missing package gives zero, so the computation is retried on
                                // the next build.
                                signatureHash = 0L;
                            }
                        }
                        // Stores whatever the attempt produced: a real hash, -1, or zero.
                        this.appSignatureHash = signatureHash;
                    }
                    boolean serviceFlag = (Boolean) this.core.dispatch(66428);
                    // The record's "disabled" value is the inverse of the preferences' enabled
                    // flag.
                    boolean disabled = !this.core.getPreferences().enabled;
                    dispatch(204369);
                    boolean lookupEnabled = (Boolean) this.core.dispatch(112400);
                    String lookedUpId = null;
                    // The optional id lookup runs only when the core reports it as enabled, and
                    // lookedUpId stays null otherwise.
                    if (lookupEnabled) {
                        ((Boolean) FeatureFlagProvider.checkEnabled(45976)).booleanValue();
                        // When this config flag is set, the reflective lookup is skipped and only
                        // a message is logged.
                        if (this.core.getFlagsHelper().getBoolean(null, ConfigFlags.reflectionDisabledFlag)) {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(66413);
                            short seed = (short) (RandomMixer.getSeed() ^ 0xffff9728);
                            short step = (short) (RandomMixer.getSeed() ^ 0xffffe5b4);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            // Builds the message one code point at a time. Each input char is
                            // decoded by the Codec chosen for it, shifted by a KeyTable entry that
                            // cycles with position and is mixed with the seed and step, and then
                            // re-encoded. The output array is sized from the source text, so each
                            // input char has exactly one slot.
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                int decoded = codec.decode(next);
                                short[] table = KeyTable.table;
                                codes[length] = codec.encode((table[length % table.length] ^ seed + seed + length * step) + decoded);
                                length++;
                            }
                            logger.dispatch(104715, new String(codes, 0, length));
                        } else {
                            // The id provider is looked up by reflection so that it stays optional.
                            ClassLoader classLoader = this.core.getContext().getClassLoader();
                            short seed = (short) (PcgRandom.nextSeed() ^ 0xffffbbe6);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            // Same per-character rebuild, here with a shift of the seed XOR the
                            // position, producing the name of the class to load.
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                codes[length] = codec.encode(codec.decode(next) - (seed ^ length));
                                length++;
                            }
                            String className = new String(codes, 0, length);
                            Class<?> loadedClass;
                            try {
                                // A missing class is not an error. The lookup is just skipped and
                                // lookedUpId stays null.
                                loadedClass = classLoader.loadClass(className);
                            } catch (ClassNotFoundException e) {
                                loadedClass = null;
                            }
                            if (loadedClass != null) {
                                try {
                                    // The factory is found by a decoded name with a single Context
                                    // parameter and invoked with a null receiver, so it must be a
                                    // static method.
                                    Object instance = loadedClass.getDeclaredMethod(
                                            LibraryLoader.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffa478),
                                                    (short) (RandomSource.nextInt() ^ 0xffffa5ac)),
                                            new Class[]{Context.class}).invoke(null, this.core.getContext());
                                    // A null instance from the factory leaves lookedUpId null
                                    // without logging.
                                    if (instance != null) {
                                        String getterName = SignatureVerifier.decodeString("",
                                                (short) (SeedGenerator.currentSeed() ^ 0x6e5c),
                                                (short) (SeedGenerator.currentSeed() ^ 0x5eb2));
                                        try {
                                            // The getter takes no arguments and its result is cast
                                            // to String, so a non-string return ends up in the
                                            // catch below.
                                            lookedUpId = (String) loadedClass.getDeclaredMethod(getterName).invoke(instance);
                                        } catch (Exception e) {
                                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(74072);
                                            short errorSeed = (short) (RandomMixer.getSeed() ^ 0xfffffdc1);
                                            int[] errorCodes = new int["".length()];
                                            CharStream errorStream = new CharStream("");
                                            int errorLength = 0;
                                            while (errorStream.hasNext()) {
                                                int next = errorStream.nextChar();
                                                Codec codec = Codec.select(next);
                                                errorCodes[errorLength] = codec.encode((errorSeed ^ errorLength) + codec.decode(next));
                                                errorLength++;
                                            }
                                            logger.dispatch(66405, new String(errorCodes, 0, errorLength));
                                        }
                                    }
                                } catch (Exception e) {
                                    ((Logger2) this.core.getLogger().dispatch(12775)).dispatch(171119,
                                            StringShift.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffe8b6)));
                                }
                            }
                        }
                    }
                    AppCore appCore = this.core;
                    long storedTime = (Long) appCore.getPreferences().storedTimestamp.dispatch(22987);
                    // Zero in preferences means no stored time. For example, a start time of 1000
                    // with a stored 800 gives 800, and a stored 0 gives 1000.
                    long startTime = storedTime == 0L ? appCore.startTime : Math.min(appCore.startTime, storedTime);
                    dispatch(176267);
                    int flags = this.trackingFlags;
                    boolean flagValue = (Boolean) this.core.getFlagsHelper().dispatch(163458);
                    ComponentHost preferences = this.core.getPreferences();
                    // The preferences component is called before its SharedPreferences are fetched
                    // and read.
                    preferences.dispatch(89439);
                    SharedPreferences sharedPreferences = (SharedPreferences) preferences.dispatch(48528);
                    short keySeed = (short) (EntropyState.current() ^ 0x7354);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int next = keyStream.nextChar();
                        Codec codec = Codec.select(next);
                        keyCodes[keyLength] = codec.encode(codec.decode(next) - (keySeed + keySeed + keySeed + keyLength));
                        keyLength++;
                    }
                    // A missing key reads as false.
                    boolean storedFlag = sharedPreferences.getBoolean(new String(keyCodes, 0, keyLength), false);
                    dispatch(38351);
                    String gaId = this.gaAppId;
                    AppConfigReader flagsHelper = this.core.getFlagsHelper();
                    short flagSeed = (short) (SeedSource.nextSeed() ^ 0xffffb5e3);
                    int[] flagCodes = new int["".length()];
                    CharStream flagStream = new CharStream("");
                    int flagLength = 0;
                    while (flagStream.hasNext()) {
                        int next = flagStream.nextChar();
                        Codec codec = Codec.select(next);
                        int decoded = codec.decode(next);
                        short[] table = KeyTable.table;
                        flagCodes[flagLength] = codec.encode((table[flagLength % table.length] ^ flagSeed + flagSeed + flagLength) + decoded);
                        flagLength++;
                    }
                    Boolean configured = (Boolean) flagsHelper.dispatch(222222, new String(flagCodes, 0, flagLength));
                    // Keeps the tri-state value: an unset config stays null, and a set one is
                    // negated, so true becomes false.
                    Boolean inverted = configured == null ? null : Boolean.valueOf(!configured.booleanValue());
                    long creationTime = this.timestamp;
                    List<String> events = this.disabledEvents;
                    Flags.isEnabled();
                    // The extra value is fetched only when the secondary resource flag is on, and
                    // is null otherwise.
                    String extraValue = this.core.getFlagsHelper().getBoolean(null, ConfigFlags.secondaryResourceFlag)
                            ? (String) dispatch(250297) : null;
                    String settingValue = (String) ((AppSettings) this.core.getPreferences().dispatch(240082)).dispatch(86837);
                    // The argument order must match zzp's constructor. The literals passed here
                    // are fixed values and are not read from state.
                    result = new zzp(primaryValue, secondaryValue, versionName, versionCode, store, 42004L, signatureHash,
                            argument, serviceFlag, disabled, lookedUpId, 0L, startTime, flags, flagValue, storedFlag, gaId,
                            inverted, creationTime, events, extraValue, settingValue);
                    break;
                }
                // Returns the package name, failing the precondition if the fields have not been
                // filled.
                case 2: {
                    dispatch(160943);
                    Preconditions2.checkNotNull(this.appId);
                    result = this.appId;
                    break;
                }
                // Returns the resource-read id. After a fill it is at least "".
                case 3: {
                    dispatch(12811);
                    Preconditions2.checkNotNull(this.gmpAppId);
                    result = this.gmpAppId;
                    break;
                }
                // Unlike its neighbours this getter has no null check, so it returns null if no
                // fill has run.
                case 4: {
                    dispatch(112417);
                    result = this.gaAppId;
                    break;
                }
                // Returns the instance id, which a fill leaves at "" unless the secondary resource
                // flag supplied a value.
                case 5: {
                    dispatch(33243);
                    Preconditions2.checkNotNull(appInstanceId);
                    result = appInstanceId;
                    break;
                }
                // May return Integer.MIN_VALUE when the package info was unavailable.
                case 6: {
                    dispatch(35797);
                    result = this.appVersionCode;
                    break;
                }
                // Returns the 0 or 1 computed at the end of the filling branch.
                case 7: {
                    dispatch(43459);
                    result = this.trackingFlags;
                    break;
                }
                // No self-dispatch runs first, and the list is returned as stored, possibly null.
                case 8:
                    result = this.disabledEvents;
                    break;
                case 44:
                    result = true;
                    break;
                // Fills the fields in this order: package manager data, custom id selection, a
                // status log, resource ids, the event list, then tracking flags. Each field is
                // reset or defaulted before it is read, so a failure leaves a placeholder rather
                // than a stale value.
                case 45: {
                    String packageName = this.core.getContext().getPackageName();
                    PackageManager packageManager = this.core.getContext().getPackageManager();
                    short unknownSeed = (short) (SeedSource.nextSeed() ^ 0xffffd7e1);
                    short unknownStep = (short) (SeedSource.nextSeed() ^ 0xffffeba5);
                    int[] unknownCodes = new int["".length()];
                    CharStream unknownStream = new CharStream("");
                    int unknownLength = 0;
                    while (unknownStream.hasNext()) {
                        int next = unknownStream.nextChar();
                        Codec codec = Codec.select(next);
                        int decoded = codec.decode(next);
                        short[] table = KeyTable.table;
                        unknownCodes[unknownLength] = codec.encode(decoded - (table[unknownLength % table.length] ^ unknownLength * unknownStep + unknownSeed));
                        unknownLength++;
                    }
                    // Placeholder text used for the version name and the label whenever real
                    // values are unavailable.
                    String unknownValue = new String(unknownCodes, 0, unknownLength);
                    String versionName = unknownValue;
                    // Sentinel version code kept when no package info is read.
                    int versionCode = Integer.MIN_VALUE;
                    // Used as the instance id when the resource lookup returns nothing.
                    String defaultInstanceId = "";
                    // Default installer name, kept when the reflective installer lookup throws
                    // IllegalArgumentException.
                    String installerName = StringMixer.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x112c),
                            (short) (SeedGenerator.currentSeed() ^ 0x44be));
                    String label;
                    if (packageManager != null) {
                        short managerSeed = (short) (RandomSource.nextInt() ^ 0xffffbebc);
                        short managerStep = (short) (RandomSource.nextInt() ^ 0xffffe9b3);
                        int[] managerCodes = new int["".length()];
                        CharStream managerStream = new CharStream("");
                        int managerLength = 0;
                        // Rebuilds the class name per character, shifting each code by the
                        // position times the step, XOR the seed.
                        while (managerStream.hasNext()) {
                            int next = managerStream.nextChar();
                            Codec codec = Codec.select(next);
                            managerCodes[managerLength] = codec.encode(codec.decode(next) - (managerLength * managerStep ^ managerSeed));
                            managerLength++;
                        }
                        String managerClassName = new String(managerCodes, 0, managerLength);
                        // Package manager calls go through reflection.
                        try {
                            // Resolves a single-parameter method by decoded names and invokes it
                            // on the real package manager with the package name.
                            Class<?> managerClass = Class.forName(managerClassName);
                            Class<?>[] parameterTypes = new Class[1];
                            parameterTypes[0] = Class.forName(SignatureVerifier.decodeString("",
                                    (short) (RandomSource2.nextInt() ^ 0xfffff631),
                                    (short) (RandomSource2.nextInt() ^ 0xffff881e)));
                            Object[] arguments = new Object[]{packageName};
                            Method method = managerClass.getMethod(
                                    StringMask.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffe695)), parameterTypes);
                            Object installer;
                            try {
                                method.setAccessible(true);
                                installer = method.invoke(packageManager, arguments);
                            } catch (InvocationTargetException invocationError) {
                                // Unwrapping the cause lets the real exception reach the catch
                                // clauses below, or the outer Throwable handler, instead of a
                                // reflection wrapper.
                                throw invocationError.getCause();
                            }
                            installerName = (String) installer;
                        } catch (IllegalArgumentException e) {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(206875);
                            Object wrappedName = Ids.wrap(packageName);
                            logger.dispatch(247740,
                                    StringShift.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x360e)), wrappedName);
                        }
                        // A null installer is replaced by a decoded fallback name.
                        if (installerName == null) {
                            short fallbackSeed = (short) (PcgRandom.nextSeed() ^ 0xffffbdfa);
                            int[] fallbackCodes = new int["".length()];
                            CharStream fallbackStream = new CharStream("");
                            int fallbackLength = 0;
                            while (fallbackStream.hasNext()) {
                                int next = fallbackStream.nextChar();
                                Codec codec = Codec.select(next);
                                fallbackCodes[fallbackLength] = codec.encode(codec.decode(next) - (fallbackSeed + fallbackSeed + fallbackSeed + fallbackLength));
                                fallbackLength++;
                            }
                            installerName = new String(fallbackCodes, 0, fallbackLength);
                        } else if (TextDecoder.decodeAlt("", (short) (PcgRandom.nextSeed() ^ 0xfffffb43)).equals(installerName)) {
                            installerName = "";
                        }
                        try {
                            String ownPackageName = this.core.getContext().getPackageName();
                            // A second reflective call takes the package name and a flags value of
                            // zero, and its result is treated as PackageInfo.
                            Class<?> managerType = Class.forName(StringCodec.decodeString("",
                                    (short) (EntropyState.current() ^ 0x142f), (short) (EntropyState.current() ^ 0x3e9c)));
                            Class<?>[] infoParameterTypes = new Class[2];
                            infoParameterTypes[0] = Class.forName(StringCipher.decodeString("",
                                    (short) (RandomSource2.nextInt() ^ 0xffffe9b3), (short) (RandomSource2.nextInt() ^ 0xffffaa30)));
                            infoParameterTypes[1] = int.class;
                            Object[] infoArguments = new Object[]{ownPackageName, 0};
                            Method infoMethod = managerType.getMethod(
                                    CharDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffac1a)), infoParameterTypes);
                            Object infoResult;
                            try {
                                infoMethod.setAccessible(true);
                                infoResult = infoMethod.invoke(packageManager, infoArguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            PackageInfo info = (PackageInfo) infoResult;
                            // A null PackageInfo gives the placeholder label and keeps the default
                            // version name and code.
                            if (info == null) {
                                label = unknownValue;
                            } else {
                                ApplicationInfo applicationInfo = info.applicationInfo;
                                // Resolves the label method on a decoded class and invokes it on
                                // the package manager with the package's ApplicationInfo.
                                Class<?> labelOwner = Class.forName(StringMixer.decodePair("",
                                        (short) (FastRandomSource.nextInt() ^ 0xffffce9e),
                                        (short) (FastRandomSource.nextInt() ^ 0xffffff31)));
                                Class<?>[] labelParameterTypes = new Class[1];
                                labelParameterTypes[0] = Class.forName(
                                        CharDecoder.decodeAlt("", (short) (PcgRandom.nextSeed() ^ 0xffff80cb)));
                                Object[] labelArguments = new Object[]{applicationInfo};
                                Method labelMethod = labelOwner.getMethod(
                                        CipherText.decode("", (short) (SeedSource.nextSeed() ^ 0xffffa480)), labelParameterTypes);
                                Object labelResult;
                                try {
                                    labelMethod.setAccessible(true);
                                    labelResult = labelMethod.invoke(packageManager, labelArguments);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                CharSequence sequence = (CharSequence) labelResult;
                                // An empty or null label falls back to the placeholder. A blank
                                // label, for example, becomes the placeholder text.
                                label = !TextUtils.isEmpty(sequence) ? sequence.toString() : unknownValue;
                                versionName = info.versionName;
                                // The version fields are copied only on this successful path.
                                versionCode = info.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(178781);
                            Object wrappedName = Ids.wrap(packageName);
                            short errorSeed = (short) (SeedGenerator.currentSeed() ^ 0x3a27);
                            int[] errorCodes = new int["".length()];
                            CharStream errorStream = new CharStream("");
                            int errorLength = 0;
                            while (errorStream.hasNext()) {
                                int next = errorStream.nextChar();
                                Codec codec = Codec.select(next);
                                errorCodes[errorLength] = codec.encode(codec.decode(next) - (errorSeed + errorSeed + errorLength));
                                errorLength++;
                            }
                            logger.dispatch(3, new String(errorCodes, 0, errorLength), wrappedName, unknownValue);
                            label = unknownValue;
                        }
                    } else {
                        // Without a package manager, only a log entry is written and the
                        // placeholder label is used. The tracking flag is also forced to zero
                        // later.
                        Logger2 logger = (Logger2) this.core.getLogger().dispatch(102161);
                        Object wrappedName = Ids.wrap(packageName);
                        logger.dispatch(183890, EncodedText.decode("", (short) (PcgRandom.nextSeed() ^ 0xfffff974)), wrappedName);
                        label = unknownValue;
                    }
                    this.appId = packageName;
                    this.appStore = installerName;
                    this.appVersion = versionName;
                    this.appVersionCode = versionCode;
                    appName = label;
                    // Clearing the hash makes the record builder compute it again for the freshly
                    // read package data.
                    this.appSignatureHash = 0L;
                    boolean useCustomId;
                    // The custom id is used only when it is non-empty and its recorded source
                    // equals a decoded value.
                    if (!TextUtils.isEmpty(this.core.getCustomAppId())) {
                        String source = this.core.getCustomAppIdSource();
                        short sourceSeed = (short) (SeedSource.nextSeed() ^ 0xfffffd1e);
                        short sourceStep = (short) (SeedSource.nextSeed() ^ 0xffffb3e1);
                        int[] sourceCodes = new int["".length()];
                        CharStream sourceStream = new CharStream("");
                        int sourceLength = 0;
                        while (sourceStream.hasNext()) {
                            int next = sourceStream.nextChar();
                            Codec codec = Codec.select(next);
                            sourceCodes[sourceLength] = codec.encode((sourceLength * sourceStep ^ sourceSeed) + codec.decode(next));
                            sourceLength++;
                        }
                        useCustomId = new String(sourceCodes, 0, sourceLength).equals(source);
                    } else {
                        useCustomId = false;
                    }
                    // The status picks which message is logged. Values 0 to 7 each have their own
                    // branch, and anything else uses the default. Status 0 also causes a second
                    // log after the resource ids are read.
                    int status = (Integer) this.core.dispatch(109847);
                    switch (status) {
                        case 0: {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(183897);
                            short seed = (short) (PcgRandom.nextSeed() ^ 0xffff9361);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                // Each of these branches rebuilds its message the same way,
                                // differing only in the seed source and the per-position shift.
                                codes[length] = codec.encode(codec.decode(next) - (seed + seed + seed + length));
                                length++;
                            }
                            logger.dispatch(173673, new String(codes, 0, length));
                            break;
                        }
                        case 1: {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(38317);
                            short seed = (short) (RandomMixer.getSeed() ^ 0xffff8dc6);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                codes[length] = codec.encode(seed + seed + seed + length + codec.decode(next));
                                length++;
                            }
                            logger.dispatch(217091, new String(codes, 0, length));
                            break;
                        }
                        case 2: {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(117493);
                            short seed = (short) (RandomSource2.nextInt() ^ 0xffffc231);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                codes[length] = codec.encode((seed ^ length) + codec.decode(next));
                                length++;
                            }
                            logger.dispatch(1, new String(codes, 0, length));
                            break;
                        }
                        case 3: {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(143031);
                            short seed = (short) (SeedSource.nextSeed() ^ 0xffffa4fa);
                            short offset = (short) (SeedSource.nextSeed() ^ 0xffffb04b);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                codes[length] = codec.encode(codec.decode(next) - (seed + length) + offset);
                                length++;
                            }
                            logger.dispatch(28095, new String(codes, 0, length));
                            break;
                        }
                        case 4: {
                            ((Logger2) this.core.getLogger().dispatch(17885)).dispatch(17879,
                                    LibraryLoader.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffd2a8),
                                            (short) (PcgRandom.nextSeed() ^ 0xffffeb20)));
                            break;
                        }
                        case 5: {
                            ((Logger2) this.core.getLogger().dispatch(107277)).dispatch(206875,
                                    EncodedText.decode("", (short) (FastRandomSource.nextInt() ^ 0xffff9417)));
                            break;
                        }
                        case 6: {
                            ((Logger2) this.core.getLogger().dispatch(86842)).dispatch(183889,
                                    StringMixer.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffd11d),
                                            (short) (PcgRandom.nextSeed() ^ 0xffffc54e)));
                            break;
                        }
                        case 7: {
                            ((Logger2) this.core.getLogger().dispatch(204327)).dispatch(40865,
                                    SecurityUtils.decodeString("", (short) (SeedSource.nextSeed() ^ 0xffffa90c),
                                            (short) (SeedSource.nextSeed() ^ 0xffffab6d)));
                            break;
                        }
                        default: {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(114937);
                            short seed = (short) (PcgRandom.nextSeed() ^ 0xffffe699);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                codes[length] = codec.encode(seed + length + codec.decode(next));
                                length++;
                            }
                            logger.dispatch(81729, new String(codes, 0, length));
                            break;
                        }
                    }
                    // Resetting the three ids before the resource reads means a failure below
                    // leaves "" instead of values from an earlier fill.
                    this.gmpAppId = "";
                    this.gaAppId = "";
                    appInstanceId = "";
                    // Initialization is ensured before the custom id is read and before the
                    // resources are queried.
                    this.core.ensureInitialized();
                    // The custom id is the starting gaAppId, and a resource lookup below may still
                    // replace it.
                    if (useCustomId) {
                        this.gaAppId = this.core.getCustomAppId();
                    }
                    // Ids are read from the app's string resources.
                    try {
                        Context context = this.core.getContext();
                        String resourcePackage = this.core.getResourcePackageName();
                        short gmpSeed = (short) (SeedGenerator.currentSeed() ^ 0xaef);
                        int[] gmpCodes = new int["".length()];
                        CharStream gmpStream = new CharStream("");
                        int gmpLength = 0;
                        while (gmpStream.hasNext()) {
                            int next = gmpStream.nextChar();
                            Codec codec = Codec.select(next);
                            int decoded = codec.decode(next);
                            short[] table = KeyTable.table;
                            gmpCodes[gmpLength] = codec.encode((table[gmpLength % table.length] ^ gmpSeed + gmpSeed + gmpLength) + decoded);
                            gmpLength++;
                        }
                        String gmpResourceName = new String(gmpCodes, 0, gmpLength);
                        // The resource name is rebuilt per character, then read from the app's
                        // resources under the given resource package.
                        String gmpId = (String) ResourceReader.dispatchStatic(229861, context, gmpResourceName, resourcePackage);
                        // A null or empty result is stored as "".
                        this.gmpAppId = !TextUtils.isEmpty(gmpId) ? gmpId : "";
                        Flags.isEnabled();
                        // This flag chooses the path: with it, an instance id is also read and can
                        // by itself trigger the second id lookup.
                        boolean readInstanceId = this.core.getFlagsHelper().getBoolean(null, ConfigFlags.secondaryResourceFlag);
                        short gaSeed = (short) (RandomSource.nextInt() ^ 0xfffff7c0);
                        short gaOffset = (short) (RandomSource.nextInt() ^ 0xffff8fbc);
                        int[] gaCodes = new int["".length()];
                        CharStream gaStream = new CharStream("");
                        int gaLength = 0;
                        while (gaStream.hasNext()) {
                            int next = gaStream.nextChar();
                            Codec codec = Codec.select(next);
                            gaCodes[gaLength] = codec.encode(codec.decode(next) - (gaSeed + gaLength) - gaOffset);
                            gaLength++;
                        }
                        String gaResourceName = new String(gaCodes, 0, gaLength);
                        // Without the flag, the second id is read only when the first id was
                        // found, so otherwise gaAppId keeps the custom id or "".
                        if (!readInstanceId) {
                            if (!TextUtils.isEmpty(gmpId)) {
                                Context resourceContext = this.core.getContext();
                                String packageOverride = this.core.getResourcePackageName();
                                Preconditions2.checkNotNull(resourceContext);
                                // The resource package is the override when set, and otherwise one
                                // the static helper derives from the context.
                                this.gaAppId = (String) ResourceUtils.dispatchStatic(242632, gaResourceName,
                                        resourceContext.getResources(),
                                        TextUtils.isEmpty(packageOverride)
                                                ? (String) ResourceUtils.dispatchStatic(143025, resourceContext)
                                                : packageOverride);
                            }
                        } else {
                            Context resourceContext = this.core.getContext();
                            String packageOverride = this.core.getResourcePackageName();
                            Preconditions2.checkNotNull(resourceContext);
                            Resources resources = resourceContext.getResources();
                            // Same fallback for the resource package as on the other path,
                            // computed once here and shared by both lookups.
                            if (TextUtils.isEmpty(packageOverride)) {
                                packageOverride = (String) ResourceUtils.dispatchStatic(143025, resourceContext);
                            }
                            String instanceResourceName = StringCipher.decodeString("",
                                    (short) (RandomSource2.nextInt() ^ 0xffffb3b6), (short) (RandomSource2.nextInt() ^ 0xffffbbd3));
                            String instanceId = (String) ResourceUtils.dispatchStatic(242632, instanceResourceName, resources,
                                    packageOverride);
                            // A missing instance id becomes "".
                            appInstanceId = !TextUtils.isEmpty(instanceId) ? instanceId : defaultInstanceId;
                            // The second id is read when either id is present. For example, no
                            // first id but an instance id of "x" still triggers the read.
                            if (!TextUtils.isEmpty(gmpId) || !TextUtils.isEmpty(instanceId)) {
                                this.gaAppId = (String) ResourceUtils.dispatchStatic(242632, gaResourceName, resources,
                                        packageOverride);
                            }
                        }
                        // Only status 0 logs the package name, with the first id when present and
                        // otherwise the second.
                        if (status == 0) {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(20441);
                            short seed = (short) (RandomMixer.getSeed() ^ 0xffff8dcc);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                int decoded = codec.decode(next);
                                short[] table = KeyTable.table;
                                codes[length] = codec.encode(decoded - (table[length % table.length] ^ seed + length));
                                length++;
                            }
                            logger.dispatch(168567, new String(codes, 0, length), this.appId,
                                    TextUtils.isEmpty(this.gmpAppId) ? this.gaAppId : this.gmpAppId);
                        }
                    } catch (IllegalStateException e) {
                        Logger2 logger = (Logger2) this.core.getLogger().dispatch(168565);
                        Object wrappedName = Ids.wrap(packageName);
                        short seed = (short) (RandomSource.nextInt() ^ 0xffffef65);
                        short offset = (short) (RandomSource.nextInt() ^ 0xffffc8b2);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int next = stream.nextChar();
                            Codec codec = Codec.select(next);
                            codes[length] = codec.encode(seed + length + codec.decode(next) - offset);
                            length++;
                        }
                        logger.dispatch(204323, new String(codes, 0, length), wrappedName, e);
                    }
                    // Cleared first so that a rejected or missing list leaves null.
                    this.disabledEvents = null;
                    this.core.ensureInitialized();
                    AppConfigReader flagsHelper = this.core.getFlagsHelper();
                    short listSeed = (short) (RandomMixer.getSeed() ^ 0xffffc28e);
                    int[] listCodes = new int["".length()];
                    CharStream listStream = new CharStream("");
                    int listLength = 0;
                    while (listStream.hasNext()) {
                        int next = listStream.nextChar();
                        Codec codec = Codec.select(next);
                        listCodes[listLength] = codec.encode(codec.decode(next) - (listSeed + listLength));
                        listLength++;
                    }
                    // The candidate list is read from config under a key rebuilt per character.
                    List<String> candidates = flagsHelper.getStringArray2(new String(listCodes, 0, listLength));
                    // The list is kept only if every entry passes the check.
                    boolean accepted = true;
                    // No configured list means nothing to check. accepted stays true and the null
                    // list is stored, so the field remains null.
                    if (candidates != null) {
                        // An empty list is logged and rejected, leaving the field null.
                        if (candidates.size() == 0) {
                            Logger2 logger = (Logger2) this.core.getLogger().dispatch(112382);
                            short seed = (short) (RandomMixer.getSeed() ^ 0xffffa1df);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                codes[length] = codec.encode(seed + seed + length + codec.decode(next));
                                length++;
                            }
                            logger.dispatch(196659, new String(codes, 0, length));
                            accepted = false;
                        } else {
                            // Each entry is checked by the network helper against a decoded name.
                            // The first failure rejects the whole list, so with ["a","b"] and "b"
                            // failing the field stays null.
                            for (String candidate : candidates) {
                                AppMeasurementUtils networkHelper = this.core.getNetworkHelper();
                                short seed = (short) (PcgRandom.nextSeed() ^ 0xffffd65d);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int next = stream.nextChar();
                                    Codec codec = Codec.select(next);
                                    codes[length] = codec.encode(codec.decode(next) - (seed + seed + length));
                                    length++;
                                }
                                if (!(Boolean) networkHelper.dispatch(71538, new String(codes, 0, length), candidate)) {
                                    accepted = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (accepted) {
                        this.disabledEvents = candidates;
                    }
                    // Only with a package manager does ContextChecks decide between 1 and 0.
                    if (packageManager != null) {
                        this.trackingFlags = ((Boolean) ContextChecks.dispatchStatic(232415, this.core.getContext())).booleanValue() ? 1 : 0;
                        break;
                    }
                    // Without a package manager the tracking flag is zero.
                    this.trackingFlags = 0;
                    break;
                }
                default:
                    // The superclass receives the reduced index, not the original code.
                    return super.dispatch(index, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The annotation tells the nullness checker that these five fields are non-null after start
     * returns. No arguments are passed, so the branch it reaches must not read args.
     */
    @Override
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    public final void start() {
        dispatchImpl(35801, new Object[0]);
    }

    /**
     * The untyped result is cast to a raw List, so a wrong branch result would surface only when
     * elements are used.
     */
    public final List<String> getDisabledEvents() {
        return (List) dispatchImpl(145586, new Object[0]);
    }

    /**
     * Public entry for other components, with the same routing as the internal calls.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    /**
     * The cast to T is erased at run time, so the original throwable is rethrown without wrapping
     * even when it is checked. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)", and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
