/*
 * Passes a result callback on to BmiMarketPlaceFragment: onResult hands the raw result to
 * dispatchResult, whose matching branch casts it to ActivityResult and forwards it to the
 * fragment's dispatch.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

public final class ActivityResultAdapter implements ResultCallback8 {
	public final BmiMarketPlaceFragment delegate;

	public ActivityResultAdapter(BmiMarketPlaceFragment delegate) {
		this.delegate = delegate;
	}

	private Object dispatchResult(int what, Object... params) {
		switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 453:
			ActivityResult result;
			result = (ActivityResult) params[0];
			(delegate).dispatch(168577, (ActivityResult) result);
			return null;
		default:
			return null;
		}
	}

	@Override
	public final void onResult(Object result) {
		// Which branch this selector reaches depends on the seed-derived modulus.
		dispatchResult(143477, result);
	}

	@Override
	public Object dispatch(int what, Object... params) {
		return dispatchResult(what, params);
	}
}
