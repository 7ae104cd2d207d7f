/*
 * Click listener for confirming removal of a kick-counter entry: it keeps the view given at
 * construction and, on a click, passes both that view and the clicked view to the activity's
 * onEntryRemoveConfirm through an opcode switch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

import app.integrity.Entropy;

public final class KickCounterClickListener3 implements View.OnClickListener {
    public final KickCounterActivity activity;
    public final View v;

    public KickCounterClickListener3(KickCounterActivity activity, View v) {
        this.activity = activity;
        this.v = v;
    }

    @Override
    public final void onClick(View w) {
        dispatch(58028, w);
    }

    private Object dispatch(int opcode, Object... args) {
        int _lh = Entropy.lazyHash();
        switch (opcode % (0x5eca1f1a ^ _lh)) {
            case 1604: {
                View vw = (View) args[0];
                // Argument order matters here: the view stored at construction comes first and the
                // clicked view second.
                activity.onEntryRemoveConfirm(v, vw);
                break;
            }
        }
        return null;
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
