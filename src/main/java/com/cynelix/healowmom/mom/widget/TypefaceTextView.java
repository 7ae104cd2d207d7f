package com.cynelix.healowmom.mom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import unnamed.TypefaceCache;

/**
 * Text view, capable of applying custom typefaces on the text it
 * contains. The typeface style is read as an integer from the first
 * attribute of its styleable.
 * 
 */
public class TypefaceTextView extends TextView {

	public TypefaceTextView(Context context) {
		super(context);
		applyTypeface(context, null, 0);
	}

	public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyTypeface(context, attrs, defStyle);

	}

	public TypefaceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTypeface(context, attrs, 0);

	}

	public final void applyTypeface(Context context, AttributeSet attrs,
			int defStyle) {
		// avoids IDE crashing (preview issue)
		if (isInEditMode())
			return;

		// Style 3 is used when there are no attributes or the attribute is unset.
		int typefaceStyle = 3; // default typeface style
		if (attrs != null) {
			TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
					R.styleable.TypefaceTextView, defStyle, 0);
			typefaceStyle = styledAttrs.getInt(0, 3);
			// The array goes back to a shared pool and must not be read after this.
			styledAttrs.recycle();
		}

		// Bold and italic are taken from the typeface the super constructor set up, so the XML
		// text style carries over to the loaded typeface.
		final Typeface oldTypeface = getTypeface();
		final boolean hasBold = oldTypeface != null && oldTypeface.isBold();
		final boolean hasItalic = oldTypeface != null && oldTypeface.isItalic();

		setTypeface(TypefaceCache.loadTypeface(context.getAssets(),
				typefaceStyle, hasBold, hasItalic));
	}
}
