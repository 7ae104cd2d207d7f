/*
 * Wraps the platform FingerprintManager behind opcode-driven calls: dispatch can start
 * authentication, report whether fingerprints are enrolled, or report whether hardware is present.
 * Each case first obtains the manager through getFingerprintManager. That method answers null
 * below API 23, or when a reflective package-manager check returns false. CryptoHolder and
 * AuthResult carry a Cipher, Signature or Mac between the caller and the platform CryptoObject.
 * toAuthenticationCallback turns platform callbacks into opcode calls on an AuthListener.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import app.loader.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintCompat {
    /**
     * Used only to reach the system service and the package manager.
     */
    public final Context context;

    public FingerprintCompat(Context context) {
        this.context = context;
    }

    // Static entry point; the opcode is reduced by a runtime key
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                return new FingerprintCompat((Context) args[0]);
            default:
                return null;
        }
    }

    public static FingerprintManager getFingerprintManager(Context context2) {
        try {
            short s;
            // API 23 gets the service with no further check; any older release gets null.
            if (Build.VERSION.SDK_INT == 23) {
                return (FingerprintManager) context2.getSystemService(FingerprintManager.class);
            }
            if (Build.VERSION.SDK_INT <= 23) {
                return null;
            }
            // Newer releases: ask the package manager reflectively before returning the service
            PackageManager pm = context2.getPackageManager();
            // Builds the string argument for the reflective check from a code-point stream and a
            // runtime key.
            s = (short) (RandomMixer.nextRandomInt() ^ 0x2071);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int charAt = stream.nextChar();
                Codec codec = Codec.select(charAt);
                codePoints[i] = codec.encode((s ^ i) + codec.decode(charAt));
                i++;
            }
            String argument = new String(codePoints, 0, i);
            // Resolves the class, its single parameter type and the method name at runtime, then
            // calls that method on the package manager.
            Class<?> managerClass = Class.forName(ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xfffff81c)));
            Class[] parameterTypes = {Class.forName(ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x75bd)))};
            Method method = managerClass.getMethod(StringDecoder.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffb994)), parameterTypes);
            try {
                method.setAccessible(true);
                // A false answer withholds the manager, so callers see null just as they do on old
                // releases.
                if (!((Boolean) method.invoke(pm, new Object[]{argument})).booleanValue()) {
                    return null;
                }
                return (FingerprintManager) context2.getSystemService(FingerprintManager.class);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the invoked method's own exception
                // propagates, rather than InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves unchecked through sneakyThrow. The throw
            // keyword satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the first non-null of Cipher, Signature and Mac, in that order. A null object, or one
     * holding none of them, gives null.
     */
    public static CryptoHolder toCryptoHolder(FingerprintManager.CryptoObject object) {
        if (object == null) {
            return null;
        }
        if (object.getCipher() != null) {
            return new CryptoHolder(object.getCipher());
        }
        if (object.getSignature() != null) {
            return new CryptoHolder(object.getSignature());
        }
        if (object.getMac() != null) {
            return new CryptoHolder(object.getMac());
        }
        return null;
    }

    public static FingerprintManager.AuthenticationCallback toAuthenticationCallback(final AuthListener listener) {
        // Each platform callback becomes one AuthListener.dispatch call with its own opcode.
        // Arguments keep the platform order, with int codes boxed.
        return new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.dispatch(2555, Integer.valueOf(errorCode), errString);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.dispatch(15326, new Object[0]);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                listener.dispatch(28097, Integer.valueOf(helpCode), helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The result's crypto object is converted to a CryptoHolder, which may be null.
                listener.dispatch(122596, new AuthResult(FingerprintCompat.toCryptoHolder(result.getCryptoObject())));
            }
        };
    }

    public static FingerprintManager.CryptoObject unwrapCryptoObject(CryptoHolder holder) {
        // Mirror of toCryptoHolder: checks Cipher, then Signature, then Mac through the holder's
        // invoke. It calls invoke a second time to fetch the value it builds the CryptoObject
        // from. A null holder, or all accessors returning null, gives null.
        return holder == null ? null : (Cipher) holder.invoke(48527, new Object[0]) != null ? new FingerprintManager.CryptoObject((Cipher) holder.invoke(176227, new Object[0])) : (Signature) holder.invoke(40867, new Object[0]) != null ? new FingerprintManager.CryptoObject((Signature) holder.invoke(66407, new Object[0])) : (Mac) holder.invoke(79176, new Object[0]) != null ? new FingerprintManager.CryptoObject((Mac) holder.invoke(30650, new Object[0])) : null;
    }

    private Object dispatch(int i, Object... args) {
        boolean z = false;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                if (Build.VERSION.SDK_INT < 23) {
                    return null;
                }
                FingerprintManager fingerprintManager = getFingerprintManager(this.context);
                if (fingerprintManager == null) {
                    return null;
                }
                // Expects args in this order: crypto holder, int flags, optional CancelSignal,
                // AuthListener, Handler. The CancelSignal becomes a platform CancellationSignal
                // through its own dispatch; a null one passes null.
                fingerprintManager.authenticate(unwrapCryptoObject((CryptoHolder) args[0]), args[2] != null ? (CancellationSignal) ((CancelSignal) args[2]).dispatch(173674, new Object[0]) : null, ((Integer) args[1]).intValue(), toAuthenticationCallback((AuthListener) args[3]), (Handler) args[4]);
                return null;
            case 2:
                // Reports false instead of throwing when the release or the manager check rules
                // fingerprints out.
                if (Build.VERSION.SDK_INT < 23) {
                    return Boolean.valueOf(false);
                }
                FingerprintManager fingerprintManager2 = getFingerprintManager(this.context);
                if (fingerprintManager2 == null) {
                    return Boolean.valueOf(false);
                }
                if (fingerprintManager2.hasEnrolledFingerprints()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                if (Build.VERSION.SDK_INT < 23) {
                    return Boolean.valueOf(false);
                }
                FingerprintManager fingerprintManager3 = getFingerprintManager(this.context);
                // Yields false when the manager is unavailable, so isHardwareDetected is never
                // called on null.
                if (fingerprintManager3 != null && fingerprintManager3.isHardwareDetected()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives authentication events as opcode calls from the callback built in
     * toAuthenticationCallback.
     */
    public static abstract class AuthListener {
        public abstract Object dispatch(int i, Object... args);
    }

    public static final class AuthResult {
        public final CryptoHolder crypto;

        public AuthResult(CryptoHolder holder) {
            this.crypto = holder;
        }

        private Object dispatch(int i, Object... args) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return this.crypto;
                default:
                    return null;
            }
        }

        public Object invoke(int i, Object... args) {
            return dispatch(i, args);
        }
    }

    /**
     * Each constructor sets one of the three fields and nulls the other two, so at most one is
     * non-null.
     */
    public static class CryptoHolder {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoHolder(Signature signature2) {
            this.signature = signature2;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoHolder(Cipher cipher2) {
            this.cipher = cipher2;
            this.signature = null;
            this.mac = null;
        }

        public CryptoHolder(Mac mac2) {
            this.mac = mac2;
            this.cipher = null;
            this.signature = null;
        }

        private Object dispatch(int i, Object... args) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return this.cipher;
                case 2:
                    return this.mac;
                case 3:
                    return this.signature;
                default:
                    return null;
            }
        }

        public Object invoke(int i, Object... args) {
            return dispatch(i, args);
        }
    }
}
