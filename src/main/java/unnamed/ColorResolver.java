/*
 * Resolves theme values for a Context through resolveThemeValue, whose branch comes from the
 * selector modulo a seed-derived value. Its branches return a per-thread cached TypedValue, read a
 * color or ColorStateList for one attribute through TypedArrayWrapper, scale a color's alpha, or
 * pick a disabled-state color. One more branch logs an error when the theme lacks the AppCompat
 * windowActionBar attribute. Some branches re-enter resolveThemeValue with other selectors, and
 * sneakyThrow lets any Throwable leave unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.SlotStore;
import androidx.core.graphics.ColorUtils;

public class ColorResolver {
    /**
     * Each thread reuses one TypedValue, so a caller must read it before the next lookup on that
     * thread overwrites it.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * A negative attribute in a state set matches when that state is absent, so this set means not
     * enabled.
     */
    public static final int[] disabledStateSet = {-android.R.attr.state_enabled};
    public static final int[] focusedStateSet = {android.R.attr.state_focused};
    public static final int[] activatedStateSet = {android.R.attr.state_activated};
    public static final int[] pressedStateSet = {android.R.attr.state_pressed};
    public static final int[] checkedStateSet = {android.R.attr.state_checked};
    public static final int[] selectedStateSet = {android.R.attr.state_selected};
    public static final int[] emptyStateSet = new int[0];
    public static final int[] pressedUnfocusedStateSet = {-android.R.attr.state_pressed, -android.R.attr.state_focused};
    /**
     * Shared scratch array for single-attribute lookups; each call overwrites element 0 before
     * obtaining attributes.
     */
    public static final int[] singleValueArray = new int[1];

	public static Object resolveThemeValue(int what, Object... params) {
		try {
			switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 7: {
				ThreadLocal<TypedValue> cache = typedValueCache;
				TypedValue typedValue = cache.get();
				if (typedValue == null) {
					typedValue = new TypedValue();
					cache.set(typedValue);
				}
				return typedValue;
			}
			case 4: {
				Context context = (Context) params[0];
				int attr = (Integer) params[1];
				int[] attrs = singleValueArray;
				attrs[0] = attr;
				TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, null, attrs);
				int color;
				// The value comes from one wrapper dispatch; a second dispatch under another
				// selector runs on both the normal and failing path before the value returns or
				// the throwable is rethrown.
				try {
					color = (Integer) wrapper.dispatch(74068, 0, 0);
				} catch (Throwable e) {
					wrapper.dispatch(191570);
					throw e;
				}
				wrapper.dispatch(97072);
				return color;
			}
			case 6: {
				Context context = (Context) params[0];
				int attr = (Integer) params[1];
				int[] attrs = singleValueArray;
				attrs[0] = attr;
				TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, null, attrs);
				ColorStateList stateList;
				try {
					stateList = (ColorStateList) wrapper.dispatch(140473, 0);
				} catch (Throwable e) {
					wrapper.dispatch(148152);
					throw e;
				}
				wrapper.dispatch(240096);
				return stateList;
			}
			case 5: {
				Context context = (Context) params[0];
				int attr = (Integer) params[1];
				float alpha = (Float) params[2];
				int color = (Integer) resolveThemeValue(145582, context, attr);
				// The existing alpha is scaled, not replaced: opaque alpha 255 with factor 0.5
				// gives round(127.5) = 128; factors in 0..1 keep the result in 0..255.
				int alphaValue = Math.round(Color.alpha(color) * alpha);
				return ColorUtils.setAlphaComponent(color, alphaValue);
			}
			case 3: {
				Context context = (Context) params[0];
				int attr = (Integer) params[1];
				ColorStateList stateList = (ColorStateList) resolveThemeValue(171124, context, attr);
				int color;
				// A stateful list supplies its own disabled color, falling back to its default
				// color; a plain color instead gets the theme's android:disabledAlpha applied.
				if (stateList != null && stateList.isStateful()) {
					color = stateList.getColorForState(disabledStateSet, stateList.getDefaultColor());
				} else {
					TypedValue typedValue = (TypedValue) resolveThemeValue(20439);
					context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
					float disabledAlpha = typedValue.getFloat();
					color = (Integer) resolveThemeValue(68963, context, attr, disabledAlpha);
				}
				return color;
			}
			case 2: {
				View view = (View) params[0];
				TypedArray array = ((Context) params[1]).obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
				try {
					// Logs only when the theme has no value for windowActionBar; finally recycles
					// the array on every path.
					if (!array.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
						short tagKey = (short) (RandomMixer.current() ^ 0x3264);
						int[] tagChars = new int["".length()];
						CharStream tagStream = new CharStream("");
						int tagLength = 0;
						while (tagStream.hasNext()) {
							int ch = tagStream.nextChar();
							Codec codec = Codec.select(ch);
							tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(ch));
							tagLength++;
						}
						String tag = new String(tagChars, 0, tagLength);
						StringBuilder builder = new StringBuilder();
						short prefixBase = (short) (SlotStore.initSeed() ^ 0xffffc5c0);
						short prefixStep = (short) (SlotStore.initSeed() ^ 0xffffce54);
						int[] prefixChars = new int["".length()];
						CharStream prefixStream = new CharStream("");
						int prefixLength = 0;
						while (prefixStream.hasNext()) {
							int ch = prefixStream.nextChar();
							Codec codec = Codec.select(ch);
							int decoded = codec.decode(ch);
							short[] keys = KeyTable.keys;
							// Prefix and suffix characters mix in KeyTable.keys, indexed by
							// position modulo its length so the table repeats, with a base and a
							// per-position step.
							prefixChars[prefixLength] = codec.encode(decoded - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixBase));
							prefixLength++;
						}
						String prefix = new String(prefixChars, 0, prefixLength);
						StringBuilder message = builder.append(prefix).append(view.getClass());
						short suffixBase = (short) (FastRandomSource.getSeed() ^ 0xffffdbc3);
						short suffixStep = (short) (FastRandomSource.getSeed() ^ 0xffffadc1);
						int[] suffixChars = new int["".length()];
						CharStream suffixStream = new CharStream("");
						int suffixLength = 0;
						while (suffixStream.hasNext()) {
							int ch = suffixStream.nextChar();
							Codec codec = Codec.select(ch);
							int decoded = codec.decode(ch);
							short[] keys = KeyTable.keys;
							suffixChars[suffixLength] = codec.encode((keys[suffixLength % keys.length] ^ suffixBase + suffixBase + suffixLength * suffixStep) + decoded);
							suffixLength++;
						}
						String suffix = new String(suffixChars, 0, suffixLength);
						Log.e(tag, message.append(suffix).toString());
					}
				} finally {
					array.recycle();
				}
				return null;
			}
			default:
				return null;
			}
		} catch (Throwable e) {
			// The cast in sneakyThrow is unchecked, so checked exceptions pass through unwrapped;
			// the RuntimeException return type lets the call sit in a throw statement.
			throw sneakyThrow(e);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
