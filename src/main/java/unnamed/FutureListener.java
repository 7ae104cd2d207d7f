/*
 * Wraps a ScheduledFuture so listeners can be attached to it. addListener and dispatch2 both go
 * through a private switch keyed on the selector modulo a seed-derived value. Its handled case
 * hands the stored future and the listener to RemoteServiceBase.RemoteCallback.invokeCallback.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.ScheduledFuture;

public final class FutureListener implements ResultTask {
    public final ScheduledFuture future;

    public FutureListener(ScheduledFuture paramFuture) {
        this.future = paramFuture;
    }

    private Object dispatch47(int code, Object... args) {
        ListenableTask libs;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 470:
                libs = (ListenableTask) args[0];
                ((RemoteServiceBase.RemoteCallback) null).invokeCallback(45978, future, libs);
            default:
                return null;
        }
    }

    @Override
    public void addListener(ListenableTask libs) {
       // The listener is the only argument, and the switch reads it back from args[0].
       dispatch47(194574, libs);
    }


    @Override
    public Object dispatch2(int code, Object... args) {
        return dispatch47(code, args);
    }
}
