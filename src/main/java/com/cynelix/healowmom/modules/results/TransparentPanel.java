/*
 * Draws a rounded-rectangle background behind a LinearLayout's children. A filled inner paint and
 * a stroked border paint share one rectangle, and the children are drawn over both. Both paints
 * start fully transparent, so nothing shows until callers replace them through the setters. Each
 * public method routes into one dispatch switch keyed by a reduced method id.
 */
package com.cynelix.healowmom.modules.results;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.integrity.SeedSource;

public class TransparentPanel extends LinearLayout {
    public Paint innerPaint, borderPaint;

    private Object dispatch(int methodId, Object... v) {
        Object result = null;
        int p = methodId % (0x5eca1f1a ^ SeedSource.value());
        switch (p) {
        case 1:
            // initPaints

            innerPaint = new Paint();
            // ARGB(0,0,0,0) has alpha 0, so the default fill is invisible.
            innerPaint.setARGB(0, 0, 0, 0);
            innerPaint.setAntiAlias(true);

            borderPaint = new Paint();
            borderPaint.setARGB(0, 0, 0, 0);
            borderPaint.setAntiAlias(true);

            // The stroke style with width 2 makes the border an outline rather than a second fill.
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2);
            break;

        case 3:
            // setInnerPaint

            innerPaint = (Paint) v[0];
            break;
        case 2:
            // setBorderPaint

            borderPaint = (Paint) v[0];
            break;
        case 6:
            // dispatchDraw

            Canvas canvas = (Canvas) v[0];

            // The rectangle spans the measured size with 5-pixel corner radii; a 200x80 panel
            // gives the rectangle (0,0)-(200,80).
            RectF rectF = new RectF();
            rectF.set(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
            final float rx = 5;
            final float ry = 5;
            canvas.drawRoundRect(rectF, rx, ry, innerPaint);
            canvas.drawRoundRect(rectF, rx, ry, borderPaint);

            // The children are drawn last, so they sit above the fill and the border.
            super.dispatchDraw(canvas);
        }
        return result;
    }

    public TransparentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TransparentPanel(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Declared final so a subclass cannot override a method that the constructors call before the
     * subclass is initialised.
     */
    public final void initPaints() {
        dispatch(230399, new Object[0]);
    }

    public void setInnerPaint(Paint innerPaint) {
        dispatch(86990, innerPaint);
    }

    public void setBorderPaint(Paint borderPaint) {
        dispatch(124605, borderPaint);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
      dispatch(206894, canvas);
    }

    public Object dispatchCall(int methodID, Object... params) {
        return dispatch(methodID, params);
    }

}
