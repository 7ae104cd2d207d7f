/*
 * Relays a click to ContractionCounterActivity: the listener keeps the activity and an anchor view
 * from construction, and onClick sends a fixed code and the clicked view through a code-matched
 * dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;

public final class ContractionCounterClickListener implements View.OnClickListener {
    public final ContractionCounterActivity activity;
    public final View anchorView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view travels as args[0]; the code is reduced inside dispatch before any case
        // is matched.
        dispatch(213751, view);
    }

    public ContractionCounterClickListener(ContractionCounterActivity contractionCounterActivity, View view) {
        this.activity = contractionCounterActivity;
        this.anchorView = view;
    }

    // The operation code is reduced by a runtime-derived modulus before being matched.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ app.loader.FastRandomSource.getSeed())) {
            case 1769:
                View view = (View) args[0];
                // The anchor view goes first and the clicked view second; any other reduced code
                // does nothing and returns null.
                this.activity.F0(this.anchorView, view);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
