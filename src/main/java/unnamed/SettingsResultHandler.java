/*
 * Routes a LocationSettingsResult callback into a task. onSettingsResult and dispatch both go
 * through dispatchCase, whose case 676 completes the stored TaskResultSource via StatusCompleter.
 * Other reduced keys go to the superclass.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsResult;

import app.loader.CodeD;

// Forwards a location settings result to the pending task.
public final class SettingsResultHandler extends SettingsResultCallback {

    public final TaskResultSource listener;

    public SettingsResultHandler(TaskResultSource completionSource) {
        this.listener = completionSource;
    }

    private Object dispatchCase(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ CodeD.dispatchKey());
        switch (key) {
            case 676: {
                LocationSettingsResult result = (LocationSettingsResult) args[0];
                // Passes result.a() together with a new LocationSettingsResult2 that wraps the
                // same result. A null result fails at this call.
                StatusCompleter.complete(result.a(), new LocationSettingsResult2(result),
                        this.listener);
                return null;
            }
            default:
                // The superclass receives the reduced key rather than the original id.
                return super.dispatch(key, args);
        }
    }

    @Override
    public final void onSettingsResult(LocationSettingsResult result) {
        dispatchCase(120714, result);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
