/*
 * TextView that ignores the requested typeface and loads a single font through TypefaceCache
 * whenever setTypeface is called outside the layout editor. setTypeface and dispatch share
 * applyHandleeFont, whose switch acts only when the id modulo a value from Entropy.lazyHash() is
 * 4. The font name is decoded inline and the font is applied with style 0.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;

public class HandleeRegularTextView extends TextView {
    public HandleeRegularTextView(Context context) {
        super(context);
    }

    public HandleeRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleeRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applyHandleeFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                // In the layout editor the view keeps its current font, and the requested typeface
                // is dropped rather than forwarded.
                if (!isInEditMode()) {
                    short key = (short) (Prng.getSeed() ^ 0xffffa1f8);
                    short offset = (short) (Prng.getSeed() ^ 0xffffa1e2);
                    // decode the obfuscated string
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        // Each value is shifted by key + index - offset, so the shift grows by one
                        // per position.
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(codePoint) - offset);
                        index++;
                    }
                    String fontPath = new String(codes, 0, index);
                    // Both branches of the conditional load the same name, so the requested style
                    // changes nothing here.
                    super.setTypeface(style == 1 ? TypefaceCache.getTypeface(getContext(), fontPath) : TypefaceCache.getTypeface(getContext(), fontPath), 0);
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applyHandleeFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applyHandleeFont(11759, tf, Integer.valueOf(style));
    }
}
