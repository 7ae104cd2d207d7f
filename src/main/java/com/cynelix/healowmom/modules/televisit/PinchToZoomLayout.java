/*
 * Zooms and pans the child view by drawing it through one shared Matrix, which is handed to the
 * framework as a static child transformation. While the layout is enabled it listens to its own
 * touches: pinches scale the matrix between 1 and 4, and single-finger moves translate it. After
 * each change, refreshView pulls the translation back into range, using the size recorded in
 * onMeasure. Each scale change is reported to an optional listener.
 */
package com.cynelix.healowmom.modules.televisit;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

public class PinchToZoomLayout extends FrameLayout implements View.OnTouchListener {

    // constants
    public final int modeNone = 9;
    public final int modePan = 10;

    // this matrix and its values transform the child view
    public Matrix matrix;
    /**
     * Scratch buffer of nine floats that refreshView fills from the matrix to read its
     * translation.
     */
    public float[] matrixValues;

    public float scale = 1f;
    public final float maxScale = 4.0f;
    /**
     * Set from the correction that refreshView computes, and reset to 0 by resetZoom.
     */
    public float translateX;
    public float translateY;

    // The 3 states (events) which the user is trying to perform: 0 none, 1 drag, 2 zoom
    public int touchState=0;

    // these PointF objects are used to record the point(s) the user is touching
    public PointF lastTouch = new PointF();
    /**
     * Where the current gesture started, in view coordinates. lastTouch moves on with each pan
     * step.
     */
    public PointF downTouch = new PointF();

    public boolean pinchEnabled=false;

    public Context context;

    // layout size
    public int viewWidth;
    public int viewHeight;
    /**
     * Raw screen position of the last ACTION_DOWN, compared on ACTION_UP to tell a click from a
     * drag.
     */
    public int downRawX;
    public int downRawY;
    public long lastDownTime=0;
    public long lastUpTime=0;

    public ScaleChangeListener scaleChangeListener;
    public ScaleGestureDetector scaleDetector;

    public PinchToZoomLayout(Context context) {
        super(context);
        initView(context);
    }

    public PinchToZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Enabling and disabling both reset the zoom, so the content returns to scale 1 either way.
     */
    public void setPinchToZoomEnabled(boolean enabled) {
        this.pinchEnabled = enabled;
        if (this.pinchEnabled)
            this.setOnTouchListener(this);
        else
            this.setOnTouchListener(null);
        resetZoom();
    }

