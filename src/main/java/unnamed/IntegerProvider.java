/*
 * ResultSource whose shared instance lives in the nested InstanceHolder, created when that holder
 * class is first initialized. get resolves its value through chained numbered dispatches.
 * dispatchValue either calls dispatchStaticInteger or re-enters itself via invoke.
 * dispatchStaticInteger either returns the holder's INSTANCE or an integer taken from Sentinels.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class IntegerProvider implements ResultSource
{
    public static final class InstanceHolder {
        public static final IntegerProvider INSTANCE = new IntegerProvider();

        // 2
        public static Object getInstance(int n, Object ... args) {
            switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                default: {
                    break;
                }
                case 2: {
                    return INSTANCE;
                }
            }
            return null;
        }
    }

    // 52169
    @Override
    public Object get() {
        return (Object) dispatchValue(52169);
    }

    private Object dispatchValue(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                break;
            }
            case 1: {
                // The (int) unboxing throws a NullPointerException if the nested dispatch returns
                // null or a non-Integer.
                return (int) ((Integer) dispatchStaticInteger(137920));
            }
            case 1089: {
                return (Integer) invoke(183889);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... args) {
        return dispatchValue(n, args);
    }

    public static Object dispatchStaticInteger(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 3: {
                return (IntegerProvider) InstanceHolder.getInstance(81730);
            }
            // Only selector 4 falls out of the switch to the Sentinels value. Every other
            // unmatched selector returns null.
            case 4: 
        }
        return (int) ((Integer) Sentinels.getSentinel(191552));
    }
}
