/*
 * Text span that forces its own Typeface onto the paint used to draw and measure the spanned text.
 * Both paint callbacks go through one switch keyed by an id modulo a value from
 * Entropy.lazyHash(). The chosen case passes the paint to applyTypeface. That method works out
 * which bold or italic bits the old font had that the new one lacks, fakes those bits on the
 * paint, and then installs the new font.
 */
package com.cynelix.healowmom.utilities.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import app.integrity.Entropy;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    public static Object setPaintTypeface(int methodId, Object... args) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                Paint paint = (Paint) args[0];
                Typeface typeface = (Typeface) args[1];
                Typeface oldTf = paint.getTypeface();
                int oldStyle = oldTf == null ? 0 : oldTf.getStyle();
                // Bits set in the old style but not in the new one, since ^ -1 is bitwise NOT.
                // Example with Android's style constants: old BOLD_ITALIC (3) and new ITALIC (2)
                // give 3 & ~2 = 1, so only fake bold is added and no skew.
                int fakeBoldStyle = oldStyle & (typeface.getStyle() ^ -1);
                if ((fakeBoldStyle & 1) != 0) {
                    paint.setFakeBoldText(true);
                }
                if ((fakeBoldStyle & 2) != 0) {
                    paint.setTextSkewX(-0.25f);
                }
                paint.setTypeface(typeface);
                return null;
        }
        return null;
    }

    public static void applyTypeface(Paint paint, Typeface tf) {
        setPaintTypeface(4704, paint, tf);
    }

    public Object dispatch(int i, Object... args) {
        return applySpanTypeface(i, args);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applySpanTypeface(232752, ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applySpanTypeface(86991, paint);
    }

    private Object applySpanTypeface(int methodId, Object... args) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3:
                applyTypeface((TextPaint) args[0], typeface);
                break;
            case 4:
                applyTypeface((TextPaint) args[0], typeface);
                break;
        }
        return null;
    }
}
