/*
 * Bridges a location callback to a task completion source and a listener: a delivered result's
 * status completes the task with no value, and a completion signal ends the listener's session.
 * Every entry point goes through one private dispatch, which reduces its code by a modulus derived
 * from the runtime seed and hands any unhandled remainder to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.location.zzg;

import app.loader.FastRandomSource;

public final class ClientListener extends LocationRequestStub {
    public final TaskCompletionSource dispatcher;
    public final LocationCallbackListener worker;

    public ClientListener(TaskCompletionSource taskCompletionSource, LocationCallbackListener listener) {
        dispatcher = taskCompletionSource;
        worker = listener;
    }

    private Object dispatch(int method, Object... args) {
        // The modulus depends on the runtime seed, so which case a given code reaches is decided
        // at run time rather than by the literal.
        int index = method % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 219: {
                zzg result = (zzg) args[0];
                // The task's outcome follows the status carried in the result; the task is
                // completed with no value of its own.
                StatusCompleter.completeVoid(result.a(), dispatcher);
            }
            return null;

            case 716: {
                worker.onSessionEnd();
            }
            return null;

            default:
                // Remainders not handled here go to the parent's invoke, so this class and its
                // parent share one code space.
                return super.invoke(index, args);
        }
    }

    @Override
    public final void onLoadResult(zzg result) {
        dispatch(224971, result);
    }

    @Override
    public final void onComplete() {
        dispatch(205036);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
