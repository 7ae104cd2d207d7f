/*
 * Builds Android Typeface objects from font family resources, font provider results, input streams
 * and raw resources, and records which family each built typeface came from. Every public and
 * static method passes a code and its arguments to handleTask or dispatchStatic, which choose a
 * branch by remainder and return null when none matches. Several branches call back through public
 * methods, so the family and provider paths share selectBest and the stream and resource paths
 * share the copy-to-cache-file step. typefaceEntries links the id read by getTypefaceId to a
 * family.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import app.integrity.AppEnvironment;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;

public class TypefaceCompat {
    /**
     * Lets selectBest read the weight and italic flag of any item type; FontFamilyAccessor covers
     * FontResources.FontEntry and FontFileAccessor covers FontProvider.FontInfo.
     */
    public interface FontItemAccessor<T> { int getWeight(T item); boolean isItalic(T item); Object dispatch(int what, Object... params); }

    /**
     * Keyed by the long from getTypefaceId. The shown code only adds and reads entries, and the
     * concurrent map allows storing and lookup from different threads.
     */
    public ConcurrentHashMap<Long, FontResources.FontFamily> typefaceEntries = new ConcurrentHashMap<Long, FontResources.FontFamily>();

    public Typeface createTypeface(Context context, FontResources.FontFamily entry, Resources resources, int style) {
        return (Typeface) handleTask(84639, context, entry, resources, style);
    }

    public Typeface createFromProvider(Context context, CancellationSignal signal, FontProvider.FontInfo[] fonts, int style) {
        return (Typeface) handleTask(47024, context, signal, fonts, style);
    }

    public Typeface createFromStream(Context context, InputStream stream) {
        return (Typeface) handleTask(23515, context, stream);
    }

    public Typeface createFromResource(Context context, Resources resources, int fontResourceId, String name, int style) {
        return (Typeface) handleTask(213947, context, resources, fontResourceId, name, style);
    }

    public final void storeTypeface(Typeface typeface, FontResources.FontFamily entry) {
        handleTask(56426, typeface, entry);
    }

    public final FontResources.FontEntry findFontInFamily(FontResources.FontFamily entry, int style) {
        return (FontResources.FontEntry) handleTask(183385, entry, style);
    }

    public FontProvider.FontInfo findBestFont(FontProvider.FontInfo[] fonts, int style) {
        return (FontProvider.FontInfo) handleTask(134015, fonts, style);
    }

    public FontResources.FontFamily getFamilyEntry(Typeface typeface) {
        return (FontResources.FontFamily) handleTask(47029, typeface);
    }

    public Object dispatch(int what, Object... params) {
        return handleTask(what, params);
    }

    // Routes each call by the remainder of its code against a runtime-derived modulus.
    private Object handleTask(int what, Object... params) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                Typeface typeface = (Typeface) params[0];
                FontResources.FontFamily entry = (FontResources.FontFamily) params[1];
                long typefaceId = TypefaceCompat.getTypefaceId(typeface);
                // getTypefaceId returns 0 for a null typeface or when the field cannot be read, so
                // such typefaces are not recorded.
                if (typefaceId != 0L) {
                    typefaceEntries.put(Long.valueOf(typefaceId), entry);
                }
                break;
            }
            case 3: {
                Context context = (Context) params[0];
                FontResources.FontFamily entry = (FontResources.FontFamily) params[1];
                Resources resources = (Resources) params[2];
                int style = ((Integer) params[3]).intValue();
                // Picks the family member that best fits style; a family with no fonts gives null
                // and so no typeface.
                FontResources.FontEntry fontEntry = findFontInFamily(entry, style);
                if (fontEntry == null) {
                    return null;
                }
                // Loads the typeface using the chosen entry's resource id and collection index. It
                // then records the family even when the load returned null; storeTypeface skips
                // that case because the id is 0.
                Typeface typeface = ResourceTypefaces.load(context, resources, fontEntry.getResourceId(), fontEntry.getTtcIndex(), style);
                storeTypeface(typeface, entry);
                return typeface;
            }
            case 4: {
                Context context = (Context) params[0];
                CancellationSignal signal = (CancellationSignal) params[1];
                FontProvider.FontInfo[] fonts = (FontProvider.FontInfo[]) params[2];
                int style = ((Integer) params[3]).intValue();
                // An empty list returns null before selection; otherwise selectBest would give
                // null and bestFont.getUri() would fail.
                if (fonts.length < 1) {
                    return null;
                }
                FontProvider.FontInfo bestFont = findBestFont(fonts, style);
                InputStream stream = null;
                try {
                    // Opens the chosen font's content URI; an IOException raised while opening it
                    // yields null.
                    stream = context.getContentResolver().openInputStream(bestFont.getUri());
                    return createFromStream(context, stream);
                }
                catch (IOException e) {
                    return null;
                }
                finally {
                    // Runs on every exit, including when opening failed and stream is still null.
                    MappedBufferLoader.closeQuietly(stream);
                }
            }
            case 5: {
                Context context = (Context) params[0];
                InputStream stream = (InputStream) params[1];
                // Typeface is built from a file path, so the stream content is first copied into a
                // cache file; if no file can be created, the result is null.
                File tempFile = MappedBufferLoader.createCacheFile(context);
                if (tempFile == null) {
                    return null;
                }
                Typeface typeface = null;
                try {
                    // A false copy result returns null without calling createFromFile.
                    if (MappedBufferLoader.copyStream(tempFile, stream)) {
                        typeface = Typeface.createFromFile(tempFile.getPath());
                        return typeface;
                    }
                    return null;
                }
                catch (RuntimeException e) {
                    // A RuntimeException thrown while building the typeface from the file also
                    // maps to null.
                    return null;
                }
                finally {
                    // The temporary file is removed on every path, including after the typeface
                    // has been created from it.
                    tempFile.delete();
                }
            }
            case 6: {
                Context context = (Context) params[0];
                Resources resources = (Resources) params[1];
                int id = ((Integer) params[2]).intValue();
                String string = (String) params[3];
                int i = ((Integer) params[4]).intValue();
                File tempFile = MappedBufferLoader.createCacheFile(context);
                if (tempFile == null) {
                    return null;
                }
                Typeface typeface = null;
                try {
                    // Same cache-file route as the stream branch, with the bytes taken from the
                    // resource with this id.
                    if (MappedBufferLoader.copyResource(tempFile, resources, id)) {
                        typeface = Typeface.createFromFile(tempFile.getPath());
                        return typeface;
                    }
                    return null;
                }
                catch (RuntimeException e) {
                    return null;
                }
                finally {
                    tempFile.delete();
                }
            }
            case 7: {
                FontResources.FontFamily familyEntry = (FontResources.FontFamily) params[0];
                int style = (Integer) params[1];
                // Creates a new accessor bound to this instance on each call and casts the generic
                // result back to FontEntry.
                return (FontResources.FontEntry) TypefaceCompat.selectBest(familyEntry.getFonts(), style, new FontFamilyAccessor(this));
            }
            case 8: {
                FontProvider.FontInfo[] fonts = (FontProvider.FontInfo[]) params[0];
                int style = (Integer) params[1];
                // Same selection as the family branch, applied to provider results with a
                // FontFileAccessor.
                return (FontProvider.FontInfo) TypefaceCompat.selectBest(fonts, style, new FontFileAccessor(this));
            }
            case 9: {
                long typefaceId = TypefaceCompat.getTypefaceId((Typeface) params[0]);
                // An id of 0 skips the map lookup, so an unreadable typeface gives null, and so
                // does one that was never stored.
                return typefaceId == 0L ? null : typefaceEntries.get(Long.valueOf(typefaceId));
            }
        }
        return null;
    }

    public static <T> T selectBest(T[] items, int style, FontItemAccessor<T> accessor) {
        return (T) dispatchStatic(115230, items, style, accessor);
    }

    public static long getTypefaceId(Typeface typeface) {
        return (Long) dispatchStatic(39999, typeface);
    }

    public static Object dispatchStatic(int what, Object... params) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 31: {
                // Picks the item closest to the requested weight (400 regular, 700 bold) and italic flag.
                Object[] items = (Object[]) params[0];
                int style = (Integer) params[1];
                FontItemAccessor accessor = (FontItemAccessor) params[2];
                // Bit 1 of style asks for bold and bit 2 for italic. For example, style 3 targets
                // weight 700 and italic: a non-italic weight 600 scores 100*2+1 = 201, and an
                // italic weight 700 scores 0.
                int targetWeight = (style & 1) == 0 ? 400 : 700;
                boolean targetItalic = (style & 2) != 0;
                Object bestFont = null;
                int minDiff = Integer.MAX_VALUE;
                for (Object item : items) {
                    // Doubling the weight gap means any weight difference outweighs the one-point
                    // italic mismatch. For a regular upright target, an italic weight 400 scores
                    // 1, while an upright weight 500 scores 200.
                    int score = Math.abs(accessor.getWeight(item) - targetWeight) * 2 + (accessor.isItalic(item) == targetItalic ? 0 : 1);
                    // The first item is kept on ties because a later item must score strictly
                    // lower; an empty array returns null.
                    if (bestFont != null && minDiff <= score) continue;
                    bestFont = item;
                    minDiff = score;
                }
                return bestFont;
            }
            case 32: {
                // Reads a long field of the typeface by reflection; 0 when it cannot be read.
                Typeface typeface = (Typeface) params[0];
                // Message text for Log.e when reflection fails, decoded from a literal with two
                // PcgRandom-derived keys.
                String decrypted = AppEnvironment.decodeStringWithKeys("", (short)(PcgRandom.getSeed() ^ 0x69fb), (short)(PcgRandom.getSeed() ^ 0xe4f));
                // Builds the log tag: each code point is decoded, lowered by k plus its index,
                // raised by i, and then re-encoded.
                short k = (short)(Prng.getSeed() ^ 0xFFFFE778);
                short i = (short)(Prng.getSeed() ^ 0xFFFFE5DB);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    chars[index] = strategy.encode(strategy.decode(codePoint) - (int)(k + index) + i);
                    ++index;
                }
                String tag = new String(chars, 0, index);
                long id = 0L;
                // A null typeface skips reflection and returns 0.
                if (typeface != null) {
                    short k2 = (short)(SeedStore.nextInt() ^ 0x51A);
                    short i2 = (short)(SeedStore.nextInt() ^ 0x1eab);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                        int value = strategy.decode(codePoint);
                        // Wraps around KeyTable.KEYS, so positions past its length reuse keys from
                        // the start.
                        short keyIndex = (short)(index2 % KeyTable.KEYS.length);
                        chars2[index2] = strategy.encode((int)(value - (k2 + index2 * i2 ^ (int)KeyTable.KEYS[keyIndex])));
                        ++index2;
                    }
                    String fieldName = new String(chars2, 0, index2);
                    try {
                        // getDeclaredField searches only fields declared on Typeface itself, and
                        // setAccessible allows a private field to be read.
                        Field field = Typeface.class.getDeclaredField(fieldName);
                        field.setAccessible(true);
                        // The field value is read as any Number and converted with longValue.
                        id = ((Number)field.get((Object)typeface)).longValue();
                    }
                    catch (NoSuchFieldException e) {
                        // Only these two exceptions are caught; each is logged with the built tag
                        // and message, and id stays 0.
                        Log.e((String)tag, (String)decrypted, (Throwable)e);
                    }
                    catch (IllegalAccessException e) {
                        Log.e((String)tag, (String)decrypted, (Throwable)e);
                    }
                }
                return id;
            }
        }
        return null;
    }
}
