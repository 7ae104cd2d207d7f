/*
 * Edit text that draws a horizontal rule under each text line. The rule color comes from the
 * LinedEditText styleable, with the app text color as fallback. The rules are drawn before
 * super.onDraw, so text is painted over them.
 */
package com.cynelix.healowmom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.font.DroidSansEditTextView;


public class LinedEditText extends DroidSansEditTextView {
    public Rect textBounds = new Rect();
    public Paint linePaint;

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(2);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.LinedEditText);
        // If the layout does not set the attribute at index 0, the app text color is used.
        int localColor = a.getColor(0,
                getResources().getColor(R.color.healow_mom_text_color));
        a.recycle();
        linePaint.setColor(localColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws the larger of the lines that fit and the lines of text. For example, height 400
        // with line height 50 gives 8 rules, but 12 text lines give 12.
        int i = getHeight() / getLineHeight();
        if (getLineCount() > i)
            i = getLineCount();
        Rect localRect = this.textBounds;
        Paint localPaint = this.linePaint;
        // getLineBounds returns the first baseline, so each rule sits one pixel below a baseline
        // and moves down one line height per pass.
        int j = getLineBounds(0, localRect);
        int k = getPaddingLeft();
        for (int m = 0; m < i; m++) {
            int n = j + 1;
            // Starting at left minus the left padding extends each rule into the padding.
            canvas.drawLine(localRect.left - k, n, localRect.right, n,
                    localPaint);
            j += getLineHeight();
        }
        super.onDraw(canvas);
    }
}
