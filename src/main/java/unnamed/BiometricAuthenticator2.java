/*
 * Reports whether biometric or device-credential authentication is available, returning
 * BiometricManager status codes plus -2 and -1 from its own checks. The constructor asks a
 * BiometricDeps for a BiometricManager, a FingerprintManagerCompat or both, depending on the API
 * level. canAuthenticate2 and the helper checks each send a fixed id to handle, where the id
 * modulo a divisor derived from Entropy.value() picks the case. The nested API classes and
 * DefaultBiometricDeps wrap platform calls with the same id switch. So the status a caller gets
 * depends on the SDK level, the answers from the deps, and which manager fields are non-null.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.util.Log;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Checks whether biometric authentication can be used, through {@link BiometricManager} or
 * {@link FingerprintManagerCompat} depending on the platform version.
 *
 * <p>To retrieve an instance for the current device configuration, call
 * {@link #getInstance(Context)}.
 */
public class BiometricAuthenticator2 {

    /**
     * Source of every device query. The constructor reads the managers from it once, and later
     * cases ask it about keyguard, feature, model and support state on each call.
     */
    public final BiometricDeps mDeps;

    /** Only set on API 29 and above. */
    public final BiometricManager mBiometricManager;

    /** Only set on API 29 and below. */
    public final FingerprintManagerCompat mFingerprintManager;

