/*
 * Shared Provider whose value comes from a NotifyFlagConfig that ValueWrappers wraps at
 * construction. get returns the wrapped provider's value, and dispatch returns it as a FlagSource4
 * for reduced op 1 or through a nested dispatch for 2544. getCurrentValue reports isAvailable on
 * the FlagSource4 that INSTANCE gives.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SingletonProvider5 implements Provider {

    public static final SingletonProvider5 INSTANCE = new SingletonProvider5();

    public final Provider<FlagSource4> provider;

    public SingletonProvider5() {
	this.provider = ValueWrappers.ensureWrapped(
		ValueWrappers.wrapValue(
			new NotifyFlagConfig()));
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int op, Object... args) {
	FlagSource4 source;
	switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
	    case 1:
		source = provider.get();
		break;
	    case 2544:
		source = (FlagSource4) dispatch(250293);
		break;
	    default:
		return null;
	}
	return source;
    }

    public static Object getCurrentValue(int op, Object... args) {
	switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
	    case 4:
		return ((FlagSource4) INSTANCE.dispatch(7663)).isAvailable();
	    default:
		return null;
	}
    }

    @Override
    public final Object get() {
	return provider.get();
    }
}
