/*
 * Radio button that hides the standard indicator and draws the same drawable horizontally centered
 * after the normal drawing. It honours bottom or center vertical gravity and places the indicator
 * at the top otherwise.
 */
package com.cynelix.healowmom.views;

import com.cynelix.healowmom.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;


/**
 * A radio button that draws its indicator horizontally centered.
 */
public class RadioButtonCenter  extends AppCompatRadioButton {

    public Drawable indicatorDrawable;

    public RadioButtonCenter(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The drawable at index 0 of the CompoundButton styleable is kept for onDraw. The
        // transparent button drawable stops the base class drawing an indicator of its own.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);
        indicatorDrawable = ta.getDrawable(0);
        this.setButtonDrawable(android.R.color.transparent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (indicatorDrawable != null) {
            // Copying the view's drawable state lets the indicator show checked, pressed and
            // enabled states.
            indicatorDrawable.setState(getDrawableState());
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int topOffset = 0;
            final int indicatorHeight = indicatorDrawable.getIntrinsicHeight();
            if (gravity == Gravity.BOTTOM)
                topOffset =  getHeight() - indicatorHeight ;
            else if (gravity == Gravity.CENTER_VERTICAL) {
                topOffset = (getHeight() - indicatorHeight)/2 ;
            }
            final int indicatoWidth = indicatorDrawable.getIntrinsicWidth() ;
            // For example, width 120 with indicator width 40 gives left 40. An indicator wider
            // than the view gets a negative offset and overflows equally on both sides.
            final int leftOffset = (getWidth() - indicatoWidth)/2;

            indicatorDrawable.setBounds(
                    leftOffset,
                   topOffset,
                    leftOffset + indicatoWidth,
                     indicatorHeight + topOffset);

            indicatorDrawable.draw(canvas);
        }
    }


}
