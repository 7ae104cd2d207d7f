// Stand-in for the chart library's RangeBarChart (org.achartengine 1.2.0 is not served): the bar chart type
// the range charts derive from, with only the members its subclass in the app calls.
package org.achartengine.chart;

public class RangeBarChart extends BarChart {

    RangeBarChart(Type type) {
        super(type);
    }

    /** Operations a subclass routes by number and does not handle itself: none is known here. */
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
