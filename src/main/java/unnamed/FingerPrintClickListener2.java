/*
 * Click listener that hands the clicked View to FingerPrintUseActivity.handleEnableClick. onClick
 * forwards the view to dispatch with a fixed key. Dispatch reduces that key modulo 0x5eca1f1a XOR
 * Entropy.lazyHash(); a matching result calls the activity, and any other returns null without
 * side effects.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.authentication.FingerPrintUseActivity;

public final class FingerPrintClickListener2 implements View.OnClickListener {
    public final FingerPrintUseActivity activity;

    public FingerPrintClickListener2(FingerPrintUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(29816, view);
    }

    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1604:
            this.activity.handleEnableClick((View)values[0]);
            return null;
        default:
            return null;
        }
    }
}
