package com.astuetz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.TypefaceCache;

import app.integrity.Entropy;

public class DefaultPagerSlidingTabStrip extends PagerSlidingTabStrip {

	public DefaultPagerSlidingTabStrip(Context context) {
		super(context);
	}

	public DefaultPagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DefaultPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// routes a call by its code modulo a key computed at runtime
	private Object dispatch(int i, Object... objects) {
		int code = i % (0x5eca1f1a ^ Entropy.value());
		switch (code) {
		case 1:
			int resId = (Integer) objects[0];
			boolean italic = (Boolean) objects[1];
			boolean bold = (Boolean) objects[2];

			Typeface typeface = TypefaceCache.loadTypeface(getContext().getAssets(), resId, italic, bold);
			setTypeface(typeface, 0);
			break;
			
		case 2:
			Context context = (Context) objects[0];
			String typefacePath = (String) objects[1];

			Typeface typeface1 = TypefaceCache.getTypeface(context, typefacePath);
			setTypeface(typeface1, 0);
			break;
			
		case 22:
			for (int position = 0; position < this.i; position++) {
				View view = g.getChildAt(position);
				view.setBackgroundResource(E);

				if ((view instanceof TextView)) {
					TextView textView = (TextView) view;
					textView.setTextSize(0, z);
					if (position == j) {
						Typeface typeface2 = TypefaceCache.loadTypeface(getContext().getAssets(), 14, false, false);
						textView.setTypeface(typeface2, C);
						textView.setTextColor(o);
					} else {
						textView.setTypeface(B, C);
						textView.setTextColor(A);
					}

					if (s) {
						textView.setAllCaps(true);
					}
				}
			}
			break;
			
		default:
			return super.qL(code, objects);
		}

		return null;
	}

	@Override
	public Object qL(int i, Object... objects) {
		return dispatch(i, objects);
	}

	@Override
	@SuppressLint("NewApi")
	public void h() {
		dispatch(195155);
	}

	public void setTabTypeface(int resId, boolean italic, boolean bold) {
		dispatch(30564, resId, italic, bold);
	}

	public void setTypeface(Context context, String typefacePath) {
		dispatch(16459, context, typefacePath);
	}

}
