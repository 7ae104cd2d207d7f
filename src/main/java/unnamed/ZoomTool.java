/*
 * Zooms a chart in or out by zoomScale and notifies registered listeners. For an XYChart, zoomAxis
 * scales each scale's visible range around its centre, clamped to the renderer's zoom-in limits.
 * For a round chart it changes the renderer's scale instead. In both cases it then calls
 * notifyZoom with the direction and factor. Every public method passes a fixed code to route, and
 * the listener loops hold the object's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.DefaultRenderer;

import app.integrity.Entropy;

public class ZoomTool extends ChartRangeController {
    /**
     * Iterated under synchronized(this); code that changes the list should hold the same lock, or
     * a change during a loop can throw ConcurrentModificationException.
     */
    public List<SearchCallback> listeners;
    /**
     * Set only while handling scale 0, then reused for every later scale in the same zoom.
     */
    public boolean atLimitX;
    public boolean atLimitY;
    public boolean zoomIn;
    public float zoomScale;

    public ZoomTool(AbstractChart chart, boolean zoomIn, float zoomScale) {
        super(chart);
        this.listeners = new ArrayList<SearchCallback>();
        this.atLimitX = false;
        this.atLimitY = false;
        this.zoomIn = zoomIn;
        // Goes through route like the other public methods instead of assigning the field
        // directly.
        this.setZoomScale(zoomScale);
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int code, Object... args) {
        int index = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1: {
                // Orientation 1 affects only X, 2 only Y and 0 both, as the conditions below test.
                int orientation = (Integer) args[0];
                if (this.chart instanceof XYChart) {
                    int scalesCount = this.renderer.getScalesCount();
                    for (int i = 0; i < scalesCount; i++) {
                        // The range is read as {minX, maxX, minY, maxY}, matching the indexes used
                        // for the centres and spans.
                        final double[] calcRange = this.getAxisRange(i);
                        this.applyCalcRange(calcRange, i);
                        final double[] zoomLimits = this.renderer.getZoomLimits();
                        final double centerX = (calcRange[0] + calcRange[1]) / 2.0;
                        final double centerY = (calcRange[2] + calcRange[3]) / 2.0;
                        double rangeX = calcRange[1] - calcRange[0];
                        double rangeY = calcRange[3] - calcRange[2];
                        final double minX = centerX - rangeX / 2.0;
                        final double maxX = centerX + rangeX / 2.0;
                        final double minY = centerY - rangeY / 2.0;
                        final double maxY = centerY + rangeY / 2.0;
                        if (i == 0) {
                            double[] array = zoomLimits;
                            // Touching or passing either edge of the zoom limits counts as being
                            // at the limit; with no limits set, both flags are false.
                            this.atLimitX = (array != null && (minX <= array[0] || maxX >= array[1]));
                            array = zoomLimits;
                            this.atLimitY = (array != null && (minY <= array[2] || maxY >= array[3]));
                        }
                        double limitX;
                        double limitY;
                        if (this.zoomIn) {
                            // Zooming in divides the span, so zoomScale 2 halves it; at the X
                            // limit this is still done unless zoomScale is below 1, which would
                            // widen the span.
                            if (this.renderer.isZoomXEnabled() && (orientation == 1 || orientation == 0) && (!this.atLimitX || !(this.zoomScale < 1.0f))) {
                                rangeX /= this.zoomScale;
                            }
                            if (this.renderer.isZoomYEnabled() && (orientation == 2 || orientation == 0) && (!this.atLimitY || !(this.zoomScale < 1.0f))) {
                                rangeY /= this.zoomScale;
                            }
                        } else {
                            // Zooming out multiplies the span and is skipped entirely once the
                            // axis is at its limit.
                            if (this.renderer.isZoomXEnabled() && !this.atLimitX && (orientation == 1 || orientation == 0)) {
                                rangeX *= this.zoomScale;
                            }
                            if (this.renderer.isZoomYEnabled() && !this.atLimitY && (orientation == 2 || orientation == 0)) {
                                rangeY *= this.zoomScale;
                            }
                        }
                        if (zoomLimits != null) {
                            // The minimum span is the renderer's zoom-in limit, capped by the
                            // width of the zoom limits when they exist.
                            limitX = Math.min(this.renderer.getZoomInLimitX(), zoomLimits[1] - zoomLimits[0]);
                            limitY = Math.min(this.renderer.getZoomInLimitY(), zoomLimits[3] - zoomLimits[2]);
                        } else {
                            limitX = this.renderer.getZoomInLimitX();
                            limitY = this.renderer.getZoomInLimitY();
                        }
                        // Example: an X range of 0..10 zoomed in with zoomScale 2 gives centre 5
                        // and span 5, so 2.5..7.5 if limitX is at most 5; with limitX 8 the span
                        // becomes 8 and the range 1..9.
                        final double newRangeX = Math.max(rangeX, limitX);
                        final double newRangeY = Math.max(rangeY, limitY);
                        if (this.renderer.isZoomXEnabled() && (orientation == 1 || orientation == 0)) {
                            this.setXRange(centerX - newRangeX / 2.0, centerX + newRangeX / 2.0, i);
                        }
                        if (this.renderer.isZoomYEnabled() && (orientation == 2 || orientation == 0)) {
                            this.setYRange(centerY - newRangeY / 2.0, centerY + newRangeY / 2.0, i);
                        }
                    }
                }
                else {
                    // Any chart that is not an XYChart is cast to RoundChart; another type throws
                    // ClassCastException.
                    final DefaultRenderer renderer = ((RoundChart)this.chart).getRenderer();
                    if (this.zoomIn) {
                        // Example: scale 1 with zoomScale 1.5 becomes 1.5 when zooming in and
                        // about 0.667 when zooming out.
                        renderer.setScale(renderer.getScale() * this.zoomScale);
                    }
                    else {
                        renderer.setScale(renderer.getScale() / this.zoomScale);
                    }
                }
                // Listeners are told once per zoom call, after every scale has been updated.
                this.notifyZoom(new ToggleState(this.zoomIn, this.zoomScale));
                break;
            }
            case 2: {
                final ToggleState toggleState = (ToggleState) args[0];
                synchronized (this) {
                    for (SearchCallback listener : this.listeners) {
                        listener.setListener(toggleState);
                    }
                }
                break;
            }
            case 3:
                synchronized (this) {
                    for (SearchCallback listener : this.listeners) {
                        listener.onStart();
                    }
                }
                break;
            case 4:
                // The Float is unboxed here; a null argument throws NullPointerException.
                this.zoomScale = (Float) args[0];
                break;
            default:
                // Unmatched codes go to ChartRangeController.dispatch with the reduced index.
                return super.dispatch(index, args);
        }
        return null;
    }

    public void zoomAxis(int orientation) {
        route(112849, orientation);
    }

    public final void notifyZoom(final ToggleState toggleState) {
        route(110499, toggleState);
    }

    public void dispatchEnd() {
        route(183381);
    }

    public void setZoomScale(float zoomScale) {
        route(9408, zoomScale);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
