/*
 * Exposes FlagRegistry.cachedFlag() as a shared ValueProvider. get() passes a fixed code to
 * computeValue, which returns that flag only when the code reduces to its one case and null
 * otherwise.
 */
package unnamed;

public final class CachedFlagProvider implements ValueProvider {

    private Object computeValue(int code, Object... args) {
        switch(code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())){
            case 2346:{
                return FlagRegistry.cachedFlag();
            }
        }
        return null;
    }

    @Override
    public final Object get() {
        return computeValue(192777);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        return computeValue(code, args);
    }


    public static final ValueProvider INSTANCE = new CachedFlagProvider();
}
