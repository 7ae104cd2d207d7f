/*
 * TextView that swaps any requested typeface for a font from TypefaceCache, chosen by the
 * requested style. setTypeface and dispatch both reach applyDroidSansFont, which acts only when
 * the id modulo a value from Entropy.lazyHash() is 6. Style 1 gets a font whose name comes from
 * ApkUtils.decodeStringWithTable, other styles get a name decoded inline, and each font is set
 * with style 0. In edit mode nothing is set at all, so the preview keeps whatever font the view
 * already had.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

import app.integrity.ApkUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;

public class DroidSansTextView extends TextView {
    public DroidSansTextView(Context context) {
        super(context);
    }

    public DroidSansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DroidSansTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applyDroidSansFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 6:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                if (!isInEditMode()) {
                    if (style == 1) {
                        super.setTypeface(TypefaceCache.getTypeface(getContext(), ApkUtils.decodeStringWithTable("", (short) (SeedStore.nextInt() ^ 0x179), (short) (SeedStore.nextInt() ^ 31475))), 0);
                        break;
                    }
                    Context context = getContext();
                    short key = (short) (Prng.getSeed() ^ 0xffffe520);
                    // decode the obfuscated string
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        // Decoding here is a plain position shift: each value is raised by key
                        // plus its index, so entry 0 adds key, entry 1 adds key + 1, and so on.
                        // Only the first index entries are turned into the String below.
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(codePoint));
                        index++;
                    }
                    super.setTypeface(TypefaceCache.getTypeface(context, new String(codes, 0, index)), 0);
                    break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applyDroidSansFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applyDroidSansFont(103450, tf, Integer.valueOf(style));
    }
}
