/*
 * Click listener that keeps a fragment, a panel and two relative layouts. On each click it
 * forwards all four views to the owning fragment's dispatch. It adds no logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.results.TransparentPanel;

import app.loader.FastRandomSource;

public final class PanelClickListener implements View.OnClickListener {

    public final LabResultDetailFragment owner;
    public final TransparentPanel panel;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;

    private Object handle(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.current())) {
            case 1769:
                View v = (View)args[0];
                // The clicked view is passed after the panel and both layouts.
                owner.dispatch(61299, this.panel, this.leftLayout, this.rightLayout, v);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {

        // The click is routed through handle. Which case runs depends on the runtime divisor, and
        // an unmatched residue does nothing.
        handle(226521,v);
    }

    /**
     * The second layout is stored as leftLayout and the third as rightLayout.
     */
    public PanelClickListener(LabResultDetailFragment owner, TransparentPanel panel, RelativeLayout relativeLayout, RelativeLayout relativeLayout1) {

        this.owner = owner;
        this.panel = panel;
        this.leftLayout = relativeLayout;
        this.rightLayout = relativeLayout1;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
