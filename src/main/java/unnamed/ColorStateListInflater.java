/*
 * Inflates ColorStateList objects from XML color resources through one static dispatcher whose
 * cases call each other by key. Loading by resource id opens the XML and hands the parser on. The
 * parser stage skips to the root start tag, the root stage checks the element name, and the item
 * stage walks the child items. Each item's color, alpha and state set go into parallel arrays.
 * Helper cases supply a per-thread TypedValue, test whether a resource is a plain color, apply an
 * alpha multiplier and obtain attributes with or without a theme. Checked exceptions from any case
 * pass through sneakyThrow unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.StringDecoder;
import app.loader.ZipUtil;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListInflater {
	/** Cached typed value instance. */
	public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

	public static Object dispatchInflate(int key, Object... params) {
		try {
			Object result;
			// The case is chosen by the key modulo a value mixed from FastRandomSource.getSeed(),
			// so each call site's key and that seed together fix which case runs.
			int msg = key % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
			switch (msg) {
				case 2: {
					Resources res = (Resources) params[0];
					XmlPullParser parser = (XmlPullParser) params[1];
					Resources.Theme theme = (Resources.Theme) params[2];
					AttributeSet attrs = Xml.asAttributeSet(parser);
					int type;
					// Skips text, comments and other events until the first start tag or the end
					// of the document.
					while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
					}
					if (type == XmlPullParser.START_TAG) {
						result = (ColorStateList) dispatchInflate(229863, res, parser, attrs, theme);
					}
					else {
						// With no start tag the document has no root element, so parsing fails
						// with an XmlPullParserException. Its message is assembled character by
						// character from KeyTable keys and two seeds.
						int seed = PcgRandom.nextSeed();
						short s = (short) (seed ^ 0xFFFFCDD8);
						int seed2 = PcgRandom.nextSeed();
						short s2 = (short) (seed2 ^ 0xFFFFD1CA);
						int[] iArr = new int["".length()];
						CharStream charStream = new CharStream("");
						int i = 0;
						while (charStream.hasNext()) {
							int next2 = charStream.nextChar();
							Codec select = Codec.select(next2);
							iArr[i] = select.encode(select.decode(next2) - (KeyTable
								.keys[i % KeyTable.keys.length] ^ i * s2 + s));
							i++;
						}
						String s3 = new String(iArr, 0, i);
						throw new XmlPullParserException(s3);
					}
					break;
				}

				case 3: {
					Resources res = (Resources) params[0];
					XmlPullParser parser = (XmlPullParser) params[1];
					AttributeSet attrs = (AttributeSet) params[2];
					Resources.Theme theme = (Resources.Theme) params[3];
					String name = parser.getName();
					// The root element must match the expected tag name. Any other name fails with
					// the parser's position description and the name that was found.
					if (!name.equals(ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x64A7),
						(short) (SeedGenerator.currentSeed() ^ 0x4E41)))) {
						throw new XmlPullParserException(parser.getPositionDescription()
							+ ZipUtil.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x76D8)) + name);
					}
					else {
						result = (ColorStateList) dispatchInflate(79180, res, parser, attrs, theme);
						break;
					}
				}

				case 4: {
					ThreadLocal<TypedValue> threadLocal = typedValueCache;
					TypedValue tv = threadLocal.get();
					if (tv == null) {
						TypedValue tVar = new TypedValue();
						threadLocal.set(tVar);
						result = tVar;
					}
					else
						result = tv;
					break;
				}

				case 5: {
					Resources res = (Resources) params[0];
					int resId = (Integer) params[1];
					Resources.Theme theme = (Resources.Theme) params[2];
					try {
						// Opens the resource's XML and runs the full parse with the given theme.
						result = (ColorStateList) dispatchInflate(2, res, res.getXml(resId), theme);
					}
					catch (Exception e3) {
						String tag = StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xFFFFD8AF),
							(short) (FastRandomSource.getSeed() ^ 0xFFFFF60E));
						int seed3 = SeedSource.nextSeed();
						short s4 = (short) (seed3 ^ 0xFFFFB922);
						int seed4 = SeedSource.nextSeed();
						short s5 = (short) (seed4 ^ 0xFFFFB031);
						int[] iArr2 = new int["".length()];
						CharStream charStream2 = new CharStream("");
						int i2 = 0;
						while (charStream2.hasNext()) {
							int next3 = charStream2.nextChar();
							Codec select2 = Codec.select(next3);
							iArr2[i2] = select2.encode((select2.decode(next3) - (s4 + i2)) + s5);
							i2++;
						}
						Log.e(tag, new String(iArr2, 0, i2), e3);
						result = null;
					}
					break;
				}

				case 6: {
					Resources res = (Resources) params[0];
					XmlPullParser parser = (XmlPullParser) params[1];
					AttributeSet attrs = (AttributeSet) params[2];
					Resources.Theme theme = (Resources.Theme) params[3];
					// Items sit one level below the root, so only start tags at this depth are
					// taken as items and deeper nested tags are skipped.
					int innerDepth = parser.getDepth() + 1;
					// Both arrays start with room for 20 entries and grow as items arrive;
					// listSize counts the filled slots.
					int[][] stateSpecList = new int[20][];
					int[] colorList = new int[20];
					int listSize = 0;
					while (true) {
						int type = parser.next();
						if (type == XmlPullParser.END_DOCUMENT) {
							break;
						}
						int depth = parser.getDepth();
						// An end tag shallower than the items is the root's closing tag and ends
						// the list.
						if (depth < innerDepth && type == XmlPullParser.END_TAG) {
							break;
						}
						if (type == XmlPullParser.START_TAG && depth <= innerDepth) {
							String name = parser.getName();
							int seed5 = SeedGenerator.currentSeed();
							short s6 = (short) (seed5 ^ 0x569B);
							int[] iArr3 = new int["".length()];
							CharStream charStream3 = new CharStream("");
							int i3 = 0;
							while (charStream3.hasNext()) {
								int next4 = charStream3.nextChar();
								Codec select3 = Codec.select(next4);
								iArr3[i3] = select3.encode((s6 ^ i3) + select3.decode(next4));
								i3++;
							}
							// Start tags with any other name are ignored.
							if (!name.equals(new String(iArr3, 0, i3))) {
								continue;
							}
							int baseColor;
							float alphaMod;
							TypedArray a = (TypedArray) dispatchInflate(94507, res, theme, attrs,
								androidx.core.R.styleable.ColorStateListItem);
							int colorRes = a.getResourceId(androidx.core.R.styleable.ColorStateListItem_android_color, -1);
							// A color that refers to another resource which is not itself a
							// literal color is parsed as a nested list, and that list's default
							// color is used.
							if (colorRes != -1 && !(Boolean) dispatchInflate(114937, res, colorRes)) {
								try {
									ColorStateList stateList = (ColorStateList) dispatchInflate(2,
										res, res.getXml(colorRes), theme);
									baseColor = stateList.getDefaultColor();
								}
								catch (Exception e4) {
									// If the nested list cannot be loaded, the attribute is read
									// directly, with 0xFFFF00FF as the fallback color.
									baseColor = a.getColor(androidx.core.R.styleable.ColorStateListItem_android_color, 0xFFFF00FF);
								}
							}
							else {
								baseColor = a.getColor(androidx.core.R.styleable.ColorStateListItem_android_color, 0xFFFF00FF);
							}
							// android:alpha takes precedence over the app alpha attribute. With
							// neither, the multiplier is 1.0 and the color's own alpha is kept.
							if (a.hasValue(androidx.core.R.styleable.ColorStateListItem_android_alpha)) {
								alphaMod = a.getFloat(androidx.core.R.styleable.ColorStateListItem_android_alpha, 1.0f);
							}
							else if (a.hasValue(androidx.core.R.styleable.ColorStateListItem_alpha)) {
								alphaMod = a.getFloat(androidx.core.R.styleable.ColorStateListItem_alpha, 1.0f);
							}
							else {
								alphaMod = 1.0f;
							}
							// The TypedArray must be recycled once its values are read.
							a.recycle();
							int numAttrs = attrs.getAttributeCount();
							int[] stateSet = new int[numAttrs];
							int index = 0;
							// Every attribute other than color and the two alpha attributes counts
							// as a state: its id when its boolean value is true, its negated id
							// when false. For example, state_pressed="false" adds -state_pressed,
							// which matches only when the view is not pressed.
							for (int i4 = 0; i4 < numAttrs; i4++) {
								int attrResId = attrs.getAttributeNameResource(i4);
								if (attrResId != android.R.attr.color && attrResId != android.R.attr.alpha && attrResId != androidx.core.R.attr.alpha) {
									stateSet[index] = attrs.getAttributeBooleanValue(i4, false) ? attrResId : -attrResId;
									index++;
								}
							}
							// Trims the state array to the entries filled. An item with no state
							// attributes gets an empty set, which matches any state.
							stateSet = StateSet.trimStateSet(stateSet, index);
							int color = (Integer) dispatchInflate(224760, baseColor, alphaMod);
							colorList = (int[]) ArrayGrowthUtils.growArray(204321, colorList,
								listSize, color);
							stateSpecList = ArrayGrowthUtils.append(stateSpecList, listSize,
								stateSet);
							listSize++;
						}
					}
					// Copies exactly listSize entries, so the list holds no unused trailing slots;
					// with no items it is built from empty arrays.
					int[] colors = new int[listSize];
					int[][] stateSpecs = new int[listSize][];
					System.arraycopy(colorList, 0, colors, 0, listSize);
					System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
					result = new ColorStateList(stateSpecs, colors);
					break;
				}

				case 7: {
					Resources res = (Resources) params[0];
					int id = (Integer) params[1];
					// Reuses the per-thread TypedValue. Passing resolveRefs as true follows
					// references to their final value before the type check.
					TypedValue value = (TypedValue) dispatchInflate(45976);
					res.getValue(id, value, true);
					int i7 = value.type;
					// True only for literal color int types, so a value that resolves to a
					// color-list file yields false.
					result = i7 >= TypedValue.TYPE_FIRST_COLOR_INT && i7 <= TypedValue.TYPE_LAST_COLOR_INT;
					break;
				}

				case 8: {
					int color = (Integer) params[0];
					float alphaMod = (Float) params[1];
					int baseAlpha = Color.alpha(color);
					// Scales the existing alpha and keeps the RGB bits. Example: 0x80FF0000 with
					// alphaMod 0.5 gives round(128 × 0.5) = 64, so the result is 0x40FF0000.
					int newAlpha = Math.round(baseAlpha * alphaMod);
					result = (color & 0xFFFFFF) | (newAlpha << 24);
					break;
				}

				case 9: {
					Resources res = (Resources) params[0];
					Resources.Theme theme = (Resources.Theme) params[1];
					AttributeSet attrs = (AttributeSet) params[2];
					int[] attr = (int[]) params[3];
					// Without a theme, values are resolved against resources only, so theme
					// attribute references are not resolved.
					if (theme == null) {
						result = res.obtainAttributes(attrs, attr);
					}
					else {
						// No default style attribute or style resource is applied.
						result = theme.obtainStyledAttributes(attrs, attr, 0, 0);
					}
					break;
				}
				default:
					result = null;
			}
			return result;
		}
		catch (Throwable thrown) {
			// Every Throwable from a case, including checked XmlPullParserException and
			// IOException, is rethrown as is.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked parser and I/O exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so the original throwable is thrown unchanged.
		// The RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
