/*
 * Forwards a View click to the held HomeDialFragment. onClick sends the view through dispatch,
 * whose matching case calls the fragment's dispatch with a fixed op.
 */
package unnamed;

import android.view.View;

import app.loader.FastRandomSource;

public final class ClickActionListener implements View.OnClickListener {
    public final HomeDialFragment action;

    /**
     * Codes that do not match do nothing, and the result is always null.
     */
    public Object dispatch(int op, Object... dispatcher) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                View v = (View) dispatcher[0];
                action.dispatch(232430, v);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(239291, v);
    }

    public ClickActionListener(HomeDialFragment action) {
        this.action = action;
    }
}
