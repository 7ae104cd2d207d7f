/*
 * IInterface for a location service callback: one method receives a zzg result, one signals
 * completion, and dispatch takes the shared code form.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzg;

public interface LocationServiceCallback extends IInterface {
    void onLoadResult(zzg result);

    void onComplete();

    Object dispatch(int code, Object... args);
}
