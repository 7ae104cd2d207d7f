package unnamed;

import androidx.activity.result.ActivityResult;

/** Hands the result of the device-linking screen to the marketplace fragment. */
public final class LinkDeviceResultCallback implements ResultCallback8 {
	public final BmiMarketPlaceFragment delegate;

	public LinkDeviceResultCallback(BmiMarketPlaceFragment delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onResult(Object result) {
		delegate.dispatch(145590, (ActivityResult) result);
	}

	@Override
	public Object dispatch(int what, Object... params) {
		onResult(params[0]);
		return null;
	}
}