    public class PinchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // State 2 stops ACTION_MOVE from panning while two fingers are pinching.
            touchState = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float origScale = scale;
            scale *= scaleFactor;
            // The factor is recomputed so the matrix lands exactly on the limit. At scale 3, a
            // factor of 1.5 would give 4.5, so scale becomes 4 and the matrix is scaled by 4/3. At
            // scale 1.2, a factor of 0.5 gives scale 1 and a matrix factor of 1/1.2.
            if (scale > maxScale) {
                scale = maxScale;
                scaleFactor = maxScale / origScale;
            } else if (scale < 1f) {
                scale = 1f;
                scaleFactor = 1f / origScale;
            }
            // Because scale is clamped to at least 1 above, scaling pivots on the view centre.
            if (scale >= 1f)
                matrix.postScale(scaleFactor, scaleFactor, viewWidth / 2f, viewHeight / 2f);
            else
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            if (scaleChangeListener != null) {
                scaleChangeListener.onScaleChanged(scale);
            }
            // Corrects any translation that the scaling pushed outside the allowed range.
            refreshView();
            return true;
        }
    }

    public final void initView(Context context) {
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        // Needed so the framework calls getChildStaticTransformation when it draws children.
        this.setStaticTransformationsEnabled(true);
    }

    // moves the transformed content back inside the view bounds
    public void refreshView() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float fixTransX = centerOffset(transX, viewWidth, viewWidth * scale);
        float fixTransY = centerOffset(transY, viewHeight, viewHeight * scale);
        if (fixTransX >= 0) {
            translateX = fixTransX;
        }
        translateY = fixTransY;
        // Adds the correction on top of the current translation, which brings the offset back into
        // range.
        matrix.postTranslate(fixTransX, fixTransY);
    }

    public void resetZoom() {
        scale = 1f;
        // setScale replaces the whole matrix, so any pan is dropped along with the zoom.
        matrix.setScale(scale, scale);
        matrix.postTranslate(0, 0);
        translateX = 0f;
        translateY = 0f;
        if (getChildAt(0) != null) {
            getChildAt(0).invalidate();
        }
        invalidate();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChanged(scale);
        }
    }


    @Override
    public boolean getChildStaticTransformation(View child, Transformation t) {
        // The matrix is copied into the transformation on each child draw, and returning true
        // makes the framework apply it.
        t.getMatrix().set(matrix);
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Get our size from the measure spec
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only an unzoomed layout is reset on remeasure, so any scale above 1 is kept.
        // For example 1.8 and 2.0 are both kept.
        if (scale == 1f) {
            resetZoom();
        }
    }

    /**
     * For example, a 1000 px view at scale 1 has content of 1000 px, so every drag delta becomes
     * 0.
     */
    public float clampOffset(float delta, float viewDimension, float imageDimension) {
        // no panning while the content fits into the view
        return imageDimension <= viewDimension ? 0 : delta;
    }

    /**
     * Returns the shift needed to bring an offset into range, not the new offset. A 1000 px view
     * at scale 2 has 2000 px of content, so the allowed range is -1000 to 0. An offset of 100 then
     * gives -100, an offset of -1200 gives 200, and an offset of -400 gives 0.
     */
    public float centerOffset(float curOffset, float viewDimension, float imageDimension) {
        float trans = 0;
        float minOffset;
        float maxOffset;
        if (imageDimension <= viewDimension) {
            minOffset = 0;
            maxOffset = viewDimension - imageDimension;
        } else {
            minOffset = viewDimension - imageDimension;
            maxOffset = 0;
        }
        if (curOffset < minOffset) {
            trans = -curOffset + minOffset;
        } else if (curOffset > maxOffset) {
            trans = -curOffset + maxOffset;
        }
        return trans;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // handle scaling
        scaleDetector.onTouchEvent(ev);
        // cur is in view coordinates and is used for panning. The raw screen coordinates serve
        // only the click test.
        PointF cur = new PointF(ev.getX(), ev.getY());
        int currentDownRawX = (int) ev.getRawX();
        int currentDownRawY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The down time and the raw position feed the click test in ACTION_UP.
                lastDownTime = System.currentTimeMillis();
                downRawX = currentDownRawX;
                downRawY = currentDownRawY;
                lastTouch.set(cur);
                downTouch.set(lastTouch);
                touchState = 1;
                break;
            }
            case MotionEvent.ACTION_UP: {
                int xDiff = currentDownRawX - downRawX;
                int yDiff = currentDownRawY - downRawY;
                // a short tap that barely moved counts as a click
                if (Math.abs(xDiff) < 10 && Math.abs(yDiff) < 10
                        && (lastUpTime = System.currentTimeMillis()) - lastDownTime < 300) {
                    // Returning false skips the invalidate calls below and leaves the event
                    // unconsumed.
                    performClick();
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Lifting one finger ends the pinch without starting a pan, and panning resumes
                // only after the next ACTION_DOWN.
                touchState = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touchState == 1) {
                    // pan the content
                    float xDiff = cur.x - lastTouch.x;
                    float yDiff = cur.y - lastTouch.y;
                    xDiff = clampOffset(xDiff, viewWidth, viewWidth*scale);
                    yDiff = clampOffset(yDiff, viewHeight, viewHeight*scale);
                    matrix.postTranslate(xDiff, yDiff);
                    refreshView();
                    lastTouch.set(cur.x, cur.y);
                }
                break;
            }
        }
        // Invalidating both the child and the layout makes the next draw pick up the changed
        // matrix.
        if (getChildAt(0) != null) {
            getChildAt(0).invalidate();
        }
        invalidate();
        // Consumes every event except the click case, so the rest of the gesture keeps arriving.
        return true;
    }

    /**
     * Called with the new scale after each pinch step and after each reset, which always reports
     * 1.
     */
    public interface ScaleChangeListener {
        void onScaleChanged(float scale);
    }

    public void setScaleChangeListener(ScaleChangeListener scaleChangeListener) {
        this.scaleChangeListener = scaleChangeListener;
    }
}
