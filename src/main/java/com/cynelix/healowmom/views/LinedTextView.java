/*
 * Text view that draws a horizontal rule under each line of text in the app text color. It works
 * like LinedEditText, but with fixed overhangs and the default stroke width.
 */
package com.cynelix.healowmom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.DroidSansTextView;

public class LinedTextView extends DroidSansTextView {
    public Rect textBounds = new Rect();
    public Paint linePaint;

    public LinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setColor(getResources().getColor(
                R.color.healow_mom_text_color));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Rules fill the view height even for short text. For example, height 300 with line height
        // 60 gives 5, and 7 text lines give 7.
        int i = getHeight() / getLineHeight();
        if (getLineCount() > i)
            i = getLineCount();
        Rect localRect = this.textBounds;
        Paint localPaint = this.linePaint;
        int j = getLineBounds(0, localRect);
        for (int k = 0; k < i; k++) {
            int m = j + 1;
            // Each rule overhangs the text bounds by 50 pixels on the left and 15 on the right,
            // whatever the padding.
            canvas.drawLine(localRect.left - 50, m, localRect.right + 15, m,
                    localPaint);
            j += getLineHeight();
        }
        super.onDraw(canvas);
    }
}
