// Stand-in for the chart library's GraphicalView (org.achartengine 1.2.0 is not served): the view that
// paints a chart over its whole area.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import org.achartengine.chart.AbstractChart;

public class GraphicalView extends View {
    private final AbstractChart mChart;
    private final Rect mRect = new Rect();
    private final Paint mPaint = new Paint();

    public GraphicalView(Context context, AbstractChart chart) {
        super(context);
        mChart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(mRect);
        mChart.draw(canvas, mRect.left, mRect.top, mRect.width(), mRect.height(), mPaint);
    }
}
