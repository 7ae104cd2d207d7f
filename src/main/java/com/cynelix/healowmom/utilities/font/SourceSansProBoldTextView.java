/*
 * TextView that loads one of two fonts through TypefaceCache based on the requested style, in
 * place of the typeface the caller passes. setTypeface and dispatch both route to
 * applySourceSansProBoldFont, whose switch runs only when the id modulo a value from
 * Entropy.lazyHash() is 4. Styles 2 and 3 take a name decoded by AppUtils.decodeTextAlt, and all
 * other styles take a name decoded inline. Either font is set with style 0, and in edit mode
 * nothing changes.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

import app.integrity.AppUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public class SourceSansProBoldTextView extends TextView {
    public SourceSansProBoldTextView(Context context) {
        super(context);
    }

    public SourceSansProBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceSansProBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applySourceSansProBoldFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                if (!isInEditMode()) {
                    Typeface sans;
                    // With Android's constants, 2 is ITALIC and 3 is BOLD_ITALIC, so any italic
                    // request selects this branch, while 0 and 1 fall to the other.
                    if (style == 2 || style == 3) {
                        sans = TypefaceCache.getTypeface(getContext(), AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xffffa66d)));
                    } else {
                        Context context = getContext();
                        short key = (short) (Entropy.lazyHash() ^ 0x1882);
                        short offset = (short) (Entropy.lazyHash() ^ 0x3d2c);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // The shift per position is key - offset + index, and both key and
                            // offset are read from Entropy.lazyHash() at call time.
                            codes[index] = strategy.fromValue(key + index + strategy.toValue(codePoint) - offset);
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    }
                    super.setTypeface(sans, 0);
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applySourceSansProBoldFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applySourceSansProBoldFont(75236, tf, Integer.valueOf(style));
    }
}
