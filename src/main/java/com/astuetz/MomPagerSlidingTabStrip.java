package com.astuetz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.R;

import unnamed.JournalCache;
import unnamed.PregnancyStore;
import unnamed.TypefaceCache;

import app.integrity.CharCursor;
import app.integrity.CharMapper;
import app.integrity.Entropy;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.LabelDecoder;
import app.integrity.MaskSource;
import app.integrity.PairDecoder;
import app.integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.ShiftDecoder;
import app.integrity.StringCipher;
import app.integrity.StringDecoder;

public class MomPagerSlidingTabStrip extends PagerSlidingTabStrip {

	public ViewPager viewPager;
	public int tabWidth;	
	public int scrollX;
	public long lastScrollTime = -1L;
	public boolean clickEnabled = true;
	
	public MomPagerSlidingTabStrip(Context context) 
	{
		super(context);
	}

	public MomPagerSlidingTabStrip(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public MomPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}

	public class ClickReenableTask implements Runnable 
	{
		private Object dispatch(int i, Object... objects) {
			switch (i % (0x5eca1f1a ^ Entropy.value())) {
			case 1969:
				String tag = StringDecoder.decode("", (short) (KeySource.value() ^ 0x77fd),
						(short) (KeySource.value() ^ 0x2dac));
				short key = (short) (MaskSource.value() ^ 0x574e);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + length));
					length++;
				}
				Log.e(tag, new String(codes, 0, length));
				setClickEnabled(MomPagerSlidingTabStrip.this,  true);
				return null;

