// Stand-in for PagerSlidingTabStrip (com.astuetz:pagerslidingtabstrip): the published 1.0.1 is built on the old
// support ViewPager and keeps its fields private, while the app's subclasses (MomPagerSlidingTabStrip,
// DefaultPagerSlidingTabStrip) extend the build they bundled, with its short field names and its qL dispatch.
// This holds only what they call: a row of text tabs, one per page title of an androidx ViewPager; a tab click
// shows its page; the selected tab is underlined and kept in view.
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

	/** the row of tabs */
	public LinearLayout g;
	/** the pager the tabs show */
	public ViewPager h;
	/** number of tabs */
	public int i;
	/** selected position */
	public int j;
	/** offset of the selected position */
	public float k;
	/** text colour of a highlighted tab */
	public int o = 0xFFFFFFFF;
	/** tabs written in capitals */
	public boolean s = true;
	/** tab text size (px) */
	public int z;
	/** tab text colour */
	public int A = 0xFF666666;
	/** tab typeface and style */
	public Typeface B = null;
	public int C = Typeface.BOLD;
	/** tab background resource */
	public int E = 0;

	private int indicatorColor = 0xFF666666;
	private int indicatorHeight;
	private int scrollOffset;
	private int tabPadding;
	private int lastScrollX = 0;
	private final Paint rectPaint = new Paint();

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setFillViewport(true);
		setWillNotDraw(false);
		g = new LinearLayout(context);
		g.setOrientation(LinearLayout.HORIZONTAL);
		g.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(g);
		scrollOffset = dp(52);
		indicatorHeight = dp(8);
		tabPadding = dp(24);
		z = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);
	}

	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public void setViewPager(ViewPager pager) {
		this.h = pager;
		if (pager.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				j = position;
				k = positionOffset;
				scrollToChild(position, (int) (positionOffset * g.getChildAt(position).getWidth()));
				invalidate();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					scrollToChild(h.getCurrentItem(), 0);
				}
			}

			@Override
			public void onPageSelected(int position) {
				j = position;
				h();
			}
		});
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		g.removeAllViews();
		i = h.getAdapter().getCount();
		for (int position = 0; position < i; position++) {
			CharSequence title = h.getAdapter().getPageTitle(position);
			TextView tab = new TextView(getContext());
			tab.setText(title);
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			final int page = position;
			tab.setFocusable(true);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					h.setCurrentItem(page);
				}
			});
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			g.addView(tab, position, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		h();
		j = h.getCurrentItem();
		scrollToChild(j, 0);
	}

	/** restyles the tabs after a change */
	public void h() {
		for (int position = 0; position < i; position++) {
			View view = g.getChildAt(position);
			view.setBackgroundResource(E);
			if (view instanceof TextView) {
				TextView tab = (TextView) view;
				tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, z);
				tab.setTypeface(B, C);
				tab.setTextColor(A);
				if (s) {
					tab.setAllCaps(true);
				}
			}
		}
	}

	/** the dispatch subclasses fall back on: no further routes here */
	public Object qL(int i, Object... objects) {
		return null;
	}

	private void scrollToChild(int position, int offset) {
		if (i == 0 || g.getChildAt(position) == null) {
			return;
		}
		int newScrollX = g.getChildAt(position).getLeft() + offset;
		if (position > 0 || offset > 0) {
			newScrollX -= scrollOffset;
		}
		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isInEditMode() || i == 0 || g.getChildAt(j) == null) {
			return;
		}
		final int height = getHeight();
		View currentTab = g.getChildAt(j);
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		if (k > 0f && j < i - 1) {
			View nextTab = g.getChildAt(j + 1);
			lineLeft = (k * nextTab.getLeft() + (1f - k) * lineLeft);
			lineRight = (k * nextTab.getRight() + (1f - k) * lineRight);
		}
		rectPaint.setColor(indicatorColor);
		canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);
	}

	public void setTypeface(Typeface typeface, int style) {
		this.B = typeface;
		this.C = style;
		h();
	}

	public void setScrollOffset(int scrollOffsetPx) {
		this.scrollOffset = scrollOffsetPx;
		invalidate();
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
	}
}
