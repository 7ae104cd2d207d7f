/*
 * Forwards the dialog helper's callback to the fragment it was built with, routing through its own
 * op code dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Delegates a callback from the dialog helper to the fragment.
 */
public final class TaskCallbackAdapter implements DialogHelper2.TaskCallback {

    /**
     * Fragment handed to the fragment's static dispatcher; set once in the constructor.
     */
    public final HomeDialFragment callback;

    public TaskCallbackAdapter(HomeDialFragment callback) {
        this.callback = callback;
    }

    @Override
    public final void onCallback() {
        // Goes through dispatchRelease and dispatch rather than calling the fragment directly; the
        // fragment is reached only if this code reduces to 388, otherwise nothing happens.
        dispatchRelease(128088);
    }

    @Override
    public Object dispatch(int opId, Object... args) {
        switch (opId % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 388:
                HomeDialFragment.dispatchStatic(66611, callback);
                return null;
            default:
                return null;
        }
    }

    private Object dispatchRelease(int opId, Object... args) {
        return dispatch(opId, args);
    }
}