    public BiometricAuthenticator2(BiometricDeps deps) {
        this.mDeps = deps;
        // The bounds overlap, so only API 29 requests both managers. Above it only the
        // BiometricManager is requested, below it only the fingerprint manager, and the other
        // field stays null.
        int sdk = Build.VERSION.SDK_INT;
        mBiometricManager = sdk >= Build.VERSION_CODES.Q ? deps.getBiometricManager() : null;
        mFingerprintManager = sdk <= Build.VERSION_CODES.Q ? deps.getFingerprintManager() : null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        // The only case builds a new instance backed by DefaultBiometricDeps, taking the context
        // from args[0]. There is no caching, so each call creates fresh deps and managers.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 8:
                {
                    Context context = (Context) args[0];
                    return new BiometricAuthenticator2(new DefaultBiometricDeps(context));
                }
            default:
                return null;
        }
    }

    private Object handle(int id, Object... args) {
        Integer result;
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                {
                    // args[0] holds the authenticator bit flags. On API 30 and above they go
                    // straight to the platform overload that takes flags; below that, checkLegacy
                    // handles them.
                    int authenticators = (Integer) args[0];
                    int status;
                    // Short-circuit all other checks for SDK 30+ (Android 11).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        BiometricManager biometricManager = this.mBiometricManager;
                        // A null manager on API 30+ is logged and reported as hardware unavailable
                        // instead of being dereferenced.
                        if (biometricManager == null) {
                            Log.e(Utils.decode("", (short) (TwisterRandom.value() ^ 0xfffffe77)),
                                    ApkSignatures.decode("",
                                    (short) (Prng.value() ^ 0x154)));
                            status = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE; // 1
                        } else {
                            status = CanAuthenticateApi.canAuthenticate(biometricManager, authenticators);
                        }
                    } else {
                        status = checkLegacy(authenticators);
                    }
                    result = status;
                    break;
                }
            case 2:
                {
                    int authenticators = (Integer) args[0];
                    int status;
                    // Flags that FlagChecks.isValid rejects give -2. This value lies outside the
                    // BiometricManager constants, so callers can tell bad input apart from device
                    // state.
                    if (!FlagChecks.isValid(authenticators)) {
                        status = -2;
                    } else {
                        // The check starts from no-hardware, and a zero flag set or a device
                        // without the feature keeps that result. For example, authenticators 0
                        // returns 12 whatever is enrolled.
                        status = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE; // 12
                        if (authenticators != 0 && mDeps.hasFeature()) {
                            // Device-credential requests depend only on whether the keyguard is
                            // secure, never on fingerprint state.
                            if (FlagChecks.isDeviceCredential(authenticators)) {
                                status = mDeps.isKeyguardSecure()
                                        ? BiometricManager.BIOMETRIC_SUCCESS : // 0
                                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED; // 11
                            } else {
                                int sdk = Build.VERSION.SDK_INT;
                                // On API 29, strong-only requests go to checkFingerprintStatus and
                                // other requests to checkFingerprintHardware. On API 28, the
                                // fallback runs only when isSupported is true; otherwise 12
                                // stands. Any other level uses checkFingerprint.
                                if (sdk == Build.VERSION_CODES.Q) {
                                    status = FlagChecks.isStrongOnly(authenticators)
                                            ? checkFingerprintStatus() : checkFingerprintHardware();
                                } else if (sdk == Build.VERSION_CODES.P) {
                                    if (mDeps.isSupported()) {
                                        status = checkFallback();
                                    }
                                } else {
                                    status = checkFingerprint();
                                }
                            }
                        }
                    }
                    result = status;
                    break;
                }
            case 3:
                {
                    FingerprintManagerCompat fingerprintManager = mFingerprintManager;
                    int status;
                    // A null fingerprint manager (set only below API 30) is logged and reported as
                    // hardware unavailable.
                    if (fingerprintManager == null) {
                        short key = (short) (Entropy.value() ^ 0x27fb);
                        short offset = (short) (Entropy.value() ^ 0x3c56);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            codes[index] = strategy.fromValue(strategy.toValue(codePoint) - (key + index) - offset);
                            index++;
                        }
                        Log.e(new String(codes, 0, index),
                                SignatureUtil.decode("",
                                (short) (SeedSource.value() ^ 0xffff9555)));
                        status = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE; // 1
                    } else {
                        // Hardware is tested before enrollment, so a device with neither reports
                        // 12, not 11.
                        status = !fingerprintManager.isHardwareDetected()
                                ? BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE // 12
                                : !mFingerprintManager.hasEnrolledFingerprints()
                                ? BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED // 11
                                : BiometricManager.BIOMETRIC_SUCCESS; // 0
                    }
                    result = status;
                    break;
                }
            case 4:
                // Without a secure keyguard, the code from checkFingerprint passes through
                // unchanged. With one, success stays 0 and every other code becomes -1; for
                // example, 11 becomes -1.
                result = !mDeps.isKeyguardSecure() ? checkFingerprint() : checkFingerprint() == 0 ? 0 : -1;
                break;
            case 5:
                {
                    short tagKey = (short) (BitHash.value() ^ 0xffffcfa3);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        int value = strategy.toValue(codePoint);
                        short[] table = KeyTable.values;
                        tagCodes[tagLength] = strategy.fromValue((table[tagLength % table.length] ^ tagKey + tagKey + tagLength) + value);
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    // Ask BiometricManager through reflection, with a crypto object, when available.
                    Method method = BiometricManagerApi.getAuthenticateMethod();
                    if (method != null) {
                        BiometricPrompt.CryptoObject cryptoObject =
                                CryptoObjectUtils.toBiometricPromptCryptoObject(CryptoObjectUtils.createCryptoObject());
                        if (cryptoObject != null) {
                            Exception error = null;
                            try {
                                // An Integer result is returned at once and skips the fingerprint
                                // checks. A non-Integer result or a caught exception only logs a
                                // warning, and the code then falls through.
                                Object returned = method.invoke(this.mBiometricManager, cryptoObject);
                                if (returned instanceof Integer) {
                                    return returned;
                                }
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                error = e;
                            }
                            // error is still null here only when the call returned something other
                            // than an Integer. That case is logged without a throwable; an
                            // exception is logged along with the throwable.
                            if (error == null) {
                                short messageKey = (short) (BitHash.value() ^ 0xffff899d);
                                int[] messageCodes = new int[""
                                        .length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int codePoint = messageCursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    messageCodes[messageLength] = strategy.fromValue(strategy.toValue(codePoint) - (messageKey ^ messageLength));
                                    messageLength++;
                                }
                                Log.w(tag, new String(messageCodes, 0, messageLength));
                            } else {
                                short messageKey = (short) (SeedSource.value() ^ 0xffff918d);
                                int[] messageCodes = new int[""
                                        .length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int codePoint = messageCursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    messageCodes[messageLength] = strategy.fromValue(strategy.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                                    messageLength++;
                                }
                                Log.w(tag, new String(messageCodes, 0, messageLength), error);
                            }
                        }
                    }
                    // status comes from checkFingerprintStatus. When isModelSupported is false and
                    // that status is 0, the result is replaced by checkFallback, so a success on
                    // such a model is checked again.
                    int status = checkFingerprintStatus();
                    if (!mDeps.isModelSupported() && status == 0) {
                        status = checkFallback();
                    }
                    result = status;
                    break;
                }
            case 6:
                {
                    BiometricManager biometricManager = this.mBiometricManager;
                    int status;
                    // A missing BiometricManager is logged and reported as hardware unavailable,
                    // the same as in the flag-based case.
                    if (biometricManager == null) {
                        String tag = Utils.unmask("",
                                (short) (Prng.value() ^ 0x7f9b));
                        short base = (short) (XorShiftRandom.value() ^ 0xffffef2e);
                        short step = (short) (XorShiftRandom.value() ^ 0xffff9320);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            codes[index] = strategy.fromValue(strategy.toValue(codePoint) - (index * step ^ base));
                            index++;
                        }
                        Log.e(tag, new String(codes, 0, index));
                        status = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE; // 1
                    } else {
                        // Calls the no-argument canAuthenticate, so no authenticator flags reach
                        // the platform on this path.
                        status = BiometricManagerApi.canAuthenticate(biometricManager);
                    }
                    result = status;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /** Retrieves an instance for the given context. */
    public static BiometricAuthenticator2 getInstance(Context context) {
        // The context travels in args[0] to dispatchStatic, and the result is cast back to this
        // type.
        return (BiometricAuthenticator2) dispatchStatic(42326, context);
    }

    /**
     * Checks if the given set of authenticators is supported and whether any such credentials are
     * currently enrolled.
     */
    public int canAuthenticate2(int authenticators) {
        return (Integer) handle(37617, authenticators);
    }

    public final int checkLegacy(int authenticators) {
        return (Integer) handle(148115, authenticators);
    }

    public final int checkFingerprint() {
        return (Integer) handle(223348);
    }

    public final int checkFallback() {
        return (Integer) handle(4);
    }

    public final int checkFingerprintHardware() {
        return (Integer) handle(122257);
    }

    public final int checkFingerprintStatus() {
        return (Integer) handle(110503);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /** {@link BiometricManager} calls available from API 29. */
    public static class BiometricManagerApi {
        public static Object dispatchStatic(int id, Object... args) {
            Object result;
            // Each case unpacks args by position: a BiometricManager, or a Context used for the
            // system-service lookup. The lookup case needs no args.
            switch (id % (0x5eca1f1a ^ Entropy.value())) {
                case 1:
                    result = ((BiometricManager) args[0]).canAuthenticate();
                    break;
                case 2:
                    result = ((Context) args[0]).getSystemService(BiometricManager.class);
                    break;
                case 3:
                    {
                        String methodName = AppEnvironment.decode("", (short) (PcgRandom.value() ^ 0x5f06), (short) (PcgRandom.value() ^ 0x11e));
                        result = null;
                        try {
                            // getMethod only finds public methods, including inherited ones. If no
                            // method takes a BiometricPrompt.CryptoObject, result stays null.
                            result = BiometricManager.class.getMethod(methodName, BiometricPrompt.CryptoObject.class);
                            break;
                        } catch (NoSuchMethodException e) {
                            // Not present on this platform; callers fall back.
                            break;
                        }
                    }
                default:
                    return null;
            }
            return result;
        }

        public static int canAuthenticate(BiometricManager biometricManager) {
            return (Integer) dispatchStatic(47021, biometricManager);
        }

        public static BiometricManager getBiometricManager(Context context) {
            return (BiometricManager) dispatchStatic(188082, context);
        }

        /** Looks up a hidden {@link BiometricManager} method taking a crypto object, or null. */
        public static Method getAuthenticateMethod() {
            return (Method) dispatchStatic(70533);
        }
    }

    /** {@link BiometricManager} calls available from API 30. */
    public static class CanAuthenticateApi {
        public static Object dispatchStatic(int id, Object... args) {
            switch (id % (0x5eca1f1a ^ Entropy.value())) {
                case 1:
                    // args[1] is unboxed to int flags for the API 30 overload of canAuthenticate.
                    return ((BiometricManager) args[0]).canAuthenticate(((Integer) args[1]).intValue());
                default:
                    return null;
            }
        }

        public static int canAuthenticate(BiometricManager biometricManager, int authenticators) {
            return (Integer) dispatchStatic(225697, biometricManager, authenticators);
        }
    }

    /** Default implementation of {@link BiometricDeps} which invokes actual dependencies. */
    public static class DefaultBiometricDeps implements BiometricDeps {
        public final Context mContext;

        public DefaultBiometricDeps(Context context) {
            // Keeps the application context rather than the one passed in, so the deps never hold
            // a shorter-lived context such as an activity.
            mContext = context.getApplicationContext();
        }

        private Object handle(int id, Object... args) {
            Object result;
            // The cases cover device support, the BiometricManager, keyguard security, the model
            // check against Build.MODEL, KeyguardManager presence and the
            // FingerprintManagerCompat. Each case queries the platform again on every call.
            switch (id % (0x5eca1f1a ^ Entropy.value())) {
                case 422:
                    result = DeviceSupport.isSupported(mContext);
                    break;
                case 516:
                    result = BiometricManagerApi.getBiometricManager(mContext);
                    break;
                case 632:
                    result = KeyguardUtils.isKeyguardSecure(mContext);
                    break;
                case 761:
                    result = ModelChecks.isModelSupported(mContext, Build.MODEL);
                    break;
                case 840:
                    // This case only reports whether a KeyguardManager can be obtained, not
                    // whether the keyguard is secured.
                    result = KeyguardUtils.getKeyguardManager(mContext) != null;
                    break;
                case 875:
                    result = FingerprintManagerCompat.from(mContext);
                    break;
                default:
                    return null;
            }
            return result;
        }

        @Override
        public boolean isSupported() {
            return (Boolean) handle(164992);
        }

        @Override
        public BiometricManager getBiometricManager() {
            return (BiometricManager) handle(52238);
        }

        @Override
        public boolean isKeyguardSecure() {
            return (Boolean) handle(132288);
        }

        @Override
        public boolean isModelSupported() {
            return (Boolean) handle(761);
        }

        @Override
        public boolean hasFeature() {
            return (Boolean) handle(130145);
        }

        @Override
        public FingerprintManagerCompat getFingerprintManager() {
            return (FingerprintManagerCompat) handle(170147);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return handle(id, args);
        }
    }

    /** Wrapper interface for dependencies. */
    public interface BiometricDeps {
        boolean isSupported();

        BiometricManager getBiometricManager();

        boolean isKeyguardSecure();

        boolean isModelSupported();

        boolean hasFeature();

        FingerprintManagerCompat getFingerprintManager();

        /**
         * Generic id-based entry beside the typed queries, routed into the implementation's own
         * switch.
         */
        Object dispatch(int id, Object... args);
    }
}
