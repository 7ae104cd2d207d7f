/*
 * Wraps Drawable operations so they behave sensibly across Android API levels, with every
 * operation routed through dispatchDrawable, which picks a branch from an integer code and reads
 * its arguments by position from a varargs array. Each branch checks Build.VERSION.SDK_INT and
 * then does one of three things: calls the platform method directly, falls back to a Tintable or
 * DrawableUpdater implementation, or returns a neutral default. On API 17 to 22, layout direction
 * is read or set through a Drawable method found by reflection. That method is looked up once,
 * cached in static fields guarded by a checked flag, and dropped after a failed invocation.
 * jumpToCurrentState and unwrap are thin entry points that pass fixed codes to the dispatcher.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DelayState;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;

import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;

public final class DrawableCompatHelper {
    /**
     * Reflective handle used by the set-direction branch on API 17 to 22. It stays null if the
     * lookup failed and is reset to null after an invocation throws.
     */
    public static Method setLayoutDirectionMethod;


    /**
     * Becomes true after the first lookup attempt, whether or not it succeeded, so
     * getDeclaredMethod is never retried for the setter.
     */
    public static boolean setLayoutDirectionChecked;
    /**
     * Reflective handle used by the get-direction branch on API 17 to 22. It stays null if the
     * lookup failed and is cleared after an invocation throws.
     */
    public static Method getLayoutDirectionMethod;


    /**
     * Becomes true after the first getter lookup attempt, whatever its outcome, so later calls
     * only read getLayoutDirectionMethod.
     */
    public static boolean getLayoutDirectionChecked;

    /**
     * Picks a branch from the remainder of i divided by a value mixed from
     * FastRandomSource.getSeed(). In every branch objArr[0] is the target Drawable, and the later
     * elements are that branch's extra arguments in order. Wrong argument types fail with
     * ClassCastException, and a remainder with no matching case returns null.
     */
    public static Object dispatchDrawable(int i, Object... objArr) {
        Resources.Theme theme;
        boolean z = true;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Drawable drawable = (Drawable) objArr[0];
                theme = (Resources.Theme) objArr[1];
                // applyTheme only exists from API 21, so on older versions this branch does
                // nothing.
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable.applyTheme(theme);
                }
                return null;
            case 2:
                Drawable drawable2 = (Drawable) objArr[0];
                // Reports false below API 21 because theming is unavailable there. Otherwise it
                // mirrors canApplyTheme, so z stays true only when both checks pass.
                if (Build.VERSION.SDK_INT < 21) {
                    z = false;
                } else if (!drawable2.canApplyTheme()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 3:
                Drawable drawable3 = (Drawable) objArr[0];
                int i2 = Build.VERSION.SDK_INT;
                // From API 23 the plain call is enough and nothing else is touched.
                if (i2 >= 23) {
                    drawable3.clearColorFilter();
                    return null;
                } else if (i2 >= 21) {
                    drawable3.clearColorFilter();
                    if (!(drawable3 instanceof InsetDrawable)) {
                        if (drawable3 instanceof DrawableUpdater) {
                            dispatchDrawable(97055, (Drawable) ((DrawableUpdater) drawable3).dispatch(253435));
                            return null;
                        } else if (drawable3 instanceof DrawableContainer) {
                            DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable3).getConstantState();
                            // A container with no constant state keeps only its own cleared filter
                            // and falls through to the final return null.
                            if (drawableContainerState != null) {
                                int childCount = drawableContainerState.getChildCount();
                                for (int i3 = 0; i3 < childCount; i3++) {
                                    Drawable child = drawableContainerState.getChild(i3);
                                    if (child != null) {
                                        dispatchDrawable(97055, child);
                                    }
                                }
                                return null;
                            }
                        }
                    } else {
                        dispatchDrawable(97055, ((InsetDrawable) drawable3).getDrawable());
                        return null;
                    }
                } else {
                    // Below API 21 only the drawable itself is cleared, with no descent into inner
                    // drawables.
                    drawable3.clearColorFilter();
                }
                return null;
            case 4:
                Drawable drawable4 = (Drawable) objArr[0];
                // getAlpha needs API 19, so older versions report 0 instead of the real alpha.
                return Integer.valueOf(Build.VERSION.SDK_INT >= 19 ? drawable4.getAlpha() : 0);
            case 5:
                Drawable drawable5 = (Drawable) objArr[0];
                // getColorFilter needs API 21, so below that the caller gets null.
                return Build.VERSION.SDK_INT >= 21 ? drawable5.getColorFilter() : null;
            case 6:
                Drawable drawable6 = (Drawable) objArr[0];
                int i4 = Build.VERSION.SDK_INT;
                // Direction comes straight from the platform on API 23 and later, and is 0 below
                // API 17. Only API 17 to 22 reaches the reflective path below.
                if (i4 >= 23) {
                    return Integer.valueOf(drawable6.getLayoutDirection());
                }
                if (i4 < 17) {
                    return 0;
                }
                // The log tag is rebuilt on every call. Each encoded character goes through
                // Codec.select, and the key XORed with the character's position is subtracted from
                // it.
                short tagKey = (short) (DelayState.getValue() ^ 0xffff9e2e);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int i7 = 0;
                while (tagStream.hasNext()) {
                    int nextChar = tagStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    tagChars[i7] = select.encode(select.decode(nextChar) - (tagKey ^ i7));
                    i7++;
                }
                String tag = new String(tagChars, 0, i7);
                // The lookup runs only on the first call. Later calls reuse whatever
                // getLayoutDirectionMethod holds, including null.
                if (!getLayoutDirectionChecked) {
                    // The method name is decoded with a per-position offset: the index times
                    // nameStep, XORed with nameKey.
                    short nameKey = (short) (FastRandomSource.getSeed() ^ 0xffff9fad);
                    short nameStep = (short) (FastRandomSource.getSeed() ^ 0xffffddbd);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int i8 = 0;
                    while (nameStream.hasNext()) {
                        int nextChar = nameStream.nextChar();
                        Codec select = Codec.select(nextChar);
                        nameChars[i8] = select.encode(select.decode(nextChar) - (i8 * nameStep ^ nameKey));
                        i8++;
                    }
                    String methodName = new String(nameChars, 0, i8);
                    try {
                        // getDeclaredMethod with no parameter types finds a no-argument method
                        // declared on Drawable itself. setAccessible lets it be invoked even if it
                        // is not public.
                        Method declaredMethod = Drawable.class.getDeclaredMethod(methodName, new Class[0]);
                        getLayoutDirectionMethod = declaredMethod;
                        declaredMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffffb5e7);
                        short messageOffset = (short) (EntropyState.getCachedValue() ^ 0xffffbd1e);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int i9 = 0;
                        while (messageStream.hasNext()) {
                            int nextChar = messageStream.nextChar();
                            Codec select = Codec.select(nextChar);
                            messageChars[i9] = select.encode(select.decode(nextChar) - (messageKey + i9) + messageOffset);
                            i9++;
                        }
                        Log.i(tag, new String(messageChars, 0, i9), e);
                    }
                    // The flag is set whatever the outcome above, which is what makes the lookup
                    // one-shot.
                    getLayoutDirectionChecked = true;
                }
                Method method = getLayoutDirectionMethod;
                if (method != null) {
                    try {
                        // Unboxes the reflective result. Any exception here, including a
                        // NullPointerException from a null result, is caught below.
                        return ((Integer) method.invoke(drawable6, new Object[0])).intValue();
                    } catch (Exception e2) {
                        short errorKey = (short) (EntropyState.getCachedValue() ^ 0xffffb52a);
                        int[] errorChars = new int["".length()];
                        CharStream errorStream = new CharStream("");
                        int i10 = 0;
                        while (errorStream.hasNext()) {
                            int nextChar = errorStream.nextChar();
                            Codec select = Codec.select(nextChar);
                            errorChars[i10] = select.encode((errorKey ^ i10) + select.decode(nextChar));
                            i10++;
                        }
                        Log.i(tag, new String(errorChars, 0, i10), e2);
                        // Clearing the handle after a failure makes every later call return 0
                        // without retrying, because the checked flag stays true.
                        getLayoutDirectionMethod = null;
                        return 0;
                    }
                } else {
                    return 0;
                }
            case 7:
                Drawable drawable7 = (Drawable) objArr[0];
                Resources resources = (Resources) objArr[1];
                XmlPullParser xmlPullParser = (XmlPullParser) objArr[2];
                AttributeSet attributeSet = (AttributeSet) objArr[3];
                Resources.Theme theme2 = (Resources.Theme) objArr[4];
                // Inflates with the theme on API 21 and later. Older versions use the
                // three-argument overload and ignore the theme.
                try {
                    if (Build.VERSION.SDK_INT >= 21) {
                        drawable7.inflate(resources, xmlPullParser, attributeSet, theme2);
                        return null;
                    }
                    drawable7.inflate(resources, xmlPullParser, attributeSet);
                    return null;
                } catch (Throwable thrown) {
                    // Checked exceptions from inflate propagate unchanged through sneakyThrow. The
                    // throw keyword only satisfies the compiler, since sneakyThrow never returns.
                    throw sneakyThrow(thrown);
                }
            case 8:
                Drawable drawable8 = (Drawable) objArr[0];
                // isAutoMirrored needs API 19, so older versions always report false.
                return Boolean.valueOf(Build.VERSION.SDK_INT >= 19 ? drawable8.isAutoMirrored() : false);
            case 9:
                ((Drawable) objArr[0]).jumpToCurrentState();
                return null;
            case 10:
                Drawable drawable9 = (Drawable) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                // setAutoMirrored needs API 19, so older versions ignore the flag.
                if (Build.VERSION.SDK_INT >= 19) {
                    drawable9.setAutoMirrored(booleanValue);
                }
                return null;
            case 11:
                Drawable drawable10 = (Drawable) objArr[0];
                float floatValue = ((Float) objArr[1]).floatValue();
                float floatValue2 = ((Float) objArr[2]).floatValue();
                // Hotspot calls exist only from API 21. Earlier versions accept and discard the
                // coordinates.
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable10.setHotspot(floatValue, floatValue2);
                    return null;
                }
                return null;
            case 12:
                Drawable drawable11 = (Drawable) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                int intValue3 = ((Integer) objArr[3]).intValue();
                // The four ints go to setHotspotBounds in the order passed: left, top, right,
                // bottom.
                int intValue4 = (Integer) objArr[4];
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable11.setHotspotBounds(intValue, intValue2, intValue3, intValue4);
                    return null;
                }
                return null;
            case 13:
                Drawable drawable12 = (Drawable) objArr[0];
                int intValue5 = ((Integer) objArr[1]).intValue();
                int i5 = Build.VERSION.SDK_INT;
                // Mirrors the getter's ranges: the platform result on API 23 and later, and false
                // below API 17.
                if (i5 >= 23) {
                    return Boolean.valueOf(drawable12.setLayoutDirection(intValue5));
                }
                if (i5 < 17) {
                    return false;
                }
                // This tag adds three times the key plus the position to each decoded character.
                short setTagKey = (short) (EntropyState.getCachedValue() ^ 0xffff86fd);
                int[] setTagChars = new int["".length()];
                CharStream setTagStream = new CharStream("");
                int i11 = 0;
                while (setTagStream.hasNext()) {
                    int nextChar = setTagStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    setTagChars[i11] = select.encode(setTagKey + setTagKey + setTagKey + i11 + select.decode(nextChar));
                    i11++;
                }
                String setDirectionTag = new String(setTagChars, 0, i11);
                if (!setLayoutDirectionChecked) {
                    try {
                        // Looks up a Drawable method taking one int parameter, with its name
                        // decoded through ReflectionUtils.decodeString. Like the getter, it is
                        // attempted only once.
                        Method declaredMethod2 = Drawable.class.getDeclaredMethod(ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0x18f6)), Integer.TYPE);
                        setLayoutDirectionMethod = declaredMethod2;
                        declaredMethod2.setAccessible(true);
                    } catch (NoSuchMethodException e3) {
                        Log.i(setDirectionTag, StringDecoder.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xffff9b7a)), e3);
                    }
                    setLayoutDirectionChecked = true;
                }
                Method method2 = setLayoutDirectionMethod;
                if (method2 != null) {
                    try {
                        method2.invoke(drawable12, Integer.valueOf(intValue5));
                        // The reflective path reports true whenever invoke does not throw, because
                        // the invoked method's own return value is discarded.
                        return true;
                    } catch (Exception e4) {
                        Log.i(setDirectionTag, BinaryUtils.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffd52f), (short) (SlotStore.initSeed() ^ 0xffffa636)), e4);
                        // Dropping the handle makes every later call return false without another
                        // reflective attempt.
                        setLayoutDirectionMethod = null;
                        return false;
                    }
                } else {
                    return false;
                }
            case 14:
                Drawable drawable13 = (Drawable) objArr[0];
                int intValue6 = (Integer) objArr[1];
                // Tint uses the platform on API 21 and later. Earlier, only Tintable drawables
                // receive it, and other drawables are left unchanged. The tint-list and tint-mode
                // branches follow the same rule.
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable13.setTint(intValue6);
                    return null;
                } else if (drawable13 instanceof Tintable) {
                    ((Tintable) drawable13).setTint(intValue6);
                    return null;
                } else {
                    return null;
                }
            case 15:
                Drawable drawable14 = (Drawable) objArr[0];
                ColorStateList colorStateList = (ColorStateList) objArr[1];
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable14.setTintList(colorStateList);
                    return null;
                } else if (drawable14 instanceof Tintable) {
                    ((Tintable) drawable14).setTintList(colorStateList);
                    return null;
                } else {
                    return null;
                }
            case 16:
                Drawable drawable15 = (Drawable) objArr[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) objArr[1];
                if (Build.VERSION.SDK_INT >= 21) {
                    drawable15.setTintMode(mode);
                    return null;
                } else if (drawable15 instanceof Tintable) {
                    ((Tintable) drawable15).setTintMode(mode);
                    return null;
                } else {
                    return null;
                }
            case 17:
                Drawable drawable16 = (Drawable) objArr[0];
                // Returns the DrawableUpdater's dispatched result cast to Drawable, or the input
                // itself when it is not a DrawableUpdater.
                return drawable16 instanceof DrawableUpdater ? (Drawable) ((DrawableUpdater) drawable16).dispatch(112965) : drawable16;
            case 18:
                Drawable drawable17 = (Drawable) objArr[0];
                int i6 = Build.VERSION.SDK_INT;
                // Below API 23, a drawable that is not already Tintable is wrapped: in
                // WrappedDrawableApi21 on API 21 and 22, and in WrappedDrawableApi14 below 21. API
                // 23 inputs and Tintable inputs come back as given.
                if (i6 < 23) {
                    if (i6 >= 21) {
                        if (!(drawable17 instanceof Tintable)) {
                            return new WrappedDrawableApi21(drawable17);
                        }
                    } else if (!(drawable17 instanceof Tintable)) {
                        return new WrappedDrawableApi14(drawable17);
                    }
                }
                return drawable17;
            default:
                return null;
        }
    }

    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        // Hands the drawable to the dispatcher with a fixed code and ignores the returned value.
        dispatchDrawable(99615, drawable);
    }

    public static <T extends Drawable> T unwrap(Drawable drawable) {
        // The cast to T is unchecked here. A mismatched T only fails with ClassCastException where
        // the caller assigns the result.
        return (T) ((Drawable) dispatchDrawable(56205, drawable));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so the original Throwable propagates as is.
        // The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
