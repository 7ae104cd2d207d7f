/*
 * Runs a supplier and, on SecurityException, runs it once more with the Binder calling identity
 * cleared. The public method forwards to dispatch with a fixed number, and dispatch picks its
 * branch by that number modulo a seed-derived value.
 */
package unnamed;

import android.os.Binder;

import app.loader.FastRandomSource;

final public class BinderCallHelper {

    public static <T> T runWithoutCallingIdentity(ResultSupplier<T> getter) {
        return (T) dispatch(76621, getter);
    }


    public static Object dispatch(int number, Object... objects) {
        switch (number % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                ResultSupplier<?> getter = (ResultSupplier<?>) objects[0];
                Object result = getter;
                try {
                    result = getter.getValue();
                } catch (SecurityException e) {
                    // Retry with the caller's identity cleared
                    long callingIdentity = Binder.clearCallingIdentity();
                    try {
                        result = getter.getValue();
                    } finally {
                        // The finally block restores the identity even when the retry throws, so
                        // the thread never keeps the cleared identity.
                        Binder.restoreCallingIdentity(callingIdentity);
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
