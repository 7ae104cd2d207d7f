// Stand-in for the chart library's BarChart (org.achartengine 1.2.0 is not served): draws each series as
// bars from the X axis, side by side per X value (DEFAULT) or on top of one another (STACKED).
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.TreeSet;

public class BarChart extends XYChart {
    public static final String TYPE = "Bar";

    public enum Type {
        DEFAULT, STACKED
    }

    protected Type mType;

    BarChart(Type type) {
        mType = type;
    }

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer);
        mType = type;
    }

    @Override
    public String getChartType() {
        return TYPE;
    }

    @Override
    protected void drawSeries(Canvas canvas, Paint paint, float[] points, SimpleSeriesRenderer seriesRenderer,
                              float yAxisValue, int seriesIndex) {
        int seriesNr = mDataset.getSeriesCount();
        paint.setColor(seriesRenderer.getColor());
        float halfDiffX = getHalfDiffX(seriesNr);
        for (int i = 0; i < points.length; i += 2) {
            float left;
            if (mType == Type.STACKED) {
                left = points[i] - halfDiffX;
            } else {
                left = points[i] - seriesNr * halfDiffX + seriesIndex * 2 * halfDiffX;
            }
            float yValue = points[i + 1];
            canvas.drawRect(Math.round(left), Math.round(Math.min(yValue, yAxisValue)), Math.round(left + 2 * halfDiffX),
                    Math.round(Math.max(yValue, yAxisValue)), paint);
        }
    }

    /** Half the width of one bar: the renderer's bar width, else a share of the smallest step between X values. */
    protected float getHalfDiffX(int seriesNr) {
        float barWidth = mRenderer.getBarWidth();
        if (barWidth > 0) {
            return barWidth / 2;
        }
        TreeSet<Double> xValues = new TreeSet<>();
        for (int i = 0; i < mDataset.getSeriesCount(); i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            for (int j = 0; j < series.getItemCount(); j++) {
                xValues.add(series.getX(j));
            }
        }
        double step = 1;
        Double previous = null;
        for (Double value : xValues) {
            if (previous != null && value - previous < step) {
                step = value - previous;
            }
            previous = value;
        }
        double halfDiffX = mXPixelsPerUnit * step / 2;
        if (mType != Type.STACKED) {
            halfDiffX /= Math.max(1, seriesNr);
        }
        return (float) (halfDiffX / (1 + mRenderer.getBarSpacing()));
    }
}
