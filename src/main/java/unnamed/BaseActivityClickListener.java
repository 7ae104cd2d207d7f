/*
 * Sends view clicks to the held activity's handleClick. onClick passes the clicked view as the
 * only argument to a selector switch, which picks its case from the selector modulo a value
 * derived from Entropy.lazyHash().
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.app.BaseFragmentActivity;

import app.integrity.Entropy;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final BaseFragmentActivity activity;

    public BaseActivityClickListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int seed, Object... args) {
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1604:
                // args[0] must be a View, and onClick always passes the clicked view there.
                View view = (View) args[0];
                this.activity.handleClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(232002, view);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
