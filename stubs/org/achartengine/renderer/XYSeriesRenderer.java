// Stand-in for the chart library's XYSeriesRenderer (org.achartengine 1.2.0 is not served): a series
// renderer that also paints the series' annotations.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint.Align;

public class XYSeriesRenderer extends SimpleSeriesRenderer {
    private int mAnnotationsColor = Color.LTGRAY;
    private float mAnnotationsTextSize = 10;
    private Align mAnnotationsTextAlign = Align.CENTER;

    public int getAnnotationsColor() {
        return mAnnotationsColor;
    }

    public void setAnnotationsColor(int color) {
        mAnnotationsColor = color;
    }

    public float getAnnotationsTextSize() {
        return mAnnotationsTextSize;
    }

    public void setAnnotationsTextSize(float textSize) {
        mAnnotationsTextSize = textSize;
    }

    public Align getAnnotationsTextAlign() {
        return mAnnotationsTextAlign;
    }

    public void setAnnotationsTextAlign(Align align) {
        mAnnotationsTextAlign = align;
    }
}
