/*
 * Abstract base over StatusResult2 that adds, per callback, a list of required features and a
 * support check, and leaves invoke to subclasses.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiFeatureCheck extends StatusResult2 {
    public ApiFeatureCheck(int i) {
        super(i);
    }

    public abstract Feature[] getRequiredFeatures(ApiMethodHolder.ApiCallback<?> callback);

    public abstract boolean isSupported(ApiMethodHolder.ApiCallback<?> callback);

    @Override
    public abstract Object invoke(int i, Object... objArr);
}
