/*
 * EditText that swaps any requested typeface for one of two fonts from TypefaceCache, selected by
 * style. setTypeface and dispatch go through applySourceSansProLightEditFont, which acts only when
 * the id modulo a value from Entropy.lazyHash() is 4. Style 2 and all other styles each decode
 * their font name inline with a position-based shift, and the loaded font is set with style 0. In
 * the layout editor the requested typeface and style are passed to the base class unchanged.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.TypefaceCache;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class SourceSansProLightEditTextView extends EditText {
    public SourceSansProLightEditTextView(Context context) {
        super(context);
    }

    public SourceSansProLightEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceSansProLightEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applySourceSansProLightEditFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                if (!isInEditMode()) {
                    Typeface sans;
                    // Only ITALIC (2) takes this path; 1 and 3 go to the else branch.
                    if (style == 2) {
                        Context context = getContext();
                        short key = (short) (Entropy.lazyHash() ^ 0x14c9);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Subtracts 2 * key + index from each value, so position 0 drops by 2
                            // * key and position 1 by 2 * key + 1.
                            codes[index] = strategy.fromValue(strategy.toValue(codePoint) - (key + key + index));
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    } else {
                        Context context = getContext();
                        // This branch takes its key from BitHash.getKey() rather than
                        // Entropy.lazyHash(), and the loop below adds the shift instead of
                        // subtracting it.
                        short key = (short) (BitHash.getKey() ^ 0xffffc263);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Adds 2 * key + index; for example, with key 3 the shifts are 6, 7
                            // and 8 for the first three positions.
                            codes[index] = strategy.fromValue(key + key + index + strategy.toValue(codePoint));
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    }
                    super.setTypeface(sans, 0);
                    break;
                }
                super.setTypeface(typeface, style);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applySourceSansProLightEditFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applySourceSansProLightEditFont(110501, tf, Integer.valueOf(style));
    }
}
