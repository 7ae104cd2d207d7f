/*
 * TextView that substitutes a font from TypefaceCache for the requested typeface, one font for
 * italic styles and another for the rest. setTypeface and dispatch share
 * applySourceSansProSemiBoldFont, whose switch acts only when the id modulo a value from
 * Entropy.lazyHash() is 4. Both branches decode their font name inline, each with its own key
 * source and formula, then set the font with style 0. In the layout editor the view is left
 * unchanged.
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
import app.integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.XorShiftRandom;

public class SourceSansProSemiBoldTextView extends TextView {
    public SourceSansProSemiBoldTextView(Context context) {
        super(context);
    }

    public SourceSansProSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceSansProSemiBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applySourceSansProSemiBoldFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                if (!isInEditMode()) {
                    Typeface sans;
                    // Styles 2 (ITALIC) and 3 (BOLD_ITALIC) take this branch.
                    if (style == 2 || style == 3) {
                        Context context = getContext();
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffcf00);
                        // key and step come from separate XorShiftRandom.nextInt() calls, made in
                        // this order before the loop starts.
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffa3be);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] table = KeyTable.KEYS;
                            // The subtracted amount is the KeyTable entry at index modulo the
                            // table length, XORed with index * step + key; the modulo lets names
                            // longer than the table reuse its entries.
                            codes[index] = strategy.fromValue(value - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    } else {
                        Context context = getContext();
                        short key = (short) (Prng.getSeed() ^ 0xffffbfbc);
                        short offset = (short) (Prng.getSeed() ^ 0xffff91d5);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Here the value drops by key + index and rises by offset, so the net
                            // shift is offset - key - index, falling by one per position.
                            codes[index] = strategy.fromValue(strategy.toValue(codePoint) - (key + index) + offset);
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    }
                    super.setTypeface(sans, 0);
                    break;
                }
                // In edit mode neither font is loaded and the requested typeface is not applied.
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applySourceSansProSemiBoldFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applySourceSansProSemiBoldFont(119905, tf, Integer.valueOf(style));
    }
}
