/*
 * Supplies a shared default value: get and handle both go through dispatch, which reduces the code
 * modulo a seed-derived divisor and returns AppSettings.defaultValue() only for case 2346, else
 * null.
 */
package unnamed;

import app.integrity.SeedBase;

public final class DefaultProvider implements ValueProvider {
	public static final ValueProvider INSTANCE = new DefaultProvider();

	@Override
	public final Object get() {
		return (Object) dispatch(134002);
	}

	@Override
	public Object handle(int _try, Object... obj) {
		return dispatch(_try, obj);
	}

	private Object dispatch(int _try, Object... obj) {
		switch (_try % (0x5eca1f1a ^ SeedBase.value())) {
			case 2346:
				return AppSettings.defaultValue();
			default:
				return null;
		}
	}
}
