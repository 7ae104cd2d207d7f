// Stand-in for the chart library's XYSeries (org.achartengine 1.2.0 is not served): a titled list of
// x/y values with text annotations, with only the members the app's charts call.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    private final String mTitle;
    private final List<Double> mX = new ArrayList<>();
    private final List<Double> mY = new ArrayList<>();
    private final List<String> mAnnotations = new ArrayList<>();
    private final List<double[]> mAnnotationPoints = new ArrayList<>();

    public XYSeries(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public synchronized void add(double x, double y) {
        mX.add(x);
        mY.add(y);
    }

    public synchronized void addAnnotation(String annotation, double x, double y) {
        mAnnotations.add(annotation);
        mAnnotationPoints.add(new double[] {x, y});
    }

    public synchronized int getItemCount() {
        return mX.size();
    }

    public synchronized double getX(int index) {
        return mX.get(index);
    }

    public synchronized double getY(int index) {
        return mY.get(index);
    }

    public synchronized int getAnnotationCount() {
        return mAnnotations.size();
    }

    public synchronized String getAnnotationAt(int index) {
        return mAnnotations.get(index);
    }

    public synchronized double getAnnotationX(int index) {
        return mAnnotationPoints.get(index)[0];
    }

    public synchronized double getAnnotationY(int index) {
        return mAnnotationPoints.get(index)[1];
    }
}
