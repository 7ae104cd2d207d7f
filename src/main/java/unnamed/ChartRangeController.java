/*
 * Keeps the per-scale axis ranges of an achartengine chart's renderer in step with the chart. The
 * constructor keeps the renderer only when the chart is an XYChart. The public range methods all
 * use that renderer through one keyed dispatcher, so with any other chart type the renderer is
 * null and these calls throw NullPointerException. getAxisRange returns an array; each of the
 * other methods returns null.
 */
package unnamed;

import static app.integrity.Entropy.lazyHash;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public abstract class ChartRangeController {

    public AbstractChart chart;
    /**
     * This is null unless the chart passed to the constructor is an XYChart.
     */
    public XYMultipleSeriesRenderer renderer;

    public ChartRangeController(AbstractChart chart) {
        this.chart = chart;
        if (chart instanceof XYChart) {
            renderer = ((XYChart) chart).getRenderer();
        }
    }

    private Object rangeDispatch(int i, Object... args) {
      double[] data = null;
      switch (i % (0x5eca1f1a ^ lazyHash())) {
        case 5:
           // The range layout is [xMin, xMax, yMin, yMax], and it is changed in place for the
           // caller.
           double[] range = (double[]) args[0];
           int scale = (Integer) args[1];
           AbstractChart chart = this.chart;
           if (chart instanceof XYChart) {
             // Only bounds that have not been set explicitly are filled. For example, if min X was
             // set but max X was not, range[0] keeps the caller's value, while range[1] and the
             // renderer's max X both become calcRange[1].
             double[] calcRange = ((XYChart) chart).getCalcRange(scale);
             // A null calculated range leaves both the array and the renderer unchanged.
             if (calcRange != null) {
                if (!renderer.isMinXSet(scale)) {
                   range[0] = calcRange[0];
                   renderer.setXAxisMin(range[0], scale);
                }
                if (!renderer.isMaxXSet(scale)) {
                   range[1] = calcRange[1];
                   renderer.setXAxisMax(range[1], scale);
                }
                if (!renderer.isMinYSet(scale)) {
                   range[2] = calcRange[2];
                   renderer.setYAxisMin(range[2], scale);
                }
                if (!renderer.isMaxYSet(scale)) {
                    range[3] = calcRange[3];
                    renderer.setYAxisMax(range[3], scale);
                }
             }
           }
           break;
        case 6:
           int scale4 = (Integer) args[0];
           // The order matches the range layout used when applying the calculated range.
           data = new double[] { renderer.getXAxisMin(scale4), renderer.getXAxisMax(scale4), 
                   renderer.getYAxisMin(scale4), renderer.getYAxisMax(scale4)};
           break;
        case 7:
           double xMin = (Double) args[0];
           double xMax = (Double) args[1];
           int scale2 = (Integer) args[2];
           renderer.setXAxisMin(xMin, scale2);
           renderer.setXAxisMax(xMax, scale2);
           break;
        case 8:
           double yMin = (Double) args[0];
           double yMax = (Double) args[1];
           int scale3 = (Integer) args[2];
           renderer.setYAxisMin(yMin, scale3);
           renderer.setYAxisMax(yMax, scale3);
           break;
      }
      return data;
    }

    public void applyCalcRange(double[] range, int scale) {
      rangeDispatch(54078, range, scale);
    }

    public double[] getAxisRange(int scale) {
      return (double[]) rangeDispatch(230404, scale);
    }

    public void setXRange(double xMin, double xMax, int scale) {
      rangeDispatch(134014, xMin, xMax, scale);
    }

    public void setYRange(double yMin, double yMax, int scale) {
      rangeDispatch(25869, yMin, yMax, scale);
    }

    public Object dispatch(int i, Object... args) {
    return rangeDispatch(i, args);
  }

   }
