package unnamed;

import java.util.List;

/**
 * The range a chart's value axis has to show: the largest of the values plotted on it (0 when there
 * are none).
 */
public class AxisRange {
    public final double maxValue;

    public AxisRange(List<Double> values) {
        double max = 0;
        for (Double value : values) {
            if (value != null && value > max) {
                max = value;
            }
        }
        maxValue = max;
    }
}
