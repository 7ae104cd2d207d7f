/*
 * Button-style text view that adds nothing to TypefaceTextView; its three constructors pass their
 * arguments straight through so it can be built in code or inflated from layouts.
 */
package com.cynelix.healowmom.utilities;

import android.content.Context;
import android.util.AttributeSet;

import com.cynelix.healowmom.mom.widget.TypefaceTextView;

public class PrimaryButton extends TypefaceTextView {
    public PrimaryButton(Context context) {
        super(context);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
