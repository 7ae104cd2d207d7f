package com.cynelix.healowmom.widget.expandablepanel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.jorgecastilloprz.expandablepanel.ExpandablePanelView;

import unnamed.MotionEventListener;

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

    public int screenHeight;
    public ViewPager dialPager;
    public int collapsedHeight;
    public int pageCount;
    public MotionEventListener panelListener;

    /** The sizes the panel opens between and the dial pages it opens over. */
    public void setAnimationStrategy(int screenHeight, ViewPager dialPager, int collapsedHeight,
                                     MotionEventListener listener, int pageCount) {
        this.screenHeight = screenHeight;
        this.dialPager = dialPager;
        this.collapsedHeight = collapsedHeight;
        this.pageCount = pageCount;
    }

    /** Told when the panel opens (onStop) and when it closes (onResume2, then onStart). */
    public void setPanelListener(MotionEventListener listener) {
        this.panelListener = listener;
    }

    public void expand() {
        l();
        if (panelListener != null) {
            panelListener.onStop();
        }
    }

    public void collapse() {
        m();
        if (panelListener != null) {
            panelListener.onResume2();
            panelListener.onStart();
        }
    }
}
