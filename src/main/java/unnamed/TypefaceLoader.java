/*
 * Builds Typeface objects from font files, taken either from a list of resource font entries or
 * from a font provider's content URI, using a font family class whose name is built at runtime and
 * reached by reflection. Instance calls enter through dispatch into createTypeface, which picks a
 * case from the op code reduced modulo a seed-derived value and passes unmatched codes on to
 * DispatchBase. The static invokeReflection looks up that class, its constructor and two methods,
 * and caches them in static fields. It then creates families, adds font files to them and turns a
 * family into a Typeface, and each of those cases calls the lookup step first, so callers need no
 * separate setup.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import loader.KeySource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.TextDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceLoader extends DispatchBase {

    /**
     * Family class found by case 29 of invokeReflection, or null if the lookup failed; case 28
     * also uses it as the element type of the one-element array it passes to
     * createFromFamiliesMethod.
     */
    public static Class<?> typefaceClass;
    public static Constructor<?> familyConstructor;
    /**
     * Shared by every caller and written only by case 29; the local variable of the same name in
     * that case shadows it, which is why the assignment there names the class.
     */
    public static Method addFontMethod;
    public static Method createFromFamiliesMethod;
    /**
     * Set to true before the lookup runs, so a failed lookup is not retried and the cached members
     * stay null afterwards.
     */
    public static boolean reflectionReady;

    private Object createTypeface(int opCode, Object... args) {
        int op = opCode % (0xDFB3EDA4 ^ KeyProvider.getSeed());
        switch (op) {
            case 14:
                // Resolves an open descriptor to the regular file it refers to, or returns null.
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) args[0];
                StringBuilder pathBuilder = new StringBuilder();
                // decode obfuscated string
                short fdKey = (short) (RandomMixer.nextRandomInt() ^ 0x7cfa);
                short fdOffset = (short) (RandomMixer.nextRandomInt() ^ 0x51c5);
                int[] fdChars = new int["".length()];
                CharStream fdStream = new CharStream("");
                int fdLength = 0;
                while (fdStream.hasMore()) {
                    int c = fdStream.nextChar();
                    Codec fdCodec = Codec.select(c);
                    fdChars[fdLength] = fdCodec.encode(fdKey + fdLength + fdCodec.decode(c) - fdOffset);
                    fdLength++;
                }
                String fdPrefix = new String(fdChars, 0, fdLength);
                try {
                    // The path is a runtime-built prefix followed by the numeric descriptor;
                    // readlink gives the target path, and an ErrnoException from readlink or stat
                    // ends in null.
                    String target = Os.readlink(pathBuilder.append(fdPrefix).append(pfd.getFd()).toString());
                    // Only a regular file is returned, so a descriptor that points at a pipe,
                    // socket or other non-file target gives null.
                    if (OsConstants.S_ISREG(Os.stat(target).st_mode)) {
                        return new File(target);
                    }
                } catch (ErrnoException ignored) {
                }
                return null;

            // Builds one family from all file entries of a resource font family; if any entry
            // fails, the whole result is null.
            case 16:
                Context context = (Context) args[0];
                FontSet.FontFamilyEntry fontFamily = (FontSet.FontFamilyEntry) args[1];
                Resources resources = (Resources) args[2];
                int cacheUID = (Integer) args[3];

                Object family = invokeReflection(43448);
                // The family is created once before the loop, and each entry's file is then added
                // to it in list order.
                FontSet.FontFileEntry[] filenameList = (FontSet.FontFileEntry[]) fontFamily.dispatch(155795);

                for (FontSet.FontFileEntry fileEntry : filenameList) {
                    // Each entry gets its own temporary file; if none can be made, the method
                    // stops and returns null.
                    File tempFile = (File) BufferLoader.invokeLoader(125151, context);
                    if (tempFile == null) {
                        return null;
                    }
                    try {
                        // Copies the entry's resource into the temporary file; a false result or a
                        // RuntimeException from here or from adding the font abandons the family.
                        Boolean result = (Boolean) BufferLoader.invokeLoader(132811, tempFile, resources, ((Integer) fileEntry.dispatch(5110)).intValue());
                        if (result) {
                            String path = tempFile.getPath();
                            int weight = (Integer) fileEntry.dispatch(58747);
                            boolean italic = (Boolean) fileEntry.dispatch(150692);

                            // The path, weight and italic flag of this entry are handed to the
                            // cached add method on the family object.
                            boolean addResult = (Boolean) invokeReflection(63877, family, path, weight, italic);

                            if (!addResult) {
                                return null;
                            }

                        } else {
                            return null;
                        }
                    } catch (RuntimeException e) {
                        return null;
                    } finally {
                        // Runs on every iteration, including the early returns, so no temporary
                        // file is left behind; the family has already been given the font by then.
                        tempFile.delete();
                    }
                }
                // Reached only when every entry was added, and turns the finished family into a
                // Typeface.
                return (Typeface) invokeReflection(178808, family);

            // Loads a font from a provider's content URI after choosing one font from the list for
            // the requested style.
            case 17:
                Context context1 = (Context) args[0];
                CancellationSignal cancellationSignal = (CancellationSignal) args[1];
                FontRequestLoader.FontInfo[] fonts = (FontRequestLoader.FontInfo[]) args[2];
                int style = (Integer) args[3];
                // An empty font list cannot yield a match, so it returns null before any
                // selection.
                if (fonts.length < 1) {
                    return null;
                }
                // Goes back through this object's dispatch with the list and style and expects one
                // FontInfo, whose URI is then opened.
                FontRequestLoader.FontInfo bestFont = (FontRequestLoader.FontInfo) dispatch(232435, fonts, style);
                ContentResolver resolver = context1.getContentResolver();
                try {
                    Uri fontUri = (Uri) bestFont.dispatch(199215);
                    // decode obfuscated string
                    short modeKey = (short) (KeyProvider.getSeed() ^ 0xffff9166);
                    int[] modeChars = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modeLength = 0;
                    while (modeStream.hasMore()) {
                        int c = modeStream.nextChar();
                        Codec modeCodec = Codec.select(c);
                        int decoded = modeCodec.decode(c);
                        short[] keys = KeyTable.keys;
                        // Each character is decoded by its own Codec, reduced by a table key
                        // cycled by index and mixed with the seed key, then encoded again.
                        modeChars[modeLength] = modeCodec.encode(decoded - (keys[modeLength % keys.length] ^ modeKey + modeLength));
                        modeLength++;
                    }
                    String decodedMode = new String(modeChars, 0, modeLength);

                    // The descriptor is opened with the built mode and the caller's cancellation
                    // signal, and try-with-resources closes it after the Typeface is made.
                    try (ParcelFileDescriptor fd = resolver.openFileDescriptor(fontUri, decodedMode, cancellationSignal)) {
                        if (fd == null) {
                            return null;
                        }
                        // Tries to reach the descriptor's backing file, so the font can be read
                        // straight from its path when that is readable.
                        File file = (File) dispatch(232428, fd);
                        if (file != null && file.canRead()) {
                            return Typeface.createFromFile(file);
                        }
                        // Falls back to reading the font through a stream on the descriptor when
                        // no readable file is available.
                        try (FileInputStream fis = new FileInputStream(fd.getFileDescriptor())) {
                            return (Typeface) super.dispatch(130272, context1, fis);
                        }
                    }
                } catch (IOException e) {
                    return null;
                }

            default:
                // Passes on the reduced code op rather than the raw opCode.
                return super.dispatch(op, args);
        }
    }

    /**
     * Shared reflection helper with no instance state; the family cases run the lookup call first,
     * and a failed invoke is rethrown as RuntimeException.
     */
    public static Object invokeReflection(int opCode, Object... args) {
        Object result = null;


        switch (opCode % (0xDFB3EDA4 ^ KeyProvider.getSeed())) {
            case 27:
                Object fontFamily = args[0];
                String fontName = (String) args[1];
                int weight = (Integer) args[2];
                boolean isItalic = (Boolean) args[3];
                invokeReflection(237551);
                try {
                    result = (Boolean) addFontMethod.invoke(fontFamily, fontName, weight, isItalic);

                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
                return result;

            case 28:
                Object fontFamily2 = args[0];
                invokeReflection(237551);
                try {

                    // Building the one-element array at runtime lets it match the parameter type
                    // found in case 29, since the class is only known through reflection.
                    Object array = Array.newInstance(typefaceClass, 1);
                    Array.set(array, 0, fontFamily2);
                    // Invoked with a null receiver because the method looked up on Typeface is
                    // called as a static method.
                    result = (Typeface) createFromFamiliesMethod.invoke(null, array);

                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
                return (Typeface) result;

            // Looks up the family class, its no-argument constructor, its add method taking a
            // path, int and boolean, and a Typeface method taking an array of that class.
            case 29:
                if (reflectionReady) {
                    return null;
                }
                reflectionReady = true;
                Constructor<?> constructor = null;
                Method addFontMethod = null;
                Method createMethod = null;
                // decode obfuscated class name
                short nameKey = (short) (KeySource.nextKey() ^ 0xffffbca9);
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasMore()) {
                    int c = nameStream.nextChar();
                    Codec nameCodec = Codec.select(c);
                    nameChars[nameLength] = nameCodec.encode(nameCodec.decode(c) - (nameKey + nameKey + nameKey + nameLength));
                    nameLength++;
                }
                String typefaceClassName = new String(nameChars, 0, nameLength);
                Class<?> familyClass = null;

                try {
                    familyClass = Class.forName(typefaceClassName);
                    constructor = familyClass.getConstructor();
                    String addMethodName = StringDecoder.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x4f3a));
                    addFontMethod = familyClass.getMethod(addMethodName, String.class, int.class, boolean.class);
                    // The array exists only to get its class, which serves as the parameter type
                    // for the Typeface method lookup.
                    Object array = Array.newInstance(familyClass, 1);
                    String createMethodName = TextDecoder.decodeString("",
                            (short) (RandomSource.nextInt() ^ 0xffffb4aa), (short) (RandomSource.nextInt() ^ 0xffff8ba6));
                    createMethod = Typeface.class.getMethod(createMethodName, array.getClass());
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    // On a missing class or method the error is logged and every found member is
                    // cleared, so a partial lookup is not kept.
                    String errorName = e.getClass().getName();
                    // decode obfuscated log tag
                    short stage1 = (short) (SeedGenerator.currentSeed() ^ 0x1059);
                    short stage2 = (short) (SeedGenerator.currentSeed() ^ 0x234a);
                    int[] builder = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int index = 0;
                    while (tagStream.hasMore()) {
                        int charCode = tagStream.nextChar();
                        Codec codec = Codec.select(charCode);
                        builder[index] = codec.encode(stage1 + index + codec.decode(charCode) + stage2);
                        index++;
                    }

                    Log.e(new String(builder, 0, index), errorName, e);
                    constructor = null;
                    familyClass = null;
                    addFontMethod = null;
                    createMethod = null;
                }

                // The statics are written only after the lookup ends, so each is either the found
                // member or null.
                familyConstructor = constructor;
                typefaceClass = familyClass;
                TypefaceLoader.addFontMethod = addFontMethod;
                createFromFamiliesMethod = createMethod;
                return null;

            case 30:
                invokeReflection(237551);
                try {
                    // Fails with a NullPointerException rather than a RuntimeException wrapper if
                    // the lookup left familyConstructor null.
                    result = familyConstructor.newInstance();
                    return result;
                } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    throw new RuntimeException(e);
                }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return createTypeface(opCode, args);
    }

}
