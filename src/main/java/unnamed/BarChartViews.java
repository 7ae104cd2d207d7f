/*
 * Creates achartengine bar chart views. The dataset and renderer must be non-null and have as many
 * series renderers as series. createBarChartView runs that check through validateSeries and then
 * wraps a BarChart of the given type in a GraphicalView for the context. Both public methods enter
 * the static dispatchChart router with a selector, so a failed check throws
 * IllegalArgumentException before any chart object exists.
 */
package unnamed;

import android.content.Context;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public class BarChartViews {
    public static final GraphicalView createBarChartView(Context context, XYMultipleSeriesDataset xYMultipleSeriesDataset, XYMultipleSeriesRenderer xYMultipleSeriesRenderer, BarChart.Type type) {
        // The view is the router's return value cast back; it is null whenever the selector
        // reaches no case.
        return (GraphicalView) dispatchChart(16459, context, xYMultipleSeriesDataset, xYMultipleSeriesRenderer, type);
    }

    public static void validateSeries(XYMultipleSeriesDataset xYMultipleSeriesDataset, XYMultipleSeriesRenderer xYMultipleSeriesRenderer) {
        dispatchChart(173975, xYMultipleSeriesDataset, xYMultipleSeriesRenderer);
    }

    public static Object dispatchChart(int i, Object... objArr) {
        GraphicalView chartView;
        // The selector is reduced modulo a value from Entropy.lazyHash; an unmatched remainder
        // returns null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                XYMultipleSeriesDataset xYMultipleSeriesDataset = (XYMultipleSeriesDataset) objArr[0];
                DefaultRenderer xYMultipleSeriesRenderer = (XYMultipleSeriesRenderer) objArr[1];
                // Every series needs its own renderer
                if (xYMultipleSeriesDataset == null || xYMultipleSeriesRenderer == null || xYMultipleSeriesDataset.getSeriesCount() != xYMultipleSeriesRenderer.getSeriesRendererCount()) {
                    // A null dataset or renderer fails the same way as a count mismatch, such as 3
                    // series with 2 renderers. The exception message is built in the loop below by
                    // shifting each character up by both seed values plus its position.
                    short nextInt = (short) (SeedStore.nextInt() ^ 0xaae);
                    short nextInt2 = (short) (SeedStore.nextInt() ^ 0xea8);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    while (charCursor.hasNext()) {
                        int c = charCursor.nextChar();
                        CodeStrategy decode = CodeStrategy.strategyFor(c);
                        iArr[i2] = decode.encode(nextInt + i2 + decode.decode(c) + nextInt2);
                        i2++;
                    }
                    String message = new String(iArr, 0, i2);
                    throw new IllegalArgumentException(message);
                }
                return null;
            case 2:
                Context context = (Context) objArr[0];
                XYMultipleSeriesDataset xYMultipleSeriesDataset2 = (XYMultipleSeriesDataset) objArr[1];
                XYMultipleSeriesRenderer xYMultipleSeriesRenderer2 = (XYMultipleSeriesRenderer) objArr[2];
                BarChart.Type type = (BarChart.Type) objArr[3];
                // The check runs first, so bad input throws before a BarChart or GraphicalView is
                // built.
                validateSeries(xYMultipleSeriesDataset2, xYMultipleSeriesRenderer2);
                BarChart barChart = new BarChart(xYMultipleSeriesDataset2, xYMultipleSeriesRenderer2, type);
                chartView = new GraphicalView(context, barChart);
                break;
            default:
                chartView = null;
                break;
        }
        return chartView;
    }
}
