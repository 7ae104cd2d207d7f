/*
 * Click listener bound to one TelevisitCallActivity. onClick passes a fixed code and the view to
 * dispatchInternal, whose matching case calls the activity's onFlipClicked with that view. Every
 * path returns null, and a code that reduces to no case does nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class TelevisitCallClickListener implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                {
                    View view = (View) args[0];
                    activity.onFlipClicked(view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(72134, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
