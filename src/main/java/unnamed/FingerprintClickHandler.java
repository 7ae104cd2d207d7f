/*
 * Forwards view clicks to FingerPrintUseActivity.m0 through a private switch keyed by a
 * seed-reduced code.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.FingerPrintUseActivity;

import app.loader.FastRandomSource;

public final class FingerprintClickHandler implements View.OnClickListener {
    private Object dispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                View v = (View) args[0];
                activity.m0(v);
                return null;
            default:
                return null;
        }
    }

    public final FingerPrintUseActivity activity;

    public FingerprintClickHandler(FingerPrintUseActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The click reaches activity.m0 only when 139685 reduces to 1769 under the seed; otherwise
        // the default case drops it.
        dispatch(139685, v);
    }

    /**
     * Exposes the same switch for any code.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

}
