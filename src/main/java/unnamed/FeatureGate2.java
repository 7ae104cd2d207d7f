/*
 * Supplies a FlagSet and offers six static Boolean checks that each read one flag from it. The
 * shared INSTANCE wraps a provider around a FeatureFlags9 created in the no-argument constructor.
 * Each static check goes through dispatchStatic, which calls INSTANCE.get(); get's dispatch asks
 * the wrapped delegate for the FlagSet, and the matching FlagSet method gives the answer.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureGate2 implements Provider {

    /**
     * The field is not final, so assigning a new instance changes which provider every static
     * check reads from.
     */
    public static FeatureGate2 INSTANCE = new FeatureGate2();
    public final Provider<FlagSet> delegate;

    public FeatureGate2() {
        this(Providers.ofInstance(new FeatureFlags9()));
    }

    public FeatureGate2(Provider<FlagSet> provider) {
        delegate = Providers.wrap(provider);
    }


    @Override
    public final Object get() {
        return dispatch(124598);
    }

    public static boolean isSixthFlag() {
        // The cast to boolean unboxes the result, so a key whose remainder selects no case gives
        // null and a NullPointerException.
        return (boolean) dispatchStatic(32918);
    }

    public static boolean isFlagOne() {
        return (boolean) dispatchStatic(204542);
    }

    public static boolean isFlagTwo() {
        return (boolean) dispatchStatic(77589);
    }

    public static boolean isFlagThree() {
        return (boolean) dispatchStatic(23517);
    }

    public static boolean isFlagFour() {
        return (boolean) dispatchStatic(199843);
    }

    public static boolean isFifthFlag() {
        return (boolean) dispatchStatic(16466);
    }

    @Override
    public final Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    public static Object dispatchStatic(int dispatchKey, Object... args) {
        // Remainders 4 through 9 each map to one FlagSet method, and every branch fetches the
        // FlagSet again through INSTANCE instead of keeping it.
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 9:
                return ((FlagSet) INSTANCE.get()).isFifthFlag();
            case 8:
                return ((FlagSet) INSTANCE.get()).isFlagFour();
            case 7:
                return ((FlagSet) INSTANCE.get()).isFlagThree();
            case 6:
                return ((FlagSet) INSTANCE.get()).isFlagTwo();
            case 5:
                return ((FlagSet) INSTANCE.get()).isFlagOne();
            case 4:
                return ((FlagSet) INSTANCE.get()).isSixthFlag();
            default:
                return null;
        }
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 2346:
                return (FlagSet) delegate.get();
            default:
                return null;
        }
    }
}
