/*
 * TextView that maps each requested style to its own font from TypefaceCache, in place of the
 * typeface the caller passes. setTypeface and dispatch both go to applySourceSansProFont, which
 * does its work only when the id modulo a value from Entropy.lazyHash() is 4. Styles 1, 2 and 3
 * each get a name from a different decoder, and any other style gets a fourth. The chosen font is
 * set with style 0, and in the layout editor nothing is changed.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TypefaceCache;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.StringDecoder;

public class SourceSansProTextView extends TextView {
    public SourceSansProTextView(Context context) {
        super(context);
    }

    public SourceSansProTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceSansProTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applySourceSansProFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                if (!isInEditMode()) {
                    Typeface sans;
                    // With Android's constants, 1 is BOLD, 2 is ITALIC and 3 is BOLD_ITALIC; 0 and
                    // any unknown value reach the final else.
                    if (style == 1) {
                        sans = TypefaceCache.getTypeface(getContext(), AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x465b)));
                    } else if (style == 2) {
                        Context context = getContext();
                        short key = (short) (SeedStore.nextInt() ^ 0x5d46);
                        short offset = (short) (SeedStore.nextInt() ^ 0x4ae6);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Unlike the sibling views, both key and offset are added here, so the
                            // shift per position is key + offset + index.
                            codes[index] = strategy.fromValue(key + index + strategy.toValue(codePoint) + offset);
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    } else if (style == 3) {
                        sans = TypefaceCache.getTypeface(getContext(), AppEnvironment.decodeStringWithKeys("", (short) (Prng.getSeed() ^ 0xffffd7ea), (short) (Prng.getSeed() ^ 0xfffface3)));
                    } else {
                        sans = TypefaceCache.getTypeface(getContext(), StringDecoder.decodeString("", (short) (BitHash.getKey() ^ 49330), (short) (BitHash.getKey() ^ 58287)));
                    }
                    // Style 0 stops the base class from faking bold or skew on top of the
                    // per-style font already chosen.
                    super.setTypeface(sans, 0);
                    break;
                }
                // Edit mode leaves the view's font as it was, and the requested typeface is
                // ignored.
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applySourceSansProFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applySourceSansProFont(218647, tf, Integer.valueOf(style));
    }
}
