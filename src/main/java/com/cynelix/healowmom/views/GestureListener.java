/*
 * Gesture listener tied to an IndexableListView; its only override hands flings to the default
 * handling, which returns false.
 */
package com.cynelix.healowmom.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final IndexableListView owner;

    public GestureListener(IndexableListView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
