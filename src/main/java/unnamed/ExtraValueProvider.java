/*
 * Exposes AppSettings.extraValue() as a singleton ValueProvider: get and invokeDispatch both go
 * through dispatch, and any reduced id other than its one case returns null.
 */
package unnamed;

import app.integrity.Entropy;

/**
 * Supplies the value returned by {@link AppSettings#extraValue()}.
 */
public final class ExtraValueProvider implements ValueProvider {
	public static final ValueProvider INSTANCE = new ExtraValueProvider();

	private Object dispatch(int id, Object... args) {
		int key = (0x5eca1f1a ^ Entropy.lazyHash()); switch (id % key) {
		case 2346: {
			return AppSettings.extraValue();
		}
		default:
			return null;
		}
	}


	@Override
	public Object invokeDispatch(int callId, Object... args) {
		return this.dispatch(callId, args);
	}


	@Override
	public final Object get() {
		return this.dispatch(18803);
	}
}
