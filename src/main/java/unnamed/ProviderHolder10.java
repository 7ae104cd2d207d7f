/*
 * Exposes one shared Provider whose value comes from a ProviderImpl2, wrapped by ValueWrappers
 * once when the static instance is created. get() and the static dispatchStatic both reach the
 * StateQuery through the instance's dispatch and then query its state. Remainders with no case
 * return null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder10 implements Provider {

    public final Provider<StateQuery> provider;

    public static final ProviderHolder10 instance = new ProviderHolder10();

    public ProviderHolder10() {
        // Wrapping happens once per holder; each get() then returns whatever the wrapped provider
        // yields.
        this.provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new ProviderImpl2()));
    }

    @Override
    public Object dispatch(int i, Object... os) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.provider.get();
            case 2544:
                // Re-enters dispatch with another constant, so the result depends on which case
                // that constant reduces to.
                return (StateQuery) this.dispatch(15325);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Calls isReady for its effect and returns true whatever it reports.
            case 4:
                ((StateQuery) instance.dispatch(176227)).isReady();
                return true;
            case 5:
                // Unboxes the Boolean returned by the query's own dispatch; a null there would
                // throw NullPointerException.
                return ((Boolean) ((StateQuery) instance.dispatch(17879)).dispatch(186441)).booleanValue();
            case 6:
                return ((StateQuery) instance.dispatch(43419)).isOpen();
            case 7:
                return ((StateQuery) instance.dispatch(120039)).isClosed();
            default:
                return null;
        }
    }

    @Override
    public final Object get(){
        return this.dispatch(51070);
    }
}
