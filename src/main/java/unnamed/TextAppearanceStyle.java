/*
 * Reads a TextAppearance style resource into text size, colors, typeface attributes, shadow and
 * letter spacing. It then resolves a Typeface from those values and applies them to a TextPaint.
 * Resolution has a synchronous path through fontFamily, typefaceIndex and FontLoader, and an
 * asynchronous path that gives FontLoader a TypefaceLoadCallback. The typeface and fontResolved
 * fields are shared state: dispatch fills them in, and dispatchStatic lets the callback classes
 * read and set them. Both load paths check fontResolved first and return the cached typeface once
 * it is set. All behaviour is reached through integer codes passed to invoke or dispatchStatic.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

public class TextAppearanceStyle {
    /**
     * Left non-final unlike the other attributes; it is 0 when the style sets no size.
     */
    public float textSize;
    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final int textStyle;
    public final int typefaceIndex;
    public final String fontFamily;
    public final boolean allCaps;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int fontResourceId;
    /**
     * Set true in dispatch after a synchronous load attempt, whether or not it produced a
     * typeface. It is also set when there is no font resource id, or when an asynchronous load
     * throws. Once true, the load paths return the held typeface instead of loading again.
     */
    public boolean fontResolved = false;
    /**
     * Null until resolution or a fallback assigns it. It then holds a typeface already combined
     * with textStyle.
     */
    public Typeface typeface;
    /**
     * Separates an explicit letter spacing of 0 from no spacing attribute at all, so the paint is
     * left alone in the second case.
     */
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearanceStyle(Context context, int id) {
        TypedArray a =
                context.obtainStyledAttributes(
                        id, com.google.android.material.R.styleable.TextAppearance);
        // Size is read as a dimension, already converted to pixels for the context's display
        // metrics.
        textSize = a.getDimension(com.google.android.material.R.styleable.TextAppearance_android_textSize, 0);
        // Each color list is resolved through ThemeResolver with the context, the array and the
        // attribute index. Each may come back null, and the paint code falls back to defaults for
        // null.
        textColor = (ColorStateList) ThemeResolver.resolve(45973,context, a, com.google.android.material.R.styleable.TextAppearance_android_textColor);
        textColorHint = (ColorStateList) ThemeResolver.resolve(45973,context, a, com.google.android.material.R.styleable.TextAppearance_android_textColorHint);
        textColorLink = (ColorStateList) ThemeResolver.resolve(45973, context, a, com.google.android.material.R.styleable.TextAppearance_android_textColorLink);
        textStyle = a.getInt(com.google.android.material.R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // Defaults to 1, which the fallback in dispatch maps to sans-serif.
        typefaceIndex = a.getInt(com.google.android.material.R.styleable.TextAppearance_android_typeface, 1);
        // ThemeResolver picks which of the two fontFamily attribute indexes to use. Both the
        // resource id and the string are then read from that one index. fontResourceId stays 0
        // when the attribute holds no resource reference.
        int fontFamilyIndex = (int) ThemeResolver.resolve(181339, a, com.google.android.material.R.styleable.TextAppearance_fontFamily, com.google.android.material.R.styleable.TextAppearance_android_fontFamily);
        fontResourceId = a.getResourceId(fontFamilyIndex, 0);
        fontFamily = a.getString(fontFamilyIndex);
        allCaps = a.getBoolean(com.google.android.material.R.styleable.TextAppearance_textAllCaps, false);
        shadowColor = (ColorStateList) ThemeResolver.resolve(45973, context, a, com.google.android.material.R.styleable.TextAppearance_android_shadowColor);
        shadowDx = a.getFloat(com.google.android.material.R.styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = a.getFloat(com.google.android.material.R.styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = a.getFloat(com.google.android.material.R.styleable.TextAppearance_android_shadowRadius, 0);
        // Returns the array to the system pool, so every read from it must happen above this call.
        a.recycle();

        // Letter spacing is read only on API 21 and later. Older versions still assign both final
        // fields, with false and 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedArray materialA =
                    context.obtainStyledAttributes(id, com.google.android.material.R.styleable.MaterialTextAppearance);
            hasLetterSpacing =
                    materialA.hasValue(com.google.android.material.R.styleable.MaterialTextAppearance_android_letterSpacing);
            letterSpacing =
                    materialA.getFloat(com.google.android.material.R.styleable.MaterialTextAppearance_android_letterSpacing, 0);
            materialA.recycle();
        } else {
            hasLetterSpacing = false;
            letterSpacing = 0.0f;
        }
    }

    /**
     * Static access to a given style's shared fields. It can read the typeface, or set the
     * typeface and return it, or set fontResolved from a Boolean and return the new value boxed.
     * It uses the same seed-dependent modulus, and any other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11:
                return ((TextAppearanceStyle) objArr[0]).typeface;
            case 12: {
                TextAppearanceStyle style = (TextAppearanceStyle) objArr[0];
                Typeface typeface = (Typeface) objArr[1];
                style.typeface = typeface;
                return typeface;
            }
            case 13:
                return ((TextAppearanceStyle) objArr[0]).fontResolved = ((Boolean) objArr[1]).booleanValue();
            default:
                return null;
        }
    }

    private Object dispatch(int code, Object... arr) {
        Object dispatchResult = null;
        Context context;
        // Every case below is chosen by the code's remainder against the seed-dependent divisor.
        // Unmatched remainders return null without side effects.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // An already-assigned typeface is kept. A named family is tried only while the
                // field is still null.
                if (typeface == null && fontFamily != null) {
                    this.typeface =
                            Typeface.create(
                                    fontFamily,
                                    textStyle);
                }
                // Fallback when there is no family or Typeface.create gave null. For example,
                // typefaceIndex 3 with textStyle BOLD gives a bold MONOSPACE, and an index of 0 or
                // above 3 gives DEFAULT with the style applied.
                if (typeface == null) {
                    switch (typefaceIndex) {
                        case 1:
                            typeface = Typeface.SANS_SERIF;
                            break;
                        case 2:
                            typeface = Typeface.SERIF;
                            break;
                        case 3:
                            typeface = Typeface.MONOSPACE;
                            break;
                        default:
                            typeface = Typeface.DEFAULT;
                            break;
                    }
                    typeface = Typeface.create(typeface, textStyle);
                }
                break;
            case 2:
                invoke(240077);
                // Returns whatever the typeface field holds after the preceding invoke, which can
                // be null.
                dispatchResult = typeface;
                break;
            case 3:
                final Context context1 = (Context) arr[0];
                // A resolved style returns its cached typeface, possibly null, without touching
                // the context.
                if (fontResolved) {
                    return typeface;
                }
                // Restricted contexts skip the FontLoader attempt entirely but still reach the
                // steps after the try block.
                if (!context1.isRestricted()) {
                    try {
                        Typeface creat;
                        // Loads by fontResourceId. A non-null result is re-created with textStyle
                        // so bold or italic from the style carry over.
                        typeface = (Typeface) FontLoader.loadFont(112383, context1, fontResourceId);
                        if (typeface != null) {
                            creat = Typeface.create(typeface, textStyle);

                            typeface = creat;

                        }
                    } catch (UnsupportedOperationException e) {
                    } catch (Resources.NotFoundException e) {
                    } catch (Exception e) {
                        String logMessage = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffbb1e),
                                (short) (SlotStore.initSeed() ^ 0xffffa2c7)) + fontFamily;
                        short s1 = (short) (RandomSource.nextInt() ^ 0xffff84db);
                        int[] is = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i1 = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            Codec codec = Codec.of(c);
                            is[i1] = codec.encode(codec.decode(c) - (s1 ^ i1));
                            i1++;
                        }
                        Log.d(new String(is, 0, i1), logMessage, e);
                    }
                }
                // Runs one more internal step, then marks the style resolved. fontResolved
                // therefore becomes true even when loading failed, and later calls return the
                // cached value.
                invoke(127701);

                boolean dispatchResult2 = true;
                fontResolved = dispatchResult2;
                return typeface;
            case 4:
                context = (Context) arr[0];
                TextPaint textPaint = (TextPaint) arr[1];
                FontCallback callback = (FontCallback) arr[2];
                // Passes the paint, together with the typeface returned by another invoke, to an
                // internal step before any asynchronous work starts.
                invoke(
                        222207,
                        textPaint,
                        (Typeface)
                                invoke(125148));

                // Wraps the caller's callback in a PaintTypefaceCallback bound to this style and
                // the paint, so a later load result passes through this style before the caller
                // sees it.
                invoke(28099,
                        context,
                        new PaintTypefaceCallback(
                                this,
                                textPaint,
                                callback));
                break;
            case 5:
                context = (Context) arr[0];
                FontCallback callback1 =
                        (FontCallback) arr[1];
                // Either branch runs an internal step keyed on the context before the resource id
                // is examined.
                if (((Boolean) invoke(186448,
                        context))) {
                    Typeface typeface =
                            (Typeface) invoke(
                                    199215,
                                    context);
                } else {
                    invoke(214537);
                }
                final int resId = fontResourceId;
                // A zero resource id means there is nothing to load. The style is marked resolved,
                // and the callback gets the current typeface synchronously.
                if (resId == 0) {
                    fontResolved = true;
                }
                if (fontResolved) {
                    callback1.onFontLoaded(typeface, /* fontResolvedSynchronously= */ true);
                    return null;
                }
                try {
                    // Carries this style and the caller's callback, so an asynchronous result can
                    // update the shared fields before the caller is told.
                    TypefaceLoadCallback typefaceLoadCallback =
                            new TypefaceLoadCallback(this, callback1);
                    FontLoader.loadFont(91953,
                            context, resId, typefaceLoadCallback, null);
                } catch (Resources.NotFoundException e) {
                    fontResolved = true;
                    callback1.onFailed(1);
                } catch (Exception e) {
                    String logMessage = LibraryLoader.decodeString("", (short) (RandomMixer.nextSeed() ^ 0xffffe3e7),
                            (short) (RandomMixer.nextSeed() ^ 0xffffa1a8)) + fontFamily;
                    Log.d(SignatureVerifier.decodeString("",
                            (short) (PcgRandom.nextSeed() ^ 0x1dc2), (short) (PcgRandom.nextSeed() ^ 0x6fc4)), logMessage, e);
                    fontResolved = true;
                    callback1.onFailed(-3);

                }
                break;
            case 6:
                context = (Context) arr[0];
                // A set LegacyFlags value makes the result true without loading anything.
                boolean flagSet = (boolean) LegacyFlags.dispatch(127701);

                boolean loadedFromResourceCache = true;
                if (!flagSet) {
                    // With the flag clear, the result is true only if a font resource id exists
                    // and FontLoader returns a non-null typeface for it. For example,
                    // fontResourceId 0 with the flag clear gives false.
                    Typeface loadedFont =
                            fontResourceId != 0
                                    ? (Typeface)
                                    FontLoader.loadFont(81732,
                                            context,
                                            fontResourceId)
                                    : null;
                    loadedFromResourceCache = loadedFont != null;
                }
                dispatchResult = loadedFromResourceCache;
                break;
            case 7:
                context = (Context) arr[0];
                TextPaint paint = (TextPaint) arr[1];
                // Runs the typeface step with the context, paint and callback before the colors
                // are set.
                invoke(209436,
                        context, paint, (FontCallback) arr[2]);

                // Uses the color for the paint's drawableState, falling back to the list's default
                // color. Without a text color list the paint is black.
                paint.setColor(
                        textColor != null
                                ?
                                textColor.getColorForState(
                                        paint.drawableState,
                                        textColor.getDefaultColor())
                                :
                                Color.BLACK);

                final float radius = shadowRadius;
                final float dx = shadowDx;
                final float dy = shadowDy;
                final ColorStateList colors =
                        shadowColor;
                // Takes the shadow color from the shadow list the same way. Without a list the
                // color is 0, which is fully transparent.
                paint.setShadowLayer(
                        radius,
                        dx,
                        dy,
                        colors != null
                                ? colors.getColorForState(
                                paint.drawableState,
                                colors.getDefaultColor())
                                : 0);
                break;
            case 8:
                context = (Context) arr[0];
                paint = (TextPaint) arr[1];
                FontCallback callback2 =
                        (FontCallback) arr[2];
                // If the invoke with the context yields true, a typeface fetched through another
                // invoke is passed with the paint to a third step. Otherwise the context, paint
                // and callback go to a different step.
                if (((Boolean) invoke(171124,
                        context))) {
                    Typeface resolvedFont = (Typeface) invoke(
                            104717,
                            context);

                    invoke(28103,
                            paint,
                            resolvedFont);
                } else {
                    invoke(15328,
                            context, paint, callback2);
                }
                break;
            case 9:
                paint = (TextPaint) arr[0];
                Typeface typeface2 = (Typeface) arr[1];

                paint.setTypeface(typeface2);
                // Keeps only the style bits the typeface lacks, then fakes them. For example,
                // textStyle BOLD_ITALIC (3) on a typeface whose getStyle is BOLD (1) leaves 2, so
                // fake bold stays off and the text is skewed by -0.25.
                int style = textStyle & ~typeface2.getStyle();
                paint.setFakeBoldText((style & Typeface.BOLD) != 0);
                paint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0f);
                paint.setTextSize(textSize);
                // Letter spacing is applied only when the style set it, and only on API 21 and
                // later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && hasLetterSpacing) {
                    paint.setLetterSpacing(letterSpacing);
                }
                break;
        }
        return dispatchResult;
    }

    public Object invoke(int code, Object... arr) {
        return dispatch(code, arr);
    }
}
