/*
 * Resets a chart's visible ranges. An XY chart goes back to its configured initial ranges or, when
 * none are set, to ranges fitted around its series data with a small margin. Any other chart
 * restores its original scale. refreshRanges passes a fixed code into fitRanges; only one reduced
 * value does the work, and any other value goes to ChartRangeController's dispatch. The chart and
 * renderer fields come from that superclass.
 */
package unnamed;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartRangeFitter extends ChartRangeController
{

    public ChartRangeFitter(AbstractChart chart)
    {
        super(chart);
    }

    private Object fitRanges(int code, Object... args) {
        int index = code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash());
        switch(index){
            case 1:{
                if (chart instanceof XYChart) {
                    // With no dataset there is nothing to fit, so the ranges stay as they are.
                    if (((XYChart) chart).getDataset() == null)
                        return null;

                    int scalesCount = renderer.getScalesCount();
                    // When initial ranges exist, only the scales that have their own initial range
                    // are reset. The other scales keep their current range, and the data is not
                    // consulted.
                    if (renderer.isInitialRangeSet()) {
                        for (int k = 0; k < scalesCount; k++)
                            if (renderer.isInitialRangeSet(k))
                                renderer.setRange(renderer.getInitialRange(k), k);

                    } else {
                        XYSeries series[] = ((XYChart) chart).getDataset().getSeries();
                        int seriesCount = series.length;
                        // With zero series the fitting loop is skipped and every scale keeps its
                        // range.
                        if (seriesCount > 0) {
                            for (int scale = 0; scale < scalesCount; scale++) {
                                // Bounds start at the largest and smallest double, so the first
                                // series on this scale replaces each one. The order is minX, maxX,
                                // minY, maxY.
                                double bounds[] = {
                                    (1.7976931348623157E+308D), (-1.7976931348623157E+308D), (1.7976931348623157E+308D), (-1.7976931348623157E+308D)
                                };
                                for (int s = 0; s < seriesCount; s++)
                                    if (scale == series[s].getScaleNumber()) {
                                        bounds[0] = Math.min(bounds[0], series[s].getMinX());
                                        bounds[1] = Math.max(bounds[1], series[s].getMaxX());
                                        bounds[2] = Math.min(bounds[2], series[s].getMinY());
                                        bounds[3] = Math.max(bounds[3], series[s].getMaxY());
                                    }

                                // pad the fitted range by 1/40 of its span on each side
                                double xPadding = Math.abs(bounds[1] - bounds[0]) / 40D;
                                // Example: x data from 0 to 80 gives xPadding 2 and an x range of
                                // -2 to 82. The y axis is padded the same way from its own span.
                                double yPadding = Math.abs(bounds[3] - bounds[2]) / 40D;
                                renderer.setRange((new double[] {
                                    bounds[0] - xPadding,bounds[1] + xPadding,bounds[2] - yPadding,bounds[3] + yPadding
                                }), scale);
                            }

                        }
                    }
                } else
                {
                    // Every non-XY chart is cast to RoundChart, so any other AbstractChart subtype
                    // throws ClassCastException here.
                    DefaultRenderer defaultRenderer = ((RoundChart)chart).getRenderer();
                    defaultRenderer.setScale(defaultRenderer.getOriginalScale());
                }
                return null;
            }

        }
        // Reduced values outside this class's one case are handed on to the superclass.
        return super.dispatch(index, args);
    }

    public void refreshRanges()
    {
        fitRanges(11756);
    }

    @Override
    public Object dispatch(int code, Object args[])
    {
        return fitRanges(code, args);
    }
}
