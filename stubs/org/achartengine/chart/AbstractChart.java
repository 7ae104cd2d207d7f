// Stand-in for the chart library's AbstractChart (org.achartengine 1.2.0 is not served): a chart that
// paints itself into a rectangle of a canvas.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import org.achartengine.renderer.DefaultRenderer;

public abstract class AbstractChart {

    public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);

    protected void drawBackground(DefaultRenderer renderer, Canvas canvas, int x, int y, int width, int height,
                                  Paint paint) {
        if (renderer.isApplyBackgroundColor()) {
            paint.setColor(renderer.getBackgroundColor());
            paint.setStyle(Style.FILL);
            canvas.drawRect(x, y, x + width, y + height, paint);
        }
    }
}
