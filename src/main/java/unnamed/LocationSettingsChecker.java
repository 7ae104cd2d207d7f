package unnamed;

import com.google.android.gms.location.LocationSettingsRequest;

/**
 * Checks the device's location settings against a {@link LocationSettingsRequest}.
 */
public interface LocationSettingsChecker
		extends ResultSource2<ApiClient.ApiOptions.NoOptions> {

	AsyncTask2<LocationSettingsResult2> checkSettings(LocationSettingsRequest request);

	@Override
	public abstract Object invoke(int opcode, Object... args);
}
