/*
 * Builds an achartengine bar chart view behind one integer-keyed static entry point. Each call
 * reduces its id modulo a value mixed with FastRandomSource.seed(), and the resulting case picks
 * the work. One case throws IllegalArgumentException unless the dataset and renderer are both
 * non-null and have equal series counts. Another case unpacks a Context, dataset, renderer and
 * BarChart.Type, re-enters this method with the dataset and renderer, and then wraps a new
 * BarChart in a GraphicalView. Any other case returns null.
 */
package unnamed;

import android.content.Context;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartViewFactory {

    // Case 1 validates the dataset against the renderer; case 2 builds a bar chart view.
    public static Object createChartView(int id, Object... args) {
        GraphicalView view = null;
        // The divisor is 0xdfb3eda4 XORed with the runtime seed, so which case an id selects is
        // settled only at run time; Java's % keeps the sign of id.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                {
                    XYMultipleSeriesDataset dataSet = (XYMultipleSeriesDataset) args[0];
                    // A null renderer casts without error, but a non-null DefaultRenderer that is
                    // not an XYMultipleSeriesRenderer throws ClassCastException before the check
                    // below runs.
                    DefaultRenderer renderer = (XYMultipleSeriesRenderer) args[1];
                    if (dataSet != null && renderer != null
                            && dataSet.getSeriesCount() == renderer.getSeriesRendererCount()) {
                        // Matching series counts leave view null, so this case returns null to its
                        // caller.
                        break;
                    }
                    // The exception message is rebuilt character by character, each code point
                    // shifted down by twice this seed-derived short plus its position, through the
                    // Codec chosen for that character.
                    short s = (short) (SlotStore.seed() ^ 0xffffcc32);
                    int[] chars = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        Codec codec = Codec.select(ch);
                        chars[index] = codec.encode(codec.decode(ch) - (s + s + index));
                        index++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, index));
                }
            case 2:
                {
                    Context c = (Context) args[0];
                    XYMultipleSeriesDataset dataSet = (XYMultipleSeriesDataset) args[1];
                    XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) args[2];
                    BarChart.Type type = (BarChart.Type) args[3];
                    // Re-enters this method with the dataset and renderer before the chart is
                    // built; its return value is ignored, so only an exception from the case it
                    // reaches changes this path.
                    createChartView(15325, dataSet, renderer);
                    BarChart chart = new BarChart(dataSet, renderer, type);
                    view = new GraphicalView(c, chart);
                    break;
                }
            default:
                return null;
        }
        return view;
    }
}
