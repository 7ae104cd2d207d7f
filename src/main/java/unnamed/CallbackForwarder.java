/*
 * Turns a LocationRequestStub's callbacks into id-based dispatch, and when a load result arrives
 * completes the stored TaskCompletionSource through StatusCompleter together with the captured
 * value.
 */
package unnamed;

import com.google.android.gms.internal.location.zzg;

import app.loader.FastRandomSource;

public final class CallbackForwarder extends LocationRequestStub {

    public final Object value;
    public final TaskCompletionSource callback;

    public CallbackForwarder(Object value, TaskCompletionSource callback) {
        super();
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onLoadResult(zzg result) {
        dispatchInternal2(51299, result);
    }

    @Override
    public final void onComplete() {
        dispatchInternal2(69674);
    }

    private Object dispatchInternal2(int i, Object... objArr) {
        int reducedId = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reducedId) {
            case 219:
                StatusCompleter.complete(((zzg) objArr[0]).a(), this.value, this.callback);
                break;
            case 716:
                // Reduced id 716 does nothing and returns null.
                break;
            default:
                // Unmatched ids are passed to the superclass already reduced, not as the original
                // id.
                return super.dispatch(reducedId, objArr);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal2(i, objArr);
    }
}
