/*
 * Resolves colors and color state lists from a context's theme, derives disabled variants of them,
 * and logs an error when a view's theme has no AppCompat window attribute. Each public method
 * forwards its arguments to dispatch, and dispatch's cases do the work. The disabled-color case
 * calls back through the public methods: first the state-list lookup, then the theme-color lookup
 * scaled by the theme's disabledAlpha. The lookup cases share the one-slot TEMP_ARRAY, and
 * resolved values go into a per-thread TypedValue kept in TYPED_VALUE_HOLDER.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

/**
 * 颜色工具类
 */
public class AppCompatColors {

    /**
     * Holds one TypedValue per thread. The TypedValue case of dispatch creates it on first use and
     * then reuses it, so each resolveAttribute on that thread overwrites the same object.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_HOLDER = new ThreadLocal<>();

    /**
     * A negated attribute id means the state must be absent, so this set matches a view that is
     * not enabled.
     */
    public static final int[] DISABLED_STATE_SET = new int[]{
            -android.R.attr.state_enabled
    };
    public static final int[] FOCUSED_STATE_SET = new int[]{
            android.R.attr.state_focused
    };
    public static final int[] ACTIVATED_STATE_SET = new int[]{
            android.R.attr.state_activated
    };
    public static final int[] PRESSED_STATE_SET = new int[]{
            android.R.attr.state_pressed
    };
    public static final int[] CHECKED_STATE_SET = new int[]{
            android.R.attr.state_checked
    };
    public static final int[] SELECTED_STATE_SET = new int[]{
            android.R.attr.state_selected
    };
    /**
     * Matches only when neither the pressed state nor the focused state is set.
     */
    public static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET = new int[]{
            -android.R.attr.state_pressed, -android.R.attr.state_focused
    };
    /**
     * An empty state set places no conditions, so it matches any view state.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * One-slot attribute list. Each theme lookup writes the requested attribute id into slot 0
     * before it obtains styled attributes, so the slot holds only the most recent request.
     */
    public static final int[] TEMP_ARRAY = new int[1];


    public static void checkAppCompatTheme(View view, Context context) {
        dispatch(209241, view, context);
    }

    /**
     * 获取禁用状态的主题颜色
     */
    public static int getDisabledThemeColor(Context context, int resId) {
        return (Integer) dispatch(89341, context, resId);
    }

    /**
     * 获取主题颜色
     */
    public static int getThemeColor(Context context, int resId) {
        return (Integer) dispatch(204541, context, resId);
    }

    /**
     * 获取颜色
     */
    public static int getDisabledColor(Context context, int resId, float alpha) {
        return (Integer) dispatch(21164, context, resId, alpha);
    }

    /**
     * 获取 颜色状态集合
     */
    public static ColorStateList getThemeColorStateList(Context context, int resId) {
        return (ColorStateList) dispatch(115205, context, resId);
    }

    public static TypedValue getTypedValue() {
        return (TypedValue) dispatch(162226);
    }


