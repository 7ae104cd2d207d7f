/*
 * Click listener that forwards each clicked view to PublisherControlFragment.onViewClick, via
 * route and the case chosen by the seed-reduced entry code.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

/**
 * OnClickListener that passes view clicks to a PublisherControlFragment.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final PublisherControlFragment target;

    public ViewClickListener(PublisherControlFragment target) {
        this.target = target;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // Only a remainder of 1604 reaches the fragment; others return null and the click is
        // dropped.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1604: {
                View view = (View) args[0];
                target.onViewClick(view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(102697, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
