/*
 * Click listener that, when the reduced key selects case 1604, passes the clicked view to the
 * fragment's onDashboardClick. onClick supplies the fixed key, which is reduced modulo a runtime
 * value.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class TargetClickListener
        implements View.OnClickListener {
    public final DashboardFragment target;

    public TargetClickListener(DashboardFragment target) {
        this.target = target;
    }

    // Routes calls by opcode; the key is masked with a runtime value.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                target.onDashboardClick(view);
                return null;
            }
        }
        // Any unmatched remainder ignores the click.
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(232002, view);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
