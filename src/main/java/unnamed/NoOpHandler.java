/*
 * Singleton continuation whose call paths all return null: then and dispatch both go through one
 * selector, which reduces the key modulo a seed-dependent divisor and switches on the remainder.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class NoOpHandler implements Continuation {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    private Object dispatch56(int k, Object... args) {
        // The divisor is fixed by FastRandomSource.getSeed(), so the case a key reaches depends on
        // the seed; a negative result falls to default, and a zero divisor makes % throw
        // ArithmeticException.
        int self = k % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (self) {
            case 350: {
                // Only args[0] is read, and the cast throws ClassCastException if it is not an
                // AsyncTask2.
                AsyncTask2 t = (AsyncTask2) args[0];
                ApiClient client = Constants.defaultClient;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object then(AsyncTask2 t) {
        // Passes a fixed key with the task as the only argument.
        return (Object) dispatch56(28444, t);
    }

    @Override
    public Object dispatch(int k, Object... args) { return dispatch56(k,args); }
}
