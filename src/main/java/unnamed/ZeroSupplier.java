/*
 * Supplies AppSettings.zeroValue() as a ValueProvider through a shared INSTANCE. get() and
 * invokeDispatch go through a private switch that reduces the code against Entropy.getLazyHash()
 * and returns null for unmatched codes.
 */
package unnamed;

import app.integrity.Entropy;

public final class ZeroSupplier implements ValueProvider 
{

	public static final ValueProvider INSTANCE = new ZeroSupplier();
	
	@Override
	public final Object get() {
		Object result = dispatch(225691);
		return result == null ? null : result;
	}

	@Override
	public Object invokeDispatch(final int code, final Object... args) {
		return dispatch(code, args);
	}
	
	private Object dispatch(final int code, final Object... args) 
	{
		switch (code % (0x5ECA1F1A ^Entropy.getLazyHash())) {
		case 2346: 
		return AppSettings.zeroValue();
		default:
			return null;
	}

	}

}
