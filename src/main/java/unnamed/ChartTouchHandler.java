/*
 * Handles touch input for an achartengine chart view: the constructor takes the renderer from an
 * XY or round chart and creates pan and zoom helpers only when the renderer enables them. The
 * public methods all call handle, which picks a case from the remainder of the call code modulo a
 * runtime value. The touch case keeps the last positions of the first and second pointers in the
 * four float fields across events. One-pointer moves pan, two-pointer moves zoom, a down inside
 * the zoom rectangle triggers one of three view actions, and up events reset the tracked
 * positions. The other case clamps a zoom factor before applying it.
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

public class ChartTouchHandler implements TouchFilter {
  /**
   * Stays null when the renderer has zoom disabled; the zoom case checks for null before use.
   */
  public ZoomTool zoomHandler;

  /**
   * Created only when panning is enabled; the move branch calls it only after checking the same
   * renderer flag.
   */
  public PanHandler panHandler;

  public GraphicalView view;

  /**
   * The empty RectF from the constructor is replaced at once by the view's own zoom rectangle, so
   * down events are tested against the view's current bounds.
   */
  public RectF zoomRect;

  /**
   * Last position of the first pointer. After ACTION_POINTER_UP both coordinates are -1, which
   * makes later move events fall through until a new ACTION_DOWN stores a fresh position.
   */
  public float firstX;

  public float firstY;

  /**
   * Last position of the second pointer, used as the previous spread for the next two-finger move;
   * reset to 0 after a pan and on up events.
   */
  public float secondX;

  public float secondY;

  public DefaultRenderer renderer;

  public ChartTouchHandler(GraphicalView graphicalView, AbstractChart chart) {
    this.zoomRect = new RectF();
    this.view = graphicalView;
    this.zoomRect = graphicalView.getZoomRectangle();
    // The chart must be an XYChart or a RoundChart; any other AbstractChart subclass fails the
    // RoundChart cast with ClassCastException.
    if ((chart instanceof XYChart)) {
      this.renderer = ((XYChart) chart).getRenderer();
    } else {
      this.renderer = ((RoundChart) chart).getRenderer();
    }
    if (this.renderer.isPanEnabled()) {
      this.panHandler = new PanHandler(chart);
    }
    if (this.renderer.isZoomEnabled()) {
      this.zoomHandler = new ZoomTool(chart, true, 1.0F);
    }
  }

  private Object handle(int i, Object... os) {
    // The case is chosen by this remainder, not by the raw code, so the same case can be reached
    // from several call codes.
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        float scale = (float) os[0];
        int axis = (int) os[1];
        // The factor is clamped to [0.9, 1.1] and then must lie strictly inside that range. For
        // example 1.5 clamps to 1.1, fails "< 1.1" and causes no zoom, while 1.05 passes and is
        // applied to the given axis.
        float clamped = Math.min(Math.max(scale, .9F), 1.1F);
        if (zoomHandler != null && clamped > .9 && clamped < 1.1) {
          zoomHandler.setZoomScale(clamped);
          zoomHandler.zoomAxis(axis);
        }
        break;
      case 425:
        MotionEvent event = (MotionEvent) os[0];
        int action = event.getAction();
        if (renderer != null && action == MotionEvent.ACTION_MOVE) {
          // Requires a tracked first pointer; at the -1 state left by ACTION_POINTER_UP the event
          // is consumed only when clicks are disabled.
          if (firstX >= 0 || firstY >= 0) {
            float x, y;
            x = event.getX(0);
            y = event.getY(0);
            // The two-finger zoom needs a second pointer in this event, a tracked second position
            // and zoom enabled; otherwise the move can become a pan.
            if (event.getPointerCount() > 1 && (secondX >= 0 || secondY >= 0)
                    && renderer.isZoomEnabled()) {
              float x1, y1, dx, dy, previousDx, previousDy, firstSlope, secondSlope;
              x1 = event.getX(1);
              y1 = event.getY(1);
              // The zoom factor is the ratio of the current spread to the previous one on the
              // chosen axis. For example, fingers 100 px apart that move to 105 px give 1.05.
              dx = Math.abs(x - x1);
              dy = Math.abs(y - y1);
              previousDx = Math.abs(firstX - secondX);
              previousDy = Math.abs(firstY - secondY);
              // These slopes measure each pointer's own path since the last event. For example, a
              // move of 10 px across and 1 px down gives 0.1, which counts as horizontal. A move
              // with no x change divides by zero, giving Infinity, which counts as vertical.
              firstSlope = Math.abs(y - firstY)
                      / Math.abs(x - firstX);
              secondSlope = Math.abs(y1 - secondY)
                      / Math.abs(x1 - secondX);
              // both pointers moving mostly horizontally or mostly vertically pick a single axis
              if (firstSlope <= .25 && secondSlope <= .25)
                zoom(dx / previousDx, 1);
              else if (firstSlope >= 3.73 && secondSlope >= 3.73)
                zoom(dy / previousDy, 2);
              else zoom(Math.abs(x - firstX) >= Math
                                .abs(y - firstY) ? dx / previousDx
                                : dy / previousDy, 0);
              // Stores the second pointer so that the next move compares its spread with this one.
              secondX = x1;
              secondY = y1;
            } else if (renderer.isPanEnabled()) {
              // Pans by the first pointer's step from its stored position to the current one.
              panHandler.pan(firstX, firstY, x, y);
              secondX = 0;
              secondY = 0;
            }
            // Updated after both the zoom and the pan branches, so each move is measured from the
            // previous event.
            firstX = x;
            firstY = y;
            view.a();
            // A move with a tracked pointer is always consumed.
            return true;
          } else return !renderer.isClickEnabled();
        } else if (action == android.view.MotionEvent.ACTION_DOWN) {
          // The down position becomes the start point for the following moves and the hit point
          // for the zoom buttons.
          firstX = event.getX(0);
          firstY = event.getY(0);
          if (renderer != null && renderer.isZoomEnabled()
                  && zoomRect.contains(firstX, firstY)) {
            // the zoom rectangle is split into three buttons from left to right
            if (firstX < zoomRect.left + zoomRect.width() / 3) view.b();
            else if (firstX < zoomRect.left
                             + zoomRect.width() * 2 / 3) view.c();
            else view.d();
            return true;
          } else return !renderer.isClickEnabled();
        } else {
          if (action == android.view.MotionEvent.ACTION_UP
                  || action == android.view.MotionEvent.ACTION_POINTER_UP) {
            // ACTION_UP leaves all four positions at 0, which still passes the ">= 0" move check.
            // ACTION_POINTER_UP sets the first pointer to -1 so that moves are ignored until the
            // next down.
            firstX = 0;
            firstY = 0;
            secondX = 0;
            secondY = 0;
            if (action == android.view.MotionEvent.ACTION_POINTER_UP) {
              firstX = -1;
              firstY = -1;
            }
          }
          // Other events are consumed only when the renderer has clicks disabled, leaving clicks
          // to the view otherwise.
          return !renderer.isClickEnabled();
        }
      default:
        return null;
    }
    return null;
  }

  @Override
  public boolean consumesTouch(MotionEvent motionEvent) {
    // The Boolean from handle is unboxed here, so the case reached must return a value.
    return (boolean) handle(202611, motionEvent);
  }

  public final void zoom(float f, int i) {
    // The axis is 0 for a diagonal pinch, 1 for a horizontal pinch and 2 for a vertical pinch, as
    // chosen in the move branch.
    handle(23511, f, i);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
