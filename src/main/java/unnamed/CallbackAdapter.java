/*
 * Turns a two-argument callback into a registration with CallbackRegistry. accept passes both
 * arguments to dispatch, whose matching case casts them to a String key and a CallbackTarget and
 * forwards them to the registry.
 */
package unnamed;

import loader.SeedManager;

public final class CallbackAdapter implements PairCallback {
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ SeedManager.resolveSeed())) {
            default:
                return null;
            case 456: registerListener((String) args[0], (CallbackTarget) args[1]);
            return null;
        }
    }
    /**
     * A shared instance; the class has no other fields.
     */
    public static final CallbackAdapter INSTANCE = new CallbackAdapter();
    private void registerListener(String key, CallbackTarget target) {
        CallbackRegistry.dispatch(79187, key, target);
    }
    @Override
    public final void accept(Object first, Object second) {
        dispatch(56644, first, second);
    }
}
