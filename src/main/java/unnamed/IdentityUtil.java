/*
 * Exposes a typed entry point that routes through an integer-keyed switch. The matching case runs
 * the callable and retries it at most once, with the Binder calling identity cleared.
 */
package unnamed;

import android.os.Binder;

import app.integrity.Entropy;

/**
 * Runs a callable and, if it fails with a SecurityException, runs it again
 * with the binder calling identity cleared.
 */
public final class IdentityUtil {

    public static Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value mixed with Entropy.value(), and the result picks the
        // case; any unmatched result returns null.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                {
                    IdentityCallable<?> callable = (IdentityCallable<?>) args[0];
                    Object result;
                    try {
                        result = callable.call();
                    } catch (SecurityException e) {
                        // The restore sits in finally so the thread gets its original caller
                        // identity back even if the retry throws. A SecurityException from the
                        // retry propagates to the caller.
                        long token = Binder.clearCallingIdentity();
                        try {
                            result = callable.call();
                        } finally {
                            Binder.restoreCallingIdentity(token);
                        }
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    public static <V> V callClearingIdentity(IdentityCallable<V> callable) {
        return (V) dispatch(202187, callable);
    }
}
