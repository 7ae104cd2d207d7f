/*
 * Builds Typeface objects through a font family class reached by reflection, adding fonts from
 * assets, a resource path or provider buffers. It then freezes the family and turns it into a
 * Typeface. The constructor resolves the class, its no-argument constructor and five methods; if
 * any lookup fails, all of them stay null. Every operation runs through dispatchInternal, a
 * selector switch whose high-level cases call the low-level cases again through dispatch. When a
 * dispatched check answers false, those cases defer to the superclass instead. Fonts must be added
 * and the family frozen before create is called.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import guard.BiasSource;
import guard.CharMapper;
import guard.CodePointReader;
import guard.Deobfuscator;
import guard.Descrambler;
import guard.KeySource;
import app.loader.KeyTable;
import guard.KeyedDecoder;
import guard.MaskSource;
import guard.NoiseSource;
import guard.OffsetDecoder;
import guard.OffsetSource;
import guard.RollingDecoder;
import guard.ShiftCipher;
import guard.ShiftSource;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

public class ReflectiveTypefaceCompat extends TypefaceLoader {
    /**
     * Null when the lookups failed. Case 2 uses it as the element type of the one-element array
     * handed to createMethod.
     */
    public final Class<?> fontFamilyClass;
    public final Constructor<?> fontFamilyConstructor;
    public final Method createFromAssetsMethod;
    public final Method createFromBufferMethod;
    public final Method freezeMethod;
    public final Method abortMethod;
    /**
     * A Typeface method taking an array of families plus two ints, found with getDeclaredMethod
     * and made accessible.
     */
    public final Method createMethod;

    public ReflectiveTypefaceCompat() {
        Class<?> clazz = null;
        Constructor<?> constructor;
        Method createFromAssetsMethod;
        Method createFromBufferMethod;
        Method freezeMethod;
        Method abortMethod;
        Method createMethod;
        try {
            // The lookups run in this order, and any throw skips the rest. clazz is assigned only
            // after all of them succeed, so a partial failure never leaves a class without its
            // methods.
            Class<?> familyClass = this.loadFontFamilyClass();
            constructor = this.getFontFamilyConstructor(familyClass);
            createFromAssetsMethod = this.getCreateFromAssetsMethod(familyClass);
            createFromBufferMethod = this.getCreateFromBufferMethod(familyClass);
            freezeMethod = this.getFreezeMethod(familyClass);
            abortMethod = this.getAbortMethod(familyClass);
            createMethod = this.getCreateMethod(familyClass);
            clazz = familyClass;
        } catch (ClassNotFoundException | NoSuchMethodException ex) {
            String message = ShiftCipher.decode("",
                    (short) (MaskSource.value() ^ 0x61cf)) + ex.getClass().getName();
            Log.e(Descrambler.descramble("", (short) (NoiseSource.value() ^ 0xffffafbc),
                    (short) (NoiseSource.value() ^ 0xffffa079)), message, ex);
            createMethod = null;
            constructor = null;
            createFromAssetsMethod = null;
            createFromBufferMethod = null;
            freezeMethod = null;
            abortMethod = null;
        }
        this.fontFamilyClass = clazz;
        this.fontFamilyConstructor = constructor;
        this.createFromAssetsMethod = createFromAssetsMethod;
        this.createFromBufferMethod = createFromBufferMethod;
        this.freezeMethod = freezeMethod;
        this.abortMethod = abortMethod;
        this.createMethod = createMethod;
    }

    private Object dispatchInternal(int id, Object... args) {
        try {
            Object result = null;
            // Only the remainder of the id modulo a divisor computed from KeySource.value() picks
            // the case. Unmatched remainders go to the superclass.
            int selector = id % (0xdfb3eda4 ^ KeySource.value());
            // The label lets the font loops below leave the whole switch rather than just the
            // loop, returning the still-null result.
            cases:
            switch (selector) {
                case 2:
                    {
                        Object family = args[0];
                        try {
                            // Array.newInstance builds a typed array of length 1, so its type
                            // matches the array parameter resolved in getCreateMethod.
                            Object families = Array.newInstance(fontFamilyClass, 1);
                            Array.set(families, 0, family);
                            // Both trailing ints are passed as -1, and a reflection failure leaves
                            // result null.
                            result = (Typeface) createMethod.invoke(null, families, -1, -1);
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        break;
                    }
                case 3:
                    {
                        Object family = args[0];
                        try {
                            // Reflection failures are swallowed, and the case always returns null.
                            abortMethod.invoke(family);
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        break;
                    }
                case 4:
                    {
                        Context context = (Context) args[0];
                        Object family = args[1];
                        String fileName = (String) args[2];
                        int ttcIndex = (Integer) args[3];
                        int weight = (Integer) args[4];
                        int italic = (Integer) args[5];
                        FontVariationAxis[] axes = (FontVariationAxis[]) args[6];
                        boolean added = false;
                        try {
                            // Argument order follows the eight types in getCreateFromAssetsMethod:
                            // assets, file name, 0, false, then ttc index, weight, italic and
                            // axes. Any reflection failure reports false.
                            added = (Boolean) createFromAssetsMethod.invoke(family, context.getAssets(), fileName, 0,
                                    Boolean.FALSE, ttcIndex, weight, italic, axes);
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        result = added;
                        break;
                    }
                case 5:
                    {
                        Object family = args[0];
                        ByteBuffer buffer = (ByteBuffer) args[1];
                        int ttcIndex = (Integer) args[2];
                        int weight = (Integer) args[3];
                        int italic = (Integer) args[4];
                        boolean added = false;
                        try {
                            // Axes are passed as null in the third place, matching the parameter
                            // list ByteBuffer, int, FontVariationAxis[], int, int.
                            added = (Boolean) createFromBufferMethod.invoke(family, buffer, ttcIndex, null, weight, italic);
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        result = added;
                        break;
                    }
                case 6:
                    {
                        Object family = args[0];
                        boolean frozen = false;
                        try {
                            // Returns the freeze call's Boolean. A reflection failure reports
                            // false, which callers treat as a failed build.
                            frozen = (Boolean) freezeMethod.invoke(family);
                        } catch (IllegalAccessException | InvocationTargetException ignored) {
                        }
                        result = frozen;
                        break;
                    }
                case 7:
                    // Reports whether the assets method was found and logs a warning when it was
                    // not; no reflective call is made.
                    if (createFromAssetsMethod == null) {
                        Log.w(KeyedDecoder.decode("", (short) (KeySource.value() ^ 0xfffff9c4),
                                (short) (KeySource.value() ^ 0xffffcfca)),
                                OffsetDecoder.decode("",
                                (short) (ShiftSource.value() ^ 0xffffe297)));
                    }
                    result = createFromAssetsMethod != null;
                    break;
                case 12:
                    // Loads a class by a name computed at call time. A ClassNotFoundException
                    // escapes through the outer catch, which is how loadFontFamilyClass can
                    // declare it.
                    result = Class.forName(RollingDecoder.decode("",
                            (short) (OffsetSource.value() ^ 0x2cef), (short) (OffsetSource.value() ^ 0x23b8)));
                    break;
                case 16:
                    {
                        Context context = (Context) args[0];
                        FontResources.FamilyEntry entry = (FontResources.FamilyEntry) args[1];
                        Resources resources = (Resources) args[2];
                        int style = (Integer) args[3];
                        // When the dispatched check answers false, the request goes to the
                        // superclass under another id with the same four arguments.
                        if (!(Boolean) dispatch(201773)) {
                            result = (Typeface) super.dispatch(35772, context, entry, resources, style);
                            break;
                        }
                        // A null family means creation failed, and the case returns null.
                        Object fontFamilyInstance = dispatchInternal(33226);
                        if (fontFamilyInstance == null) {
                            break;
                        }
                        // Each file entry supplies its file name, ttc index, weight, italic flag
                        // and variation settings through its dispatcher. Italic true becomes 1 and
                        // false becomes 0.
                        for (FontResources.FileEntry fontFileEntry : (FontResources.FileEntry[]) entry.dispatch(40865)) {
                            String fileName = (String) fontFileEntry.dispatch(150687);
                            int ttcIndex = (Integer) fontFileEntry.dispatch(97055);
                            int weight = (Integer) fontFileEntry.dispatch(38315);
                            int italic = ((Boolean) fontFileEntry.dispatch(97058)).booleanValue() ? 1 : 0;
                            FontVariationAxis[] axes = FontVariationAxis.fromFontVariationSettings((String) fontFileEntry.dispatch(33206));
                            // The first file that cannot be added ends the request. Another
                            // dispatched call is made on the family, and break cases leaves result
                            // null even if earlier files were added.
                            if (!(Boolean) dispatch(66408, context, fontFamilyInstance, fileName, ttcIndex, weight, italic, axes)) {
                                dispatch(137919, fontFamilyInstance);
                                break cases;
                            }
                        }
                        // The family must freeze successfully before it becomes a Typeface; false
                        // here yields null.
                        if (!(Boolean) dispatch(35762, fontFamilyInstance)) {
                            break;
                        }
                        result = (Typeface) dispatch(45974, fontFamilyInstance);
                        break;
                    }
                case 17:
                    {
                        Context context = (Context) args[0];
                        CancellationSignal signal = (CancellationSignal) args[1];
                        FontRequestLoader.FontInfo[] fonts = (FontRequestLoader.FontInfo[]) args[2];
                        int requestedStyle = (Integer) args[3];
                        // An empty font list yields null before any work is done.
                        if (fonts.length < 1) {
                            break;
                        }
                        // The dispatched check chooses between opening one matching font directly
                        // and building a family from all of the fonts.
                        if (!(Boolean) dispatch(214543)) {
                            // One font is picked from the list for requestedStyle through the
                            // dispatcher, and only that font is opened.
                            FontRequestLoader.FontInfo fontInfo = (FontRequestLoader.FontInfo) dispatch(94519, fonts, requestedStyle);
                            ContentResolver contentResolver = context.getContentResolver();
                            try {
                                Uri uri = (Uri) fontInfo.dispatch(99609);
                                // decode the protected open mode with the shared key table
                                short mask = (short) (MaskSource.value() ^ 0x111e);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int index = mapper.toIndex(codePoint);
                                    short[] keys = KeyTable.keys;
                                    // Precedence makes the subtracted term keys[...] XOR (mask +
                                    // count), and the modulo keeps the index inside the key table.
                                    codes[count] = mapper.fromIndex(index - (keys[count % keys.length] ^ mask + count));
                                    count++;
                                }
                                String mode = new String(codes, 0, count);
                                Typeface typeface;
                                // try-with-resources closes the descriptor on every exit,
                                // including the break for a null descriptor and after the builder
                                // has read it.
                                try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(uri, mode, signal)) {
                                    if (pfd == null) {
                                        break;
                                    }
                                    // Weight and italic come from the chosen font info, not from
                                    // requestedStyle.
                                    typeface = new Typeface.Builder(pfd.getFileDescriptor())
                                            .setWeight((Integer) fontInfo.dispatch(40868))
                                            .setItalic((Boolean) fontInfo.dispatch(201771))
                                            .build();
                                }
                                result = typeface;
                            } catch (IOException ex) {
                                // no typeface
                            }
                            // An IOException while opening or closing the descriptor leaves result
                            // null.
                            break;
                        }
                        // Buffers for all fonts are fetched at once and keyed by Uri. Fonts whose
                        // Uri has no entry are skipped in the loop.
                        Map<Uri, ByteBuffer> buffers = BufferLoader.loadBuffers(context, fonts, signal);
                        Object fontFamilyObj = dispatchInternal(33226);
                        if (fontFamilyObj == null) {
                            break;
                        }
                        // Tracks whether any buffer reached the family, so that a list with every
                        // buffer missing is not frozen.
                        boolean atLeastOneAdded = false;
                        for (FontRequestLoader.FontInfo font : fonts) {
                            ByteBuffer buffer = buffers.get((Uri) font.dispatch(135365));
                            if (buffer != null) {
                                int ttcIndex = (Integer) font.dispatch(38312);
                                int weight = (Integer) font.dispatch(112380);
                                int italic = ((Boolean) font.dispatch(17883)).booleanValue() ? 1 : 0;
                                // A failed add makes another dispatched call on the family and
                                // ends the request with a null result.
                                if (!(Boolean) dispatch(63855, fontFamilyObj, buffer, ttcIndex, weight, italic)) {
                                    dispatch(2557, fontFamilyObj);
                                    break cases;
                                }
                                atLeastOneAdded = true;
                            }
                        }
                        // When no buffer was present, the family is passed to a dispatched call
                        // and the result stays null.
                        if (!atLeastOneAdded) {
                            dispatch(45975, fontFamilyObj);
                            break;
                        }
                        if (!(Boolean) dispatch(51086, fontFamilyObj)) {
                            break;
                        }
                        Typeface typeface = (Typeface) dispatch(86838, fontFamilyObj);
                        if (typeface == null) {
                            break;
                        }
                        // Returns a variant of the built typeface for requestedStyle; a null
                        // typeface was already filtered out above.
                        result = Typeface.create(typeface, requestedStyle);
                        break;
                    }
                case 19:
                    {
                        Context context = (Context) args[0];
                        Resources res = (Resources) args[1];
                        int id2 = (Integer) args[2];
                        String path = (String) args[3];
                        int style = (Integer) args[4];
                        // Same fallback rule as case 16, with the five arguments handed to the
                        // superclass.
                        if (!(Boolean) dispatch(201773)) {
                            result = (Typeface) super.dispatch(109841, context, res, id2, path, style);
                            break;
                        }
                        Object fontFamilyObj2 = dispatchInternal(33226);
                        if (fontFamilyObj2 == null) {
                            break;
                        }
                        // The single path is added with ttc index 0, both ints set to -1 and no
                        // axes. On failure a dispatched call is made on the family and null is
                        // returned.
                        if (!(Boolean) dispatch(102164, context, fontFamilyObj2, path, 0, -1, -1, null)) {
                            dispatch(40867, fontFamilyObj2);
                            break;
                        }
                        if (!(Boolean) dispatch(107274, fontFamilyObj2)) {
                            break;
                        }
                        result = (Typeface) dispatch(130256, fontFamilyObj2);
                        break;
                    }
                case 24:
                    try {
                        // Creates an empty family through the public no-argument constructor. A
                        // reflection failure returns null, which callers check.
                        result = fontFamilyConstructor.newInstance();
                    } catch (IllegalAccessException | InstantiationException | InvocationTargetException ignored) {
                    }
                    break;
                default:
                    // The reduced selector, not the original id, is handed to the superclass.
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged. rethrow only declares a
            // RuntimeException return type so that this throw statement compiles.
            throw rethrow(thrown);
        }
    }

    public Method getFreezeMethod(Class<?> clazz) throws NoSuchMethodException {
        Class<?>[] paramTypes = new Class<?>[0];
        // Looks up a public method with no parameters under a computed name. NoSuchMethodException
        // propagates to the constructor's catch.
        return clazz.getMethod(Deobfuscator.decode("", (short) (KeySource.value() ^ 0xffffba58),
                (short) (KeySource.value() ^ 0xffffadfa)), paramTypes);
    }

    public Method getAbortMethod(Class<?> clazz) throws NoSuchMethodException {
        Class<?>[] paramTypes = new Class<?>[0];
        short seed = (short) (ShiftSource.value() ^ 0xffffb27e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[count] = mapper.fromIndex(seed + seed + count + mapper.toIndex(codePoint));
            count++;
        }
        // Same no-parameter lookup as getFreezeMethod, with the name built in the loop above.
        return clazz.getMethod(new String(codes, 0, count), paramTypes);
    }

    public Method getCreateFromAssetsMethod(Class<?> clazz) throws NoSuchMethodException {
        // The eight types must stay in the order in which case 4 passes its arguments, or the
        // lookup throws NoSuchMethodException.
        Class<?>[] paramTypes = new Class<?>[8];
        paramTypes[0] = AssetManager.class;
        paramTypes[1] = String.class;
        paramTypes[2] = int.class;
        paramTypes[3] = boolean.class;
        paramTypes[4] = int.class;
        paramTypes[5] = int.class;
        paramTypes[6] = int.class;
        paramTypes[7] = FontVariationAxis[].class;
        short seed = (short) (BiasSource.value() ^ 0xffff9975);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + count));
            count++;
        }
        return clazz.getMethod(new String(codes, 0, count), paramTypes);
    }

    public Method getCreateFromBufferMethod(Class<?> clazz) throws NoSuchMethodException {
        // The order matches case 5's invoke: buffer, ttc index, axes, weight, italic.
        Class<?>[] paramTypes = new Class<?>[5];
        paramTypes[0] = ByteBuffer.class;
        paramTypes[1] = int.class;
        paramTypes[2] = FontVariationAxis[].class;
        paramTypes[3] = int.class;
        paramTypes[4] = int.class;
        short seed = (short) (BiasSource.value() ^ 0xffffc7f4);
        short step = (short) (BiasSource.value() ^ 0xffffc288);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Multiplication binds before XOR, so the shift is (count * step) XOR seed, added to
            // the character's index.
            codes[count] = mapper.fromIndex((count * step ^ seed) + mapper.toIndex(codePoint));
            count++;
        }
        return clazz.getMethod(new String(codes, 0, count), paramTypes);
    }

    public Method getCreateMethod(Class<?> clazz) throws NoSuchMethodException {
        Class<?>[] paramTypes = new Class<?>[3];
        // Array.newInstance(clazz, 1).getClass() yields the array class of the family type; the
        // length plays no part in the lookup.
        paramTypes[0] = Array.newInstance(clazz, 1).getClass();
        paramTypes[1] = int.class;
        paramTypes[2] = int.class;
        // getDeclaredMethod finds the method on Typeface itself whatever its access, and
        // setAccessible below permits the call.
        Method m = Typeface.class.getDeclaredMethod(
                ShiftCipher.decodeAlternate("",
                        (short) (NoiseSource.value() ^ 0xffffe80e)),
                paramTypes
        );
        m.setAccessible(true);
        return m;
    }

    public Constructor<?> getFontFamilyConstructor(Class<?> clazz) throws NoSuchMethodException {
        // Requires a public no-argument constructor, which case 24 invokes.
        return clazz.getConstructor();
    }

    public Class<?> loadFontFamilyClass() throws ClassNotFoundException {
        // Obtains the class from the dispatcher. A ClassNotFoundException raised there passes
        // through rethrow unwrapped, which matches this throws clause.
        return (Class<?>) this.dispatchInternal(204332);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Every recursive call made from the cases above re-enters the switch through here.
        return this.dispatchInternal(id, args);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as is, and
        // the method never returns normally.
        throw (T) thrown;
    }
}
