// Stand-in for the chart library's DefaultRenderer (org.achartengine 1.2.0 is not served): the settings
// common to every chart and its series renderers, with only the members the app's charts call.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {
    private int mBackgroundColor;
    private boolean mApplyBackgroundColor;
    private int mAxesColor = Color.LTGRAY;
    private int mLabelsColor = Color.LTGRAY;
    private float mLabelsTextSize = 10;
    private boolean mShowLegend = true;
    private boolean mShowGridX;
    private boolean mShowGridY;
    private boolean mShowTickMarks = true;
    private boolean mDisplayValues;
    private boolean mPanEnabled = true;
    private boolean mZoomEnabled = true;
    private boolean mZoomButtonsVisible;
    private float mZoomRate = 1.5f;
    private int[] mMargins = new int[] {20, 30, 10, 20};
    private final List<SimpleSeriesRenderer> mRenderers = new ArrayList<>();

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public int getAxesColor() {
        return mAxesColor;
    }

    public void setAxesColor(int color) {
        mAxesColor = color;
    }

    public int getLabelsColor() {
        return mLabelsColor;
    }

    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    public void setLabelsTextSize(float textSize) {
        mLabelsTextSize = textSize;
    }

    public boolean isShowLegend() {
        return mShowLegend;
    }

    public void setShowLegend(boolean showLegend) {
        mShowLegend = showLegend;
    }

    /** Shows or hides the grid lines of both axes. */
    public void setShowGrid(boolean showGrid) {
        setShowGridX(showGrid);
        setShowGridY(showGrid);
    }

    public boolean isShowGridX() {
        return mShowGridX;
    }

    /** The grid lines drawn at the labels of the Y axis, across the X axis. */
    public void setShowGridX(boolean showGrid) {
        mShowGridX = showGrid;
    }

    public boolean isShowGridY() {
        return mShowGridY;
    }

    /** The grid lines drawn at the labels of the X axis, across the Y axis. */
    public void setShowGridY(boolean showGrid) {
        mShowGridY = showGrid;
    }

    public boolean isShowTickMarks() {
        return mShowTickMarks;
    }

    public void setShowTickMarks(boolean showTickMarks) {
        mShowTickMarks = showTickMarks;
    }

    public boolean isDisplayValues() {
        return mDisplayValues;
    }

    public void setDisplayValues(boolean display) {
        mDisplayValues = display;
    }

    public boolean isPanEnabled() {
        return mPanEnabled;
    }

    public void setPanEnabled(boolean enabled) {
        mPanEnabled = enabled;
    }

    public boolean isZoomEnabled() {
        return mZoomEnabled;
    }

    public void setZoomEnabled(boolean enabled) {
        mZoomEnabled = enabled;
    }

    public boolean isZoomButtonsVisible() {
        return mZoomButtonsVisible;
    }

    public void setZoomButtonsVisible(boolean visible) {
        mZoomButtonsVisible = visible;
    }

    public float getZoomRate() {
        return mZoomRate;
    }

    public void setZoomRate(float rate) {
        mZoomRate = rate;
    }

    /** Margins in pixels: top, left, bottom, right. */
    public int[] getMargins() {
        return mMargins;
    }

    public void setMargins(int[] margins) {
        mMargins = margins;
    }

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public void removeSeriesRenderer(SimpleSeriesRenderer renderer) {
        mRenderers.remove(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }
}
