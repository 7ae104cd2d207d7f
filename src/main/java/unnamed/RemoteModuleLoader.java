/*
 * Checks a package's certificate through a module interface loaded with DynamiteModule and caches
 * that interface in a static field. One static dispatcher holds all the work, in four cases. One
 * case loads the module once under a lock, asks it to check a certificate, and returns success, a
 * failure with its cause, or a deferred result. Another runs loadModuleInternal with StrictMode
 * disk reads allowed, another builds a failure description, and the last records the application
 * context. appContext must be set before loading, because the loading case checks it with
 * Preconditions2.checkNotNull.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.common.zzk;
import com.google.android.gms.dynamite.DynamiteModule;

import javax.annotation.CheckReturnValue;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

@CheckReturnValue
public final class RemoteModuleLoader {
    /**
     * It is volatile so the unlocked null check sees a module published by another thread. It is
     * written only inside the lock block.
     */
    public static volatile ModuleInterface moduleInstance;
    /**
     * It holds the application context of the first non-null context given and is not replaced
     * afterwards.
     */
    public static Context appContext;
    /**
     * Guards the one-time module load. It is separate from the class monitor used when the context
     * is set.
     */
    public static final Object lock = new Object();

    // Selects the operation from the call index.
    private static Object dispatchLoad(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5: {
                String name = (String) args[0];
                ByteProvider provider = (ByteProvider) args[1];
                boolean allowTestKeys = (Boolean) args[2];
                boolean ignoreOverride = (Boolean) args[3];
                try {
                    // The load is double-checked: the outer test skips the lock once the module is
                    // cached, and the inner test stops two threads from loading it twice.
                    if (moduleInstance == null) {
                        Preconditions2.checkNotNull(appContext);
                        synchronized (lock) {
                            if (moduleInstance == null) {
                                Context context = appContext;
                                DynamiteModule.a policy = DynamiteModule.k;
                                String encoded = "";
                                short base = (short) (Prng.getSeed() ^ 0x523a);
                                short offset = (short) (Prng.getSeed() ^ 0x2b99);
                                // Builds the module name for DynamiteModule.e one code point at a
                                // time, shifting each by base plus its position minus offset.
                                int[] codePoints = new int[encoded.length()];
                                CharCursor cursor = new CharCursor(encoded);
                                int position = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    codePoints[position] = strategy.encode(base + position + strategy.decode(next) - offset);
                                    position++;
                                }
                                // Loads the module with the DynamiteModule.k policy, calls d with
                                // a string from AppUtils.decodeTextAlt, and adapts the result with
                                // InterfaceAdapter.asInterface.
                                moduleInstance = InterfaceAdapter.asInterface(DynamiteModule.e(context, policy, new String(codePoints, 0, position))
                                        .d(AppUtils.decodeTextAlt("", (short) (TwisterRandom.getSeed() ^ 0x680c))));
                            }
                        }
                    }
                } catch (DynamiteModule.LoadingException e) {
                    Log.e(ApkUtils.decodeStringWithTable("", (short) (SeedStore.getSeed() ^ 0x700d),
                            (short) (SeedStore.getSeed() ^ 0x74a1)),
                            ApkUtils.decodeShortKey("", (short) (XorShiftRandom.getSeed() ^ 0xffffec71)), e);
                    // The failure text is the prefix followed by the exception message.
                    // String.valueOf turns a null message into the text null, so the concat branch
                    // runs then too; only an empty message keeps the bare prefix.
                    String prefix = ApkUtils.decodeShortKeyAlt("", (short) (XorShiftRandom.getSeed() ^ 0xffff9980));
                    String message = String.valueOf(e.getMessage());
                    return Result2.failureWithCause(message.length() != 0 ? prefix.concat(message) : new String(prefix), e);
                }
                // Checked again because a cached module skips the earlier check.
                Preconditions2.checkNotNull(appContext);
                zzk request = new zzk(name, provider, allowTestKeys, ignoreOverride);
                boolean verified;
                try {
                    // The package manager is wrapped with ObjectWrapper for the call, and a
                    // RemoteException becomes a failure result instead of propagating.
                    verified = moduleInstance.checkCertificate(request, ObjectWrapper.wrap(appContext.getPackageManager()));
                } catch (RemoteException e) {
                    Log.e(SignatureUtil.decodeWithTable("", (short) (SeedStore.getSeed() ^ 0x1c04),
                            (short) (SeedStore.getSeed() ^ 0x62da)),
                            Utils.decodeString("", (short) (Entropy.lazyHash() ^ 0x5819)), e);
                    return Result2.failureWithCause(AppEnvironment.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x686d)), e);
                }
                // A rejected certificate is not an immediate failure. The deferred result keeps
                // the arguments in a FallbackResult so that a message can be produced from them
                // later.
                return verified ? Result2.success() : Result2.deferred(new FallbackResult(allowTestKeys, name, provider));
            }
            case 2: {
                String name = (String) args[0];
                ByteProvider provider = (ByteProvider) args[1];
                boolean allowTestKeys = (Boolean) args[2];
                boolean ignoreOverride = (Boolean) args[3];
                // Disk reads are allowed on this thread for the load, and the finally block
                // restores the previous policy even if loading throws.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                try {
                    return loadModuleInternal(name, provider, allowTestKeys, ignoreOverride);
                } finally {
                    StrictMode.setThreadPolicy(policy);
                }
            }
            case 3: {
                boolean allowTestKeys = (Boolean) args[0];
                String name = (String) args[1];
                ByteProvider provider = (ByteProvider) args[2];
                // When test keys are not allowed, a second check runs with test keys allowed and
                // ignoreOverride false, and its valid flag is passed on. When test keys are
                // allowed, false is passed and no second check is made.
                return Result2.describe(name, provider, allowTestKeys,
                        !allowTestKeys && loadModuleInternal(name, provider, true, false).valid);
            }
            case 4: {
                Context context = (Context) args[0];
                synchronized (RemoteModuleLoader.class) {
                    // Only the first non-null context is stored, as its application context. A
                    // null context on an early call leaves appContext unset, and any call after it
                    // is set only logs a warning.
                    if (appContext == null) {
                        if (context != null) {
                            appContext = context.getApplicationContext();
                        }
                    } else {
                        String encoded = "";
                        short base = (short) (TwisterRandom.getSeed() ^ 0x1467);
                        short offset = (short) (TwisterRandom.getSeed() ^ 0x22f4);
                        int[] codePoints = new int[encoded.length()];
                        CharCursor cursor = new CharCursor(encoded);
                        int position = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codePoints[position] = strategy.encode(strategy.decode(next) - (base + position) + offset);
                            position++;
                        }
                        String tag = new String(codePoints, 0, position);
                        String message = ApkSignatures.decodeString("", (short) (SeedSource.getSeed() ^ 0xffff8d82),
                                (short) (SeedSource.getSeed() ^ 0xffff9364));
                        Log.w(tag, message);
                    }
                    break;
                }
            }
        }
        return null;
    }

    public static Result2 loadModule(String name, ByteProvider provider, boolean allowTestKeys, boolean ignoreOverride) {
        return (Result2) dispatchLoad(79936, name, provider, allowTestKeys, ignoreOverride);
    }

    public static Result2 loadModuleInternal(String name, ByteProvider provider, boolean allowTestKeys, boolean ignoreOverride) {
        return (Result2) dispatchLoad(192787, name, provider, allowTestKeys, ignoreOverride);
    }

    public static final String describeFailure(boolean allowTestKeys, String name, ByteProvider provider) {
        return (String) dispatchLoad(171626, allowTestKeys, name, provider);
    }

    public static void setContext(Context context) {
        dispatchLoad(225700, context);
    }
}