    /**
     * Reduces the key modulo a value built from Entropy.lazyHash(), and the result picks the case.
     * Each case casts args by position, so the count and types of the arguments must match that
     * case. A reduced key with no case returns null.
     */
    public static Object dispatch(int key, Object... args) {
        int i = (0x5eca1f1a ^ Entropy.lazyHash()); switch (key % i) {
        case 0x02: {
            View view = (View) args[0];
            Context context = (Context) args[1];
            // Reads the AppCompatTheme attributes from the context's theme. The finally block
            // recycles the TypedArray even if building or writing the log message throws.
            TypedArray appcompatTheme = context.obtainStyledAttributes(ResourceIds2.AppCompatTheme);
            try {
                // The error is logged only when the theme gives no value for windowActionBar.
                if (!appcompatTheme.hasValue(ResourceIds2.AppCompatTheme_windowActionBar)) {
                    // Builds the log tag one character at a time: CodeStrategy gives each
                    // character's code, the code is shifted by three times the seed plus the
                    // index, and charFor maps it back.
                    short tagSeed = (short) (TwisterRandom.getSeed() ^ 0x44a7);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        tagCodes[tagLength] = strategy.charFor(tagSeed + tagSeed + tagSeed + tagLength + strategy.codeOf(ch));
                        tagLength++;
                    }
                    String tag = new String(tagCodes, 0, tagLength);
                    StringBuilder message = new StringBuilder();
                    // The message prefix is built the opposite way: each code has the seed plus
                    // the index subtracted from it, and then the offset. Both values come from
                    // BitHash.getKey().
                    short prefixSeed = (short) (BitHash.getKey() ^ 0xffff995f);
                    short prefixOffset = (short) (BitHash.getKey() ^ 0xffffbce9);
                    int[] prefixCodes = new int["Thex\"".length()];
                    CharCursor prefixCursor = new CharCursor("Thex\"");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        prefixCodes[prefixLength] = strategy.charFor(strategy.codeOf(ch) - (prefixSeed + prefixLength) - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The message is the prefix, then the view's class, then a suffix from
                    // SignatureUtil. It is logged at error level.
                    message.append(prefix).append(view.getClass());
                    String suffix = SignatureUtil.decodeString("", (short) (SeedSource.getSeed() ^ 0xffff9073));
                    Log.e(tag, message.append(suffix).toString());
                }
            } finally {
                appcompatTheme.recycle();
            }
            return null;
        }
        case 0x03: {
            Context context2 = (Context) args[0];
            int id3 = (Integer) args[1];

            // Tries the attribute's ColorStateList first. For a stateful list, it returns the
            // color for the not-enabled state, or the list's default color when no state entry
            // matches.
            ColorStateList list = getThemeColorStateList(context2, id3);
            if (list != null && list.isStateful()) {
                return list.getColorForState(AppCompatColors.DISABLED_STATE_SET, list.getDefaultColor());
            } else {
                // Else, we'll generate the color using disabledAlpha from the theme
                final TypedValue tv = AppCompatColors.getTypedValue();
                // resolveRefs is true, so attribute references are followed and getFloat reads the
                // final disabledAlpha value.
                context2.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
                return getDisabledColor(context2, id3, tv.getFloat());
            }
        }
        case 0x04: {
            Context context3 = (Context) args[0];
            int id4 = (Integer) args[1];

            // Puts the requested attribute into the shared one-slot array so that only that
            // attribute is obtained. The color is read from index 0.
            final int[] resId = AppCompatColors.TEMP_ARRAY;
            resId[0] = id4;
            int clr = 0;

            final StyledAttributeArray tp = StyledAttributeArray.obtain(context3, null, resId);
            try {
                // Falls back to 0 when the attribute gives no color.
                clr = tp.getColor(0, 0);
            } finally {
                tp.recycle();
            }
            return clr;
        }
        case 0x05: {
            Context context4 = (Context) args[0];
            int id5 = (Integer) args[1];
            float round = (Float) args[2];

            final int newColor = AppCompatColors.getThemeColor(context4, id5);
            // Scales the color's own alpha. For example, alpha 255 with disabledAlpha 0.3 gives
            // Math.round(76.5) = 77, and ColorHelper.withAlpha applies that value.
            return ColorHelper.withAlpha(newColor, Math.round(Color.alpha(newColor) * round));
        }
        case 0x06: {
            Context context5 = (Context) args[0];
            int id6 = (Integer) args[1];

            final int[] resId2 = AppCompatColors.TEMP_ARRAY;
            resId2[0] = id6;
            ColorStateList list3 = null;

            StyledAttributeArray arry = StyledAttributeArray.obtain(context5, null, resId2);
            try {
                // list3 stays null unless getColorStateList returns a list. The array is recycled
                // either way.
                list3 = arry.getColorStateList(0);
            } finally {
                arry.recycle();
            }

            return list3;
        }
        case 0x07: {
            ThreadLocal<TypedValue> ltv = AppCompatColors.TYPED_VALUE_HOLDER;
            TypedValue tv2 = ltv.get();
            // Creates and stores the TypedValue only on this thread's first request, so later
            // calls return the same instance.
            if (tv2 == null) {
                tv2 = new TypedValue();
                ltv.set(tv2);
            }
            return tv2;
        }
        }
        return null;
    }

}
