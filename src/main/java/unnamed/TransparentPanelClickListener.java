/*
 * Click listener holding a LabResultDetailFragment, a TransparentPanel and two RelativeLayouts.
 * Each click is sent through route, and the case selected by the seed-reduced entry code forwards
 * the panel, both layouts and the clicked view to the fragment's onPopupToggle.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import app.integrity.Entropy;
import com.cynelix.healowmom.modules.results.TransparentPanel;

/**
 * OnClickListener that passes a panel and two layouts to its owner.
 */
public final class TransparentPanelClickListener implements android.view.View.OnClickListener {

    public final LabResultDetailFragment owner;

    public final TransparentPanel panel;

    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;

    public TransparentPanelClickListener(LabResultDetailFragment owner, TransparentPanel panel, RelativeLayout firstLayout, RelativeLayout secondLayout) {
        this.owner = owner;
        this.panel = panel;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1604: {
                View view = (View) args[0];
                // The layouts are passed in constructor order, first then second, so swapping them
                // at construction swaps their roles in onPopupToggle.
                owner.onPopupToggle(panel, firstLayout, secondLayout, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(6306, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
