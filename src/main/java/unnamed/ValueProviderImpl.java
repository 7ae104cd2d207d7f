package unnamed;

import app.integrity.Entropy;

public final class ValueProviderImpl implements ValueProvider {
	public static final ValueProvider INSTANCE = new ValueProviderImpl();

	// Every public method passes a call id; its remainder selects the body to run.
	private Object dispatch(int actionId, Object... args) {
		switch (actionId % (0x5eca1f1a ^ Entropy.lazyHash())) {

			case 2346:
				return AppSettings.get();

			default:
				return null;
		}
	}

	@Override
	public Object invokeDispatch(int actionId, Object... args) {
		return dispatch(actionId, args);
	}

	@Override
	public final Object get() {
		Object object = dispatch(166916);
		return object;
	}
}
