package unnamed;

import androidx.activity.result.ActivityResult;

/** Hands the result of the track-manually screen to the marketplace fragment. */
public final class TrackManuallyResultCallback implements ResultCallback8 {
	public final BmiMarketPlaceFragment delegate;

	public TrackManuallyResultCallback(BmiMarketPlaceFragment delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onResult(Object result) {
		delegate.dispatch(109833, (ActivityResult) result);
	}

	@Override
	public Object dispatch(int what, Object... params) {
		onResult(params[0]);
		return null;
	}
}
