/*
 * TextView that replaces the requested typeface with a font from TypefaceCache, choosing between
 * two names by style. setTypeface and dispatch reach applySourceSansProLightFont, which works only
 * when the id modulo a value from Entropy.lazyHash() is 4. Style 2 uses ByteHelper.decodeLiteral
 * and other styles use ByteHelper.decodeKey, and the font is set with style 0.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.ByteHelper;
import app.integrity.Entropy;

public class SourceSansProLightTextView extends TextView {
    public SourceSansProLightTextView(Context context) {
        super(context);
    }

    public SourceSansProLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceSansProLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applySourceSansProLightFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                // Edit mode skips the load and drops the requested typeface, leaving the current
                // font in place.
                if (!isInEditMode()) {
                    super.setTypeface(style == 2 ? TypefaceCache.getTypeface(getContext(), ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 53434))) : TypefaceCache.getTypeface(getContext(), ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0xffff918a))), 0);
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applySourceSansProLightFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applySourceSansProLightFont(188084, tf, Integer.valueOf(style));
    }
}