			default:
				return null;
			}
		}

		public Object invoke(int i, Object... objects) {
			return dispatch(i, objects);
		}

		@Override
		public void run()
		{	
			dispatch(143029);
		}
	}
	
	public class ScrollSettleTask implements Runnable 
	{
		private Object dispatch(int i, Object... objects) {
			switch (i % (0x5eca1f1a ^ Entropy.value())) {
			case 1969:
				if ( (System.currentTimeMillis() - getLastScrollTime(MomPagerSlidingTabStrip.this)) > 100)
				{
					setLastScrollTime(MomPagerSlidingTabStrip.this, -1);
					runAutoSelect(MomPagerSlidingTabStrip.this);
				} 
				else 
				{
					postDelayed(this, 100);
				}
				return null;

			default:
				return null;
			}
		}

		public Object invoke(int i, Object... objects) {
			return dispatch(i, objects);
		}

		@Override
		public void run() 
		{
			dispatch(201804);
		}
	}

	public static Object dispatchAccess(int i, Object... objects) {
		MomPagerSlidingTabStrip object = null;
		switch (i % (0x5eca1f1a ^ Entropy.value())) {
		case 47:
			object = (MomPagerSlidingTabStrip) objects[0];
			return object.lastScrollTime;
			
		case 48:
			object = (MomPagerSlidingTabStrip) objects[0];
			return object.lastScrollTime = (Long) objects[1];
			
		case 49:
			object = (MomPagerSlidingTabStrip) objects[0];
			object.autoSelectTab();
			return null;
			
		case 50:
			object = (MomPagerSlidingTabStrip) objects[0];
			return object.clickEnabled = (Boolean) objects[1];
			
		default:
			return null;
		}
	}
	
	public static long getLastScrollTime(MomPagerSlidingTabStrip s) 
	{
		return (Long) dispatchAccess(218690, s);
	}
	
	public static long setLastScrollTime(MomPagerSlidingTabStrip s, long t) 
	{
		return (Long) dispatchAccess(134055, s, t);
	}
	
	public static void runAutoSelect(MomPagerSlidingTabStrip s) 
	{
		dispatchAccess(141109, s);
	}
	
	public static boolean setClickEnabled(MomPagerSlidingTabStrip s, boolean b) 
	{
		return (Boolean) dispatchAccess(211640, s, b);
	}

	// routes a call by its code modulo a key computed at runtime
	private Object dispatch(int i, Object... objects) {
		Context context = null;
		String typefacePath = null;
		ScrollSettleTask scrollSettleTask = null;
		ClickReenableTask clickReenableTask = null ;
		
		int code = i % (0x5eca1f1a ^ Entropy.value());
		switch (code) {
		case 1:
			if (clickEnabled)
			{
				Rect r1 = new Rect();
				View v = g.getChildAt(0);
				v.getHitRect(r1);
				
				Rect r2 = new Rect();
				View v2 = g.getChildAt(42);
				v2.getHitRect(r2);

				Rect dummyRect = new Rect();
				String prefix = StringCipher.decodeLiteral("", (short) (SeedSource.value() ^ 0xffff80b9));
				String separator = StringCipher.decodeKey("", (short) (Entropy.value() ^ 0x76b));
				String message = prefix + scrollX + separator + r1.left + separator + r2.right;

				// decode the log tag
				short tagKey = (short) (Entropy.value() ^ 0x7a40);
				int[] tagCodes = new int["".length()];
				CharCursor tagCursor = new CharCursor("");
				int tagLength = 0;
				while (tagCursor.hasNext()) {
					int codePoint = tagCursor.next();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int offset = mapper.toOffset(codePoint);
					short[] keys = KeyTable.KEY;
					tagCodes[tagLength] = mapper.fromOffset(offset - (keys[tagLength % keys.length] ^ tagKey + tagLength));
					tagLength++;
				}
				String tag = new String(tagCodes, 0, tagLength);
				Log.i(tag, message);

				for (int x = 3; x < 43; x ++)
				{
					View child = g.getChildAt(x);
					child.getHitRect(dummyRect);
					
					if ( dummyRect.contains(scrollX + (tabWidth * 3), 0) || 
							(x == 2 && scrollX <= r1.left + (tabWidth * 3)) || 
							(x == 42 && scrollX >= r2.right - (tabWidth * 3)))
					{
						short matchKey = (short) (Entropy.value() ^ 0x58fb);
						short matchStep = (short) (Entropy.value() ^ 0x43f9);
						int[] matchCodes = new int["".length()];
						CharCursor matchCursor = new CharCursor("");
						int matchLength = 0;
						while (matchCursor.hasNext()) {
							int codePoint = matchCursor.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							matchCodes[matchLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (matchLength * matchStep ^ matchKey));
							matchLength++;
						}
						Log.i(tag, new String(matchCodes, 0, matchLength));

						StringBuilder builder = new StringBuilder();
						short labelKey = (short) (SeedStore.value() ^ 0xffffb3e2);
						int[] labelCodes = new int["".length()];
						CharCursor labelCursor = new CharCursor("");
						int labelLength = 0;
						while (labelCursor.hasNext()) {
							int codePoint = labelCursor.next();
							CharMapper mapper = CharMapper.forCodePoint(codePoint);
							labelCodes[labelLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (labelKey + labelKey + labelLength));
							labelLength++;
						}
						Log.i(tag, builder.append(new String(labelCodes, 0, labelLength))
								.append(((TextView) child).getText()).toString());
						clickEnabled = false;
						child.performClick();
						
						clickReenableTask = new ClickReenableTask();
						postDelayed(clickReenableTask, 2000);
						
						// pager scroll
						viewPager.setCurrentItem(x);
					}
				}
			}
			break;
			
		case 2:
			Log.i(LabelDecoder.decode("", (short) (KeySource.value() ^ 0x48ed)),
					PairDecoder.decode("", (short) (SeedSource.value() ^ 0xffffd62a), (short) (SeedSource.value() ^ 0xffff9a9d)));
			break;

		case 3:
			int resId = (Integer) objects[0];
			boolean italic = (Boolean) objects[1];
			boolean bold = (Boolean) objects[2];

			Typeface typeface = TypefaceCache.loadTypeface(getContext().getAssets(), resId, italic, bold);
			MomPagerSlidingTabStrip.this.setTypeface(typeface, 0);
			break;
			
		case 4:
			context = (Context) objects[0];
			typefacePath = (String) objects[1];

			Typeface typeface1 = TypefaceCache.getTypeface(context, typefacePath);
			MomPagerSlidingTabStrip.this.setTypeface(typeface1, 0);
			break;
		
		case 22:
			this.viewPager = this.h;
			int currentWeek = PregnancyStore.getInstance().getIndex() - 1;
			this.tabWidth = this.getScreenWidth() / 6;
			
			// note: 3 extra slots; those before 3 and from 43 on are dividers
			for (int x = 0; x < this.i + 3; x++) {
				View view = this.g.getChildAt(x);

				if ((view instanceof TextView)) {
					TextView textView = (TextView) view;
					textView.setTextSize(0, this.z);
					textView.setWidth(tabWidth);

					if (x <= 2 || x >= 43)
					{
						textView.setBackgroundColor(getResources().getColor(R.color.mom_divider_color));
						textView.setOnClickListener(null);							
					}
					else if ( x == j )
					{
						if (x == currentWeek)
						{
							// the current week
							if (!JournalCache.loaded) {
								Typeface regularFont = TypefaceCache.loadTypeface(getContext().getAssets(), 14, false, false);
								textView.setTypeface(regularFont, C);
								textView.setBackgroundColor(getResources().getColor(R.color.mom_indicator_color));
								textView.setTextColor(o);
								
							} else {
								textView.setTypeface(B, C);
								textView.setTextColor(A);
								textView.setBackgroundColor(getResources().getColor(R.color.transparent));
							}
						} 
						else
						{
							textView.setTypeface(B, C);
							textView.setTextColor(A);
							textView.setBackgroundColor(getResources().getColor(R.color.transparent));
						}	
					}
					else
					{
						if (	x == currentWeek)
						{
							// the current week
							if (!JournalCache.loaded) {
								textView.setBackgroundColor(getResources().getColor(R.color.mom_indicator_color));
								textView.setTextColor(o);
								
								Typeface regularFont = TypefaceCache.loadTypeface(getContext().getAssets(), 14, false, false);
								textView.setTypeface(regularFont, C);								
							} else {
								textView.setTypeface(B, C);
								textView.setTextColor(A);
								textView.setBackgroundColor(getResources().getColor(R.color.transparent));
							}
						} 
						else
						{
							textView.setTypeface(B, C);
							textView.setTextColor(A);
							textView.setBackgroundColor(getResources().getColor(R.color.transparent));
						}	
					}

					if (this.s) {
						textView.setAllCaps(true);
					}
				}
			}

			break;
		
		case 46:
			WindowManager wm = (WindowManager) this.getContext().getSystemService(ShiftDecoder.decode("", (short) (SaltSource.value() ^ 0xffffa523)));
							
			Display display = wm.getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			return size.x;
			
		case 51:
			int l = (Integer) objects[0];
			int t = (Integer) objects[1];
			int oldl = (Integer) objects[2];
			int oldt = (Integer) objects[3];
			
			super.onScrollChanged(l, t, oldl, oldt);
			this.scrollX = l;
			
			if (lastScrollTime == -1)
			{
				restyleTabs();
				scrollSettleTask = new ScrollSettleTask();
				postDelayed(scrollSettleTask, 100);
			}
			this.lastScrollTime = System.currentTimeMillis();
			
			break;
			
		default:
			return super.qL(code, objects);
		}
		return null;
	}
	
	private int getScreenWidth() 
	{				
		return (Integer) dispatch(162265);
	}
	
	public final void autoSelectTab()
	{
		dispatch(42319);
	}
	
	public final void restyleTabs()
	{
		dispatch(110499);
	}	
	
	@Override
	@SuppressLint("NewApi")
	public void h() 
	{
		dispatch(185751);
	}	

	public void setTabTypeface(int resId, boolean italic, boolean bold) 
	{
		dispatch(166924, resId, italic, bold);
	}
	
	public void setTypeface(Context context, String typefacePath) 
	{
		dispatch(82289, context, typefacePath);
	}	
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt)
	{		
		dispatch(129356, l, t, oldl, oldt);
	}

	@Override
	public Object qL(int i, Object... objects) {
		return dispatch(i, objects);
	}

}
