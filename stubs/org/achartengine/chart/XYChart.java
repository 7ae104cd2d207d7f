// Stand-in for the chart library's XYChart (org.achartengine 1.2.0 is not served): lays out the plot area
// inside the margins, paints the background, grid, axes, labels and annotations, and hands each series'
// points in pixels to the chart type that draws them.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class XYChart extends AbstractChart {
    private static final int TICK = 4;

    protected XYMultipleSeriesDataset mDataset;
    protected XYMultipleSeriesRenderer mRenderer;
    /** Pixels for one unit of X in the last drawing. */
    protected double mXPixelsPerUnit;

    protected XYChart() {
    }

    public XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    public abstract String getChartType();

    protected abstract void drawSeries(Canvas canvas, Paint paint, float[] points, SimpleSeriesRenderer seriesRenderer,
                                       float yAxisValue, int seriesIndex);

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        int[] margins = mRenderer.getMargins();
        int left = x + margins[1];
        int top = y + margins[0];
        int right = x + width - margins[3];
        int bottom = y + height - margins[2];
        if (right <= left || bottom <= top) {
            return;
        }

        // The axis bounds the renderer leaves unset come from the data.
        double minX = mRenderer.getXAxisMin();
        double maxX = mRenderer.getXAxisMax();
        double minY = mRenderer.getYAxisMin();
        double maxY = mRenderer.getYAxisMax();
        boolean fitMinX = minX == Double.MAX_VALUE;
        boolean fitMaxX = maxX == -Double.MAX_VALUE;
        boolean fitMinY = minY == Double.MAX_VALUE;
        boolean fitMaxY = maxY == -Double.MAX_VALUE;
        int seriesCount = mDataset.getSeriesCount();
        for (int i = 0; i < seriesCount; i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            for (int j = 0; j < series.getItemCount(); j++) {
                double valueX = series.getX(j);
                double valueY = series.getY(j);
                if (fitMinX) {
                    minX = Math.min(minX, valueX);
                }
                if (fitMaxX) {
                    maxX = Math.max(maxX, valueX);
                }
                if (fitMinY) {
                    minY = Math.min(minY, valueY);
                }
                if (fitMaxY) {
                    maxY = Math.max(maxY, valueY);
                }
            }
        }
        if (minX == Double.MAX_VALUE || maxX == -Double.MAX_VALUE) {
            minX = 0;
            maxX = 1;
        }
        if (minY == Double.MAX_VALUE || maxY == -Double.MAX_VALUE) {
            minY = 0;
            maxY = 1;
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        double xPixelsPerUnit = (right - left) / (maxX - minX);
        double yPixelsPerUnit = (bottom - top) / (maxY - minY);
        mXPixelsPerUnit = xPixelsPerUnit;

        drawBackground(mRenderer, canvas, x, y, width, height, paint);
        if (mRenderer.getMarginsColor() != 0) {
            paint.setColor(mRenderer.getMarginsColor());
            paint.setStyle(Style.FILL);
            canvas.drawRect(x, y, x + width, top, paint);
            canvas.drawRect(x, bottom, x + width, y + height, paint);
            canvas.drawRect(x, top, left, bottom, paint);
            canvas.drawRect(right, top, x + width, bottom, paint);
        }

        float textSize = mRenderer.getLabelsTextSize();
        paint.setTextSize(textSize);
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);

        // Y labels, with the grid lines across the X axis at each of them.
        for (double label : getLabels(minY, maxY, mRenderer.getYLabels())) {
            float yPixel = (float) (bottom - yPixelsPerUnit * (label - minY));
            if (mRenderer.isShowGridX()) {
                paint.setColor(mRenderer.getGridColor());
                canvas.drawLine(left, yPixel, right, yPixel, paint);
            }
            if (mRenderer.isShowTickMarks()) {
                paint.setColor(mRenderer.getYAxisColor());
                canvas.drawLine(left - TICK, yPixel, left, yPixel, paint);
            }
            Align align = mRenderer.getYLabelsAlign();
            float textX;
            if (align == Align.RIGHT) {
                textX = left - TICK - mRenderer.getYLabelsPadding();
            } else if (align == Align.LEFT) {
                textX = x + mRenderer.getYLabelsPadding();
            } else {
                textX = (x + left) / 2f;
            }
            paint.setColor(mRenderer.getYLabelsColor());
            paint.setTextAlign(align);
            canvas.drawText(format.format(label), textX, yPixel + textSize / 3, paint);
        }

        // X labels: the numeric ones, then the text labels the renderer holds.
        float labelBaseline = bottom + TICK + mRenderer.getXLabelsPadding() + textSize;
        paint.setTextAlign(mRenderer.getXLabelsAlign());
        for (double label : getLabels(minX, maxX, mRenderer.getXLabels())) {
            drawXLabel(canvas, paint, format.format(label), (float) (left + xPixelsPerUnit * (label - minX)), top, bottom,
                    labelBaseline);
        }
        for (Map.Entry<Double, String> label : mRenderer.getXTextLabels().entrySet()) {
            double value = label.getKey();
            if (value >= minX && value <= maxX) {
                drawXLabel(canvas, paint, label.getValue(), (float) (left + xPixelsPerUnit * (value - minX)), top, bottom,
                        labelBaseline);
            }
        }

        paint.setColor(mRenderer.getXAxisColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setColor(mRenderer.getYAxisColor());
        canvas.drawLine(left, top, left, bottom, paint);

        // The series, then their values and annotations above them.
        float yAxisValue = (float) Math.max(top, Math.min(bottom, bottom + yPixelsPerUnit * minY));
        for (int i = 0; i < seriesCount && i < mRenderer.getSeriesRendererCount(); i++) {
            XYSeries series = mDataset.getSeriesAt(i);
            SimpleSeriesRenderer seriesRenderer = mRenderer.getSeriesRendererAt(i);
            int count = series.getItemCount();
            if (count > 0) {
                float[] points = new float[count * 2];
                for (int j = 0; j < count; j++) {
                    points[j * 2] = (float) (left + xPixelsPerUnit * (series.getX(j) - minX));
                    points[j * 2 + 1] = (float) (bottom - yPixelsPerUnit * (series.getY(j) - minY));
                }
                paint.setStyle(Style.FILL);
                drawSeries(canvas, paint, points, seriesRenderer, yAxisValue, i);
                if (seriesRenderer.isDisplayChartValues()) {
                    paint.setColor(seriesRenderer.getColor());
                    paint.setTextSize(seriesRenderer.getChartValuesTextSize());
                    paint.setTextAlign(Align.CENTER);
                    for (int j = 0; j < count; j++) {
                        canvas.drawText(format.format(series.getY(j)), points[j * 2], points[j * 2 + 1] - TICK, paint);
                    }
                }
            }
            if (seriesRenderer instanceof XYSeriesRenderer) {
                XYSeriesRenderer xyRenderer = (XYSeriesRenderer) seriesRenderer;
                paint.setColor(xyRenderer.getAnnotationsColor());
                paint.setTextSize(xyRenderer.getAnnotationsTextSize());
                paint.setTextAlign(xyRenderer.getAnnotationsTextAlign());
                for (int j = 0; j < series.getAnnotationCount(); j++) {
                    float annotationX = (float) (left + xPixelsPerUnit * (series.getAnnotationX(j) - minX));
                    float annotationY = (float) (bottom - yPixelsPerUnit * (series.getAnnotationY(j) - minY));
                    canvas.drawText(series.getAnnotationAt(j), annotationX, annotationY - TICK, paint);
                }
            }
        }
    }

    private void drawXLabel(Canvas canvas, Paint paint, String text, float xPixel, int top, int bottom, float baseline) {
        if (mRenderer.isShowGridY()) {
            paint.setColor(mRenderer.getGridColor());
            canvas.drawLine(xPixel, top, xPixel, bottom, paint);
        }
        if (mRenderer.isShowTickMarks()) {
            paint.setColor(mRenderer.getXAxisColor());
            canvas.drawLine(xPixel, bottom, xPixel, bottom + TICK, paint);
        }
        paint.setColor(mRenderer.getXLabelsColor());
        canvas.drawText(text, xPixel, baseline, paint);
    }

    /** About {@code count} labels at round steps between start and end; none for a count of 0. */
    static List<Double> getLabels(double start, double end, int count) {
        List<Double> labels = new ArrayList<>();
        if (count <= 0 || end <= start) {
            return labels;
        }
        double rough = (end - start) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double fraction = rough / magnitude;
        double step;
        if (fraction <= 1) {
            step = magnitude;
        } else if (fraction <= 2) {
            step = 2 * magnitude;
        } else if (fraction <= 5) {
            step = 5 * magnitude;
        } else {
            step = 10 * magnitude;
        }
        for (double label = Math.ceil(start / step) * step; label <= end + step / 1e6; label += step) {
            labels.add(Math.abs(label) < step / 1e6 ? 0 : label);
        }
        return labels;
    }
}
