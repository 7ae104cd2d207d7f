/*
 * Implements IndexedDispatchable for a BundleProvider owner; getIndex and invoke both go through
 * route, which selects a case by the code reduced modulo a seed-derived value.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CounterOwnerHandler implements IndexedDispatchable {
    public final BundleProvider owner;

    public CounterOwnerHandler(BundleProvider owner){
        this.owner = owner;
    }

    private Object route(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 578:
                return Integer.valueOf(5);
            case 741: {
                FragmentLifecycle lifecycle = (FragmentLifecycle) args[0];
                ((FragmentLifecycle) BundleProvider.staticDispatch(171142, this.owner)).onPause();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final int getIndex(){
        // Unboxed to int, so a null from route's default case would throw NullPointerException.
        return (int) route(230438, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return route(i, args);
    }

}
