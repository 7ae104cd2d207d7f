/*
 * ViewVisibilityListener whose shown and hidden callbacks both route the view through
 * dispatchView, where each matching branch only casts the argument and returns null, so neither
 * event changes any state.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public class EmptyViewCallback
        implements ViewVisibilityListener {
    @Override
    public void onViewShown(View view) {
        dispatchView(113223, view);
    }

    @Override
    public void onViewHidden(View view) {
        dispatchView(160486, view);
    }

    private Object dispatchView(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 375: {
                // The cast still throws ClassCastException if a non-View arrives through dispatch.
                View view = (View) args[0];
                return null;
            }
            case 618: {
                View view = (View) args[0];
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchView(what, args);
    }
}
