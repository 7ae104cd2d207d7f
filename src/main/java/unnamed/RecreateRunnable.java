/*
 * Posted by PermissionRequestHelper on API 23 and below to recreate an activity later on the main
 * thread. It skips recreation when the activity is already finishing or the helper check returns
 * true.
 */
package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

public class RecreateRunnable implements Runnable {
    public final Activity activity;

    public RecreateRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        dispatchRecreate(170710);
    }

    private Object dispatchRecreate(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // isFinishing is checked at run time, not at post time, so an activity that
                // started finishing after the post is left alone.
                if (!this.activity.isFinishing() && !(Boolean) RecreateHelper.staticDispatch(102170, this.activity)) {
                    this.activity.recreate();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchRecreate(code, args);
    }

}
