/*
 * Creates and caches Typeface objects, choosing one platform-specific implementation by SDK level
 * once in the static block and sending font loading through it. A static switch keyed on methodId
 * modulo a seed-derived divisor handles creating a styled typeface, loading from font-file or
 * font-family entries and from resource paths, building and reading cache keys, and looking up a
 * system font by family name. Successful resource loads are kept in a 16-entry bounded cache under
 * a key made from package name, id and style. FontCallbackAdapter relays font-request results to a
 * caller's callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;

@SuppressLint({"NewApi"})
public class TypefaceFactory {
    // Entries are keyed by resource package name, id and style joined with a decoded separator,
    // and the size is limited to 16 in the static block.
    public static final BoundedCache<String, Typeface> typefaceCache;
    // Assigned once when the class loads and read by the loading cases; replacing it changes every
    // later load.
    public static DispatchBase impl;

    static {
        // Levels are checked from newest down, so the first match wins; on API 24 to 28 the
        // reflective loader is used only when its probe returns true, and otherwise the API 21
        // loader is chosen.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceBuilder();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceCreator();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new ReflectiveTypefaceCompat();
        } else if (Build.VERSION.SDK_INT >= 24 && (Boolean) ReflectiveTypefaceLoader.reflect(117489)) {
            impl = new ReflectiveTypefaceLoader();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new TypefaceLoader();
        } else {
            impl = new DispatchBase();
        }

        // A capacity of 16 limits how many typefaces the cache holds.
        typefaceCache = new BoundedCache<>(16);
    }

    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Context context = (Context) args[0];
                Typeface family = (Typeface) args[1];
                int style = (Integer) args[2];
                // A null context is rejected with a decoded message before any font work starts.
                if (context == null) {
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x161c);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;

                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(codec.decode(ch) - (key + key + key + index));
                        index++;
                    }

                    String message = new String(codes, 0, index);
                    throw new IllegalArgumentException(message);
                } else {
                    // Below API 21 another case of this switch is tried first, and its non-null
                    // result wins over Typeface.create.
                    if (Build.VERSION.SDK_INT < 21) {
                        Typeface bestFont = (Typeface) dispatch(145586, context, family, style);
                        if (bestFont != null) {
                            return bestFont;
                        }
                    }

                    // Typeface.create applies the requested style to the given family.
                    return Typeface.create(family, style);
                }
            }
            case 3: {
                Context context = (Context) args[0];
                CancellationSignal cancellationSignal = (CancellationSignal) args[1];
                FontRequestLoader.FontInfo[] fonts = (FontRequestLoader.FontInfo[]) args[2];
                int style = (Integer) args[3];
                // Loading from font infos is passed wholly to the chosen implementation along with
                // the cancellation signal, and nothing is cached here.
                return (Typeface) impl.dispatch(229877, context, cancellationSignal, fonts, style);
            }
            case 4: {
                Context context = (Context) args[0];
                FontSet.FontEntry entry = (FontSet.FontEntry) args[1];
                Resources resources = (Resources) args[2];
                int id = (Integer) args[3];
                int style = (Integer) args[4];
                FontLoader.FontCallback callback = (FontLoader.FontCallback) args[5];
                Handler handler = (Handler) args[6];
                boolean useEntrySettings = (Boolean) args[7];
                Typeface typeface;
                // File entries first try a system font by the entry's name and, if none is found,
                // fetch the font through FontRequestLoader; all other entries are treated as
                // family entries.
                if (entry instanceof FontSet.FontFileEntry) {
                    FontSet.FontFileEntry fileEntry = (FontSet.FontFileEntry) entry;
                    // The entry's string goes through another case of this switch, and a non-null
                    // typeface ends the lookup at once after the callback is told.
                    typeface = (Typeface) dispatch(148141, (String) fileEntry.dispatch(125149));
                    if (typeface != null) {
                        if (callback != null) {
                            callback.dispatch(114932, typeface, handler);
                        }
                        // A system font found here is returned without being cached.
                        return typeface;
                    }
                    // With entry settings, the load blocks only when the entry reports 0; without
                    // them it blocks exactly when no callback was given. The timeout is the
                    // entry's value, or -1 without entry settings.
                    boolean isBlocking = useEntrySettings ? (Integer) fileEntry.dispatch(227307) == 0 : callback == null;
                    int timeout = useEntrySettings ? (Integer) fileEntry.dispatch(81732) : -1;
                    Handler callbackHandler = (Handler) ((FontLoader.FontCallback) null).resolveHandler(127707, handler);
                    // The adapter passes request results back to the caller's callback, which may
                    // be null.
                    FontCallbackAdapter adapter = new FontCallbackAdapter(callback);
                    typeface = (Typeface) FontRequestLoader.staticDispatch(194105, context, (EncodedEnvelope) fileEntry.dispatch(132810), style, isBlocking, timeout, callbackHandler, adapter);
                } else {
                    // Family entries are loaded by the implementation, and the callback hears the
                    // outcome right away: the typeface on success, or reason -3 with the handler
                    // on failure.
                    typeface = (Typeface) impl.dispatch(107284, context, (FontSet.FontFamilyEntry) entry, resources, style);
                    if (callback != null) {
                        if (typeface != null) {
                            callback.dispatch(25542, typeface, handler);
                        } else {
                            callback.dispatch(76621, -3, handler);
                        }
                    }
                }

                // Only non-null results are cached, under the key this switch returns for
                // resources, id and style.
                if (typeface != null) {
                    String cacheKey = (String) dispatch(45978, resources, id, style);
                    typefaceCache.put(cacheKey, typeface);
                }

                return typeface;
            }
            case 5: {
                Context context = (Context) args[0];
                Resources resources = (Resources) args[1];
                int id = (Integer) args[2];
                String path = (String) args[3];
                int style = (Integer) args[4];
                // Loading from a resource path goes through the implementation; a null result is
                // returned without caching.
                Typeface typeface = (Typeface) impl.dispatch(247757, context, resources, id, path, style);
                if (typeface != null) {
                    String cacheKey = (String) dispatch(45978, resources, id, style);
                    typefaceCache.put(cacheKey, typeface);
                }

                return typeface;
            }
            case 6: {
                Resources resources = (Resources) args[0];
                int id = (Integer) args[1];
                int style = (Integer) args[2];
                // The key starts with the resource's package name, which throws
                // Resources.NotFoundException for an unknown id.
                StringBuilder builder = new StringBuilder().append(resources.getResourcePackageName(id));
                short key = (short) (SeedGenerator.currentSeed() ^ 0xd02);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Operator precedence makes this the key-table entry XORed with twice the key
                    // plus the position, added to the decoded code point.
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                    index++;
                }

                String separator = new String(codes, 0, index);
                // The same separator goes between package and id and between id and style: package
                // p, id 7 and style 1 give p, separator, 7, separator, 1.
                return builder.append(separator).append(id).append(separator).append(style).toString();
            }
            case 7: {
                Resources resources = (Resources) args[0];
                int id = (Integer) args[1];
                int style = (Integer) args[2];
                String cacheKey = (String) dispatch(45978, resources, id, style);
                // A cache miss returns null; the key must be built exactly as when the typeface
                // was stored.
                return (Typeface) typefaceCache.get(cacheKey);
            }
            case 8: {
                Context context = (Context) args[0];
                Typeface typeface = (Typeface) args[1];
                int style = (Integer) args[2];
                // impl is read once into a local so both calls below use the same implementation.
                DispatchBase current = impl;
                FontSet.FontFamilyEntry fontFamily = (FontSet.FontFamilyEntry) current.dispatch(140492, typeface);
                // When the implementation finds no family entry for the typeface, null is returned
                // and nothing is created.
                return fontFamily == null ? null : (Typeface) current.dispatch(143040, context, fontFamily, context.getResources(), style);
            }
            case 9: {
                String familyName = (String) args[0];
                // Null or empty names return null right away.
                if (familyName != null && !familyName.isEmpty()) {
                    Typeface typeface = Typeface.create(familyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // Typeface.create gives back a default face for unknown family names, so a
                    // result equal to the default style-0 face counts as not found.
                    if (typeface != null && !typeface.equals(defaultTypeface)) {
                        return typeface;
                    }
                }

                return null;
            }
            default:
                return null;
        }
    }

    public static class FontCallbackAdapter extends FontRequestLoader.FontCallback {
        public FontLoader.FontCallback callback;

        private Object handleCallback(int methodId, Object... args) {
            int index = methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (index) {
                // Both cases forward only when a callback was supplied, so with a null callback
                // every result is dropped.
                case 1: {
                    // The failure reason is passed on unchanged to the wrapped callback.
                    int reason = (Integer) args[0];
                    FontLoader.FontCallback current = this.callback;
                    if (current != null) {
                        current.dispatch(232417, reason);
                    }

                    break;
                }
                case 2: {
                    // The retrieved typeface is passed on as received, without caching here.
                    Typeface typeface = (Typeface) args[0];
                    FontLoader.FontCallback current = this.callback;
                    if (current != null) {
                        current.dispatch(245188, typeface);
                    }

                    break;
                }
                default:
                    // Unmatched cases go to the parent class dispatch with the computed remainder
                    // rather than the original id.
                    return super.dispatch(index, args);
            }

            return null;
        }

        @Override
        public Object dispatch(int methodId, Object... args) {
            return handleCallback(methodId, args);
        }

        public FontCallbackAdapter(FontLoader.FontCallback callback) {
            this.callback = callback;
        }
    }
}
