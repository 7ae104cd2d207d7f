package com.cynelix.healowmom.widget.expandablepanel;

import android.content.Context;
import android.util.AttributeSet;

import com.jorgecastilloprz.expandablepanel.ExpandablePanelView;

/**
 * The home screen's panel below the dial: opens and closes over the dial pages.
 */
public class DialExpandablePanelView extends ExpandablePanelView {

    public DialExpandablePanelView(Context context) {
        super(context);
    }

    public DialExpandablePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialExpandablePanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void expand() {
        l();
    }

    public void collapse() {
        m();
    }
}
