/*
 * EditText that replaces any requested typeface with a font loaded through TypefaceCache, picking
 * the font by the requested style. setTypeface and dispatch both feed applyDroidSansFont, whose
 * switch runs its body only when the id modulo a value from Entropy.lazyHash() is 6. Inside, style
 * 1 loads one font and every other style loads another, and the loaded font is set with style 0.
 * In the layout editor the requested typeface and style pass straight through to the base class.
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
import app.integrity.KeyTable;
import app.integrity.SeedSource;
import app.integrity.TwisterRandom;

public class DroidSansEditTextView extends EditText {
    public DroidSansEditTextView(Context context) {
        super(context);
    }

    public DroidSansEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DroidSansEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object applyDroidSansFont(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 6:
                Typeface typeface = (Typeface) args[0];
                int style = ((Integer) args[1]).intValue();
                // isInEditMode is true in the layout preview, where the font load is skipped and
                // the caller's typeface and style are kept.
                if (!isInEditMode()) {
                    Typeface sans;
                    if (style == 1) {
                        Context context = getContext();
                        short key = (short) (SeedSource.getSeed() ^ 0xffff8c5d);
                        short step = (short) (SeedSource.getSeed() ^ 0xfffffc9f);
                        // decode the obfuscated string
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] table = KeyTable.KEYS;
                            // Each output entry is the input value minus the KeyTable entry at
                            // index modulo the table length, XORed with index * step + key. The
                            // same character therefore decodes differently at each position, and
                            // names longer than the table reuse its entries.
                            codes[index] = strategy.fromValue(value - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        sans = TypefaceCache.getTypeface(context, new String(codes, 0, index));
                    } else {
                        sans = TypefaceCache.getTypeface(getContext(), ApkSignatures.decodeStringAlt("", (short) (TwisterRandom.getSeed() ^ 0x3d66), (short) (TwisterRandom.getSeed() ^ 0x5aff)));
                    }
                    // Style 0 is passed so the base class adds no fake bold or skew on top of the
                    // loaded font.
                    super.setTypeface(sans, 0);
                    break;
                }
                super.setTypeface(typeface, style);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return applyDroidSansFont(i, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        applyDroidSansFont(30569, tf, Integer.valueOf(style));
    }
}
