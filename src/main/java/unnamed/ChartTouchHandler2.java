/*
 * Decides whether a chart view takes a touch event, and drives zoom and pan on it. The constructor
 * takes the renderer from the chart, whether it is an XYChart or a RoundChart, and creates a
 * ChartPanner only if panning is enabled at that moment. consumesTouch sends each event into
 * handle. handle keeps the last touch point in lastX and lastY between events, so each move can
 * pan from the previous point to the new one.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.achartengine.GraphicalView;
import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.DefaultRenderer;

import app.integrity.Entropy;

public class ChartTouchHandler2 implements TouchFilter {
    public GraphicalView chartView;
    public float lastX;
    public float lastY;
    public DefaultRenderer renderer;
    public ChartPanner panner = null;
    public RectF zoomBounds = new RectF();

    public ChartTouchHandler2(GraphicalView graphicalView, AbstractChart abstractChart) {
        this.chartView = graphicalView;
        this.zoomBounds = graphicalView.getZoomRectangle();
        if (abstractChart instanceof XYChart) {
            this.renderer = ((XYChart) abstractChart).getRenderer();
        } else {
            // Any chart that is not an XYChart is cast to RoundChart, so another AbstractChart
            // subclass throws ClassCastException here.
            this.renderer = ((RoundChart) abstractChart).getRenderer();
        }
        if (this.renderer.isPanEnabled()) {
            this.panner = new ChartPanner(abstractChart);
        }
    }

    @Override
    public boolean consumesTouch(MotionEvent motionEvent) {
        // The result is unboxed. If the id does not reduce to case 425, handle returns null and
        // this line throws NullPointerException.
        return ((Boolean) handle(139134, motionEvent)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 425:
                MotionEvent motionEvent = (MotionEvent) os[0];
                int action = motionEvent.getAction();
                // z is the returned flag. It stays true unless a branch finds clicks enabled on
                // the renderer and clears it.
                boolean z = true;
                // Action 2 is MotionEvent.ACTION_MOVE, 0 is ACTION_DOWN and 1 is ACTION_UP. Only a
                // move with a renderer skips this branch and goes on to panning.
                if (this.renderer == null || action != 2) {
                    if (action == 0) {
                        this.lastX = motionEvent.getX();
                        this.lastY = motionEvent.getY();
                        if (this.renderer == null || !this.renderer.isZoomEnabled() || !this.zoomBounds.contains(this.lastX, this.lastY)) {
                            if (this.renderer.isClickEnabled()) {
                                z = false;
                            }
                        } else if (this.lastX < this.zoomBounds.left + (this.zoomBounds.width() / 3.0f)) {
                            this.chartView.b();
                        } else if (this.lastX < this.zoomBounds.left + (this.zoomBounds.width() * 2.0f / 3.0f)) {
                            this.chartView.c();
                        } else {
                            this.chartView.d();
                        }
                    } else if (action == 1) {
                        this.lastX = 0.0f;
                        this.lastY = 0.0f;
                        if (this.renderer.isClickEnabled()) {
                            z = false;
                        }
                    } else {
                        if (this.renderer.isClickEnabled()) {
                            z = false;
                        }
                    }
                } else if (this.lastX < 0.0f && this.lastY < 0.0f) {
                    if (this.renderer.isClickEnabled()) {
                        z = false;
                    }
                } else {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    if (this.renderer.isPanEnabled()) {
                        // The pan runs from the previous point to the current one. The current
                        // point is then stored, so the next move continues from here.
                        this.panner.pan(this.lastX, this.lastY, x, y);
                    }
                    this.lastX = x;
                    this.lastY = y;
                    this.chartView.a();
                }
                return Boolean.valueOf(z);
            default:
                return null;
        }
    }
}
