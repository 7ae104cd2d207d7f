/*
 * Click listener that forwards the clicked view, together with the activity stored at
 * construction, to TitleBarController.openPregnancyProfile through its dispatch code.
 * dispatchInternal returns null on every path, and a code that matches no case does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.integrity.Entropy;

public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                {
                    View view = (View) args[0];
                    TitleBarController.openPregnancyProfile(activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(13359, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
