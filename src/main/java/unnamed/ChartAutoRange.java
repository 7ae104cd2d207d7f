/*
 * Resets a chart's visible range. For an XYChart with a dataset, it either restores each scale's
 * configured initial range or fits each scale to the bounds of its series plus a margin. Any other
 * chart is cast to RoundChart and gets its renderer's original scale back. Selection goes through
 * a seed-reduced switch, and unmatched remainders are handled by ChartBase.dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartAutoRange extends ChartBase {
    private Object dispatchAutoRange(int i, Object... args) {
        int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1:
                if (this.chart instanceof XYChart) {
                    if (((XYChart) this.chart).getDataset() != null) {
                        int scalesCount = this.renderer.getScalesCount();
                        // When the renderer reports an initial range, only scales for which
                        // isInitialRangeSet(i2) holds are reset. The other scales keep their
                        // current range, and no auto-fit runs.
                        if (this.renderer.isInitialRangeSet()) {
                            for (int i2 = 0; i2 < scalesCount; i2++) {
                                if (this.renderer.isInitialRangeSet(i2)) {
                                    this.renderer.setRange(this.renderer.getInitialRange(i2), i2);
                                }
                            }
                        } else {
                            XYSeries[] series = ((XYChart) this.chart).getDataset().getSeries();
                            int length = series.length;
                            // With an empty series array no range is changed.
                            if (length > 0) {
                                for (int i3 = 0; i3 < scalesCount; i3++) {
                                    // Bounds are ordered as minX, maxX, minY, maxY and start at
                                    // the opposite extremes, so the first matching series replaces
                                    // them. Only series whose scale number equals i3 contribute.
                                    double[] dArr = new double[]{Double.MAX_VALUE, -1.7976931348623157E308d, Double.MAX_VALUE, -1.7976931348623157E308d};
                                    for (int i2 = 0; i2 < length; i2++) {
                                        if (i3 == series[i2].getScaleNumber()) {
                                            dArr[0] = Math.min(dArr[0], series[i2].getMinX());
                                            dArr[1] = Math.max(dArr[1], series[i2].getMaxX());
                                            dArr[2] = Math.min(dArr[2], series[i2].getMinY());
                                            dArr[3] = Math.max(dArr[3], series[i2].getMaxY());
                                        }
                                    }
                                    // Each axis is padded on both sides by a fortieth of its span.
                                    // For example, X bounds of 0 and 80 give abs = 2, so the range
                                    // becomes -2 to 82.
                                    double abs = Math.abs(dArr[1] - dArr[0]) / 40.0d;
                                    double abs2 = Math.abs(dArr[3] - dArr[2]) / 40.0d;
                                    this.renderer.setRange(new double[]{dArr[0] - abs, dArr[1] + abs, dArr[2] - abs2, dArr[3] + abs2}, i3);
                                }
                            }
                        }
                    }
                    return null;
                }
                // Reached for any chart that is not an XYChart. The cast to RoundChart is not
                // checked first.
                DefaultRenderer renderer = ((RoundChart) this.chart).getRenderer();
                renderer.setScale(renderer.getOriginalScale());
                return null;
            default:
                // Remainders other than 1 are delegated to ChartBase.dispatch.
                return super.dispatch(index, args);
        }
    }

    public ChartAutoRange(AbstractChart abstractChart) {
        super(abstractChart);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAutoRange(i, args);
    }
}
