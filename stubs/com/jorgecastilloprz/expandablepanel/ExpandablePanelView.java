// Stand-in for the ExpandablePanel library's ExpandablePanelView (no registry serves that library): a layout
// whose second child is the panel that opens below the first. The app bundled the library with its members
// renamed and calls them by those names: l() opens the panel, m() closes it, u() tells whether it is open.
package com.jorgecastilloprz.expandablepanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ExpandablePanelView extends RelativeLayout {
    private boolean expanded;

    public ExpandablePanelView(Context context) {
        super(context);
    }

    public ExpandablePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandablePanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Opens the panel.
    public void l() {
        expanded = true;
        View panel = getChildAt(1);
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    // Closes the panel.
    public void m() {
        expanded = false;
        View panel = getChildAt(1);
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    // Whether the panel is open.
    public boolean u() {
        return expanded;
    }
}
