/*
 * EditText that replaces the requested typeface with a font from TypefaceCache picked by style.
 * setTypeface and dispatch lead to applySourceSansProEditFont, which does its work only when the
 * id modulo a value from Entropy.lazyHash() is 4. Style 2 uses a name from
 * ApkSignatures.decodeString, and every other style, bold included, uses a name decoded inline.
 * The result is set with style 0, while in the layout editor the caller's typeface and style go
 * straight to the base class.
 */
package com.cynelix.healowmom.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.TypefaceCache;

import app.integrity.ApkSignatures;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public class SourceSansProEditTextView extends EditText {
    public SourceSansProEditTextView(Context context) {
        super(context);
    }

    public SourceSansProEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourceSansProEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applySourceSansProEditFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                if (!isInEditMode()) {
                    Typeface sans;
                    // Only plain ITALIC (2) lands here; BOLD_ITALIC (3) goes to the other branch.
                    if (style == 2) {
                        sans = TypefaceCache.getTypeface(getContext(), ApkSignatures.decodeString("", (short) (Entropy.lazyHash() ^ 2687), (short) (Entropy.lazyHash() ^ 12780)));
                    } else {
                        Context context = getContext();
                        short key = (short) (SeedStore.nextInt() ^ 0x1503);
                        short offset = (short) (SeedStore.nextInt() ^ 0x446c);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Each value moves by key + index - offset; for example, with key -
                            // offset = 5, the first three entries shift by 5, 6 and 7.
                            codes[index] = strategy.fromValue(key + index + strategy.toValue(codePoint) - offset);
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    }
                    super.setTypeface(sans, 0);
                    break;
                }
                // In edit mode, unlike the plain TextView variants, this view keeps the requested
                // font and style for the preview.
                super.setTypeface(typeface, style);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applySourceSansProEditFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applySourceSansProEditFont(94044, tf, Integer.valueOf(style));
    }
}
