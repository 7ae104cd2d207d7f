// Stand-in for the chart library's XYMultipleSeriesRenderer (org.achartengine 1.2.0 is not served): the
// axes, labels, grid and bar settings of an XY chart, with only the members the app's charts call.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint.Align;

import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer extends DefaultRenderer {
    private double mXAxisMin = Double.MAX_VALUE;
    private double mXAxisMax = -Double.MAX_VALUE;
    private double mYAxisMin = Double.MAX_VALUE;
    private double mYAxisMax = -Double.MAX_VALUE;
    private int mXLabels = 5;
    private int mYLabels = 5;
    private final Map<Double, String> mXTextLabels = new TreeMap<>();
    private float mBarWidth = -1;
    private double mBarSpacing;
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private int mMarginsColor;
    private int mXAxisColor = Color.LTGRAY;
    private int mYAxisColor = Color.LTGRAY;
    private Align mXLabelsAlign = Align.CENTER;
    private int mXLabelsColor = Color.LTGRAY;
    private float mXLabelsPadding;
    private Align mYLabelsAlign = Align.CENTER;
    private int mYLabelsColor = Color.LTGRAY;
    private float mYLabelsPadding;

    public double getXAxisMin() {
        return mXAxisMin;
    }

    public void setXAxisMin(double min) {
        mXAxisMin = min;
    }

    public double getXAxisMax() {
        return mXAxisMax;
    }

    public void setXAxisMax(double max) {
        mXAxisMax = max;
    }

    public double getYAxisMin() {
        return mYAxisMin;
    }

    public void setYAxisMin(double min) {
        mYAxisMin = min;
    }

    public double getYAxisMax() {
        return mYAxisMax;
    }

    public void setYAxisMax(double max) {
        mYAxisMax = max;
    }

    public int getXLabels() {
        return mXLabels;
    }

    public void setXLabels(int xLabels) {
        mXLabels = xLabels;
    }

    public int getYLabels() {
        return mYLabels;
    }

    public void setYLabels(int yLabels) {
        mYLabels = yLabels;
    }

    public synchronized void addXTextLabel(double x, String text) {
        mXTextLabels.put(x, text);
    }

    public synchronized Map<Double, String> getXTextLabels() {
        return new TreeMap<>(mXTextLabels);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public double getBarSpacing() {
        return mBarSpacing;
    }

    public void setBarSpacing(double spacing) {
        mBarSpacing = spacing;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getMarginsColor() {
        return mMarginsColor;
    }

    public void setMarginsColor(int color) {
        mMarginsColor = color;
    }

    public int getXAxisColor() {
        return mXAxisColor;
    }

    public void setXAxisColor(int color) {
        mXAxisColor = color;
    }

    public int getYAxisColor() {
        return mYAxisColor;
    }

    public void setYAxisColor(int color) {
        mYAxisColor = color;
    }

    public Align getXLabelsAlign() {
        return mXLabelsAlign;
    }

    public void setXLabelsAlign(Align align) {
        mXLabelsAlign = align;
    }

    public int getXLabelsColor() {
        return mXLabelsColor;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
    }

    public float getXLabelsPadding() {
        return mXLabelsPadding;
    }

    public void setXLabelsPadding(float padding) {
        mXLabelsPadding = padding;
    }

    public Align getYLabelsAlign() {
        return mYLabelsAlign;
    }

    public void setYLabelsAlign(Align align) {
        mYLabelsAlign = align;
    }

    public int getYLabelsColor() {
        return mYLabelsColor;
    }

    /** The chart has one Y scale: the color of its labels. */
    public void setYLabelsColor(int scale, int color) {
        mYLabelsColor = color;
    }

    public float getYLabelsPadding() {
        return mYLabelsPadding;
    }

    public void setYLabelsPadding(float padding) {
        mYLabelsPadding = padding;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        setPanEnabled(enabledX || enabledY);
    }

    public void setZoomEnabled(boolean enabledX, boolean enabledY) {
        setZoomEnabled(enabledX || enabledY);
    }
}
