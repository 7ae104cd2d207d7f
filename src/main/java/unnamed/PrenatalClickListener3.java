/*
 * Forwards view clicks to the PrenatalActivity's onTimeClicked, either as an OnClickListener or
 * through dispatch remainder 1604, which takes the view from args[0].
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

public final class PrenatalClickListener3 implements View.OnClickListener {

    public final PrenatalActivity activity;

    public PrenatalClickListener3(PrenatalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onTimeClicked(v);
    }

    // Routes an opcode to the matching operation.
    public Object dispatch(int opcode, Object... args) {
        // Any other remainder of the Entropy-derived modulus returns null without touching the
        // activity.
        switch (opcode % (0x5eca1f1a ^ Entropy.value())) {
            case 1604:
                activity.onTimeClicked((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
