/*
 * Builds Typeface objects through reflection on a font family class found when this class loads.
 * The static initializer looks up that class, its no-argument constructor, an add method taking a
 * ByteBuffer, an int, a List, an int and a boolean, and a Typeface factory taking an array of the
 * family class; if any lookup fails it logs the error and leaves all handles null. reflect wraps
 * those handles in static cases. dispatch gets a family object from reflect, passes each font
 * buffer back to reflect with two ints and a boolean from its entry, then asks reflect for the
 * Typeface, returning null at the first failure.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Reflection implementation to create custom Typefaces.
 */
public class ReflectiveTypefaceLoader extends DispatchBase {
    /**
     * All four handles are set together or left null together, because the constructor and class
     * handles are copied from their locals only after every lookup has succeeded.
     */
    public static final Constructor<?> constructor;
    public static final Class<?> fontFamilyClass;
    public static final Method addFontMethod;
    public static final Method createFromFamiliesMethod;

    static {
        // The locals let each static final field be assigned exactly once after the try, whichever
        // path ran.
        Method addFontMethod2;
        Method createFromFamiliesMethod2;
        Class<?> fontFamilyClass2;
        Constructor<?> constructor2 = null;
        try {
            Class<?> fontFamilyClass3 = Class.forName(StringDecoder.decodeString("",
                    (short) (RandomSource2.nextInt2() ^ 0xffff88a5))
            );
            // A missing public no-argument constructor throws NoSuchMethodException, which the
            // outermost handler catches.
            Constructor<?> constructor3 = fontFamilyClass3.getConstructor();
            // decode the method name literal
            short nameKey = (short) (FastRandomSource.getSeed() ^ 0xffffebb6);
            // The method name loop subtracts table[i mod length] XOR (i * nameStep + nameKey) from
            // each code point, since XOR binds more loosely than + and *; with table entry 4, step
            // 3, key 1 and i 2, it subtracts 4 ^ 7 = 3.
            short nameStep = (short) (FastRandomSource.getSeed() ^ 0xffffb7c7);
            int[] nameChars = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.next();
                Codec codec = Codec.select(ch);
                int value = codec.decode(ch);
                short[] table = KeyTable.table;
                nameChars[nameLength] = codec.encode(value - (table[nameLength % table.length] ^ nameLength * nameStep + nameKey));
                nameLength++;
            }
            String addFontName = new String(nameChars, 0, nameLength);
            try {
                // The parameter types must match the declared method exactly, or getMethod throws
                // and the inner handler nulls every handle.
                addFontMethod2 = fontFamilyClass3.getMethod(addFontName
                        , ByteBuffer.class, Integer.TYPE, List.class, Integer.TYPE, Boolean.TYPE
                );
                // The one-element array is built only to obtain the array Class that the factory
                // lookup needs as its parameter type.
                Object createFromFamiliesWithDefault = Array.newInstance(fontFamilyClass3, 1);
                try {
                    createFromFamiliesMethod2 = Typeface.class.getMethod(ApkFormat.decodeText("",
                            (short) (SlotStore.initSeed() ^ 0xffffecd7),
                            (short) (SlotStore.initSeed() ^ 0xfffffa85))
                            , createFromFamiliesWithDefault.getClass());
                    // Only this success path copies the constructor and family class into the
                    // locals that feed the fields.
                    constructor2 = constructor3;
                    fontFamilyClass2 = fontFamilyClass3;
                } catch (NoSuchMethodException e) {
                    // Each handler logs the exception's class name under a tag decoded the same
                    // way and nulls the handles, so the class still loads and later calls can see
                    // the lookups failed.
                    String name = e.getClass().getName();
                    // decode the log tag literal
                    short tagKey = (short) (RandomSource.nextInt() ^ 0xffff806f);
                    int[] tagChars = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagLength = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.next();
                        Codec codec = Codec.select(ch);
                        tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagKey ^ tagLength));
                        tagLength++;
                    }
                    Log.e(new String(tagChars, 0, tagLength), name, e);
                    fontFamilyClass2 = null;
                    createFromFamiliesMethod2 = null;
                    addFontMethod2 = null;
                }
            } catch (NoSuchMethodException e2) {
                String name = e2.getClass().getName();
                // decode the log tag literal
                short tagKey = (short) (RandomSource.nextInt() ^ 0xffff806f);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    Codec codec = Codec.select(ch);
                    tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagKey ^ tagLength));
                    tagLength++;
                }
                Log.e(new String(tagChars, 0, tagLength), name, e2);
                fontFamilyClass2 = null;
                createFromFamiliesMethod2 = null;
                addFontMethod2 = null;
            }
        } catch (ClassNotFoundException | NoSuchMethodException e3) {
            String name = e3.getClass().getName();
            // decode the log tag literal
            short tagKey = (short) (RandomSource.nextInt() ^ 0xffff806f);
            int[] tagChars = new int["".length()];
            CharStream tagStream = new CharStream("");
            int tagLength = 0;
            while (tagStream.hasNext()) {
                int ch = tagStream.next();
                Codec codec = Codec.select(ch);
                tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagKey ^ tagLength));
                tagLength++;
            }
            Log.e(new String(tagChars, 0, tagLength), name, e3);
            fontFamilyClass2 = null;
            createFromFamiliesMethod2 = null;
            addFontMethod2 = null;
        }
        constructor = constructor2;
        fontFamilyClass = fontFamilyClass2;
        addFontMethod = addFontMethod2;
        createFromFamiliesMethod = createFromFamiliesMethod2;
    }

    /**
     * Each case uses the static handles as they are, without checking them for null first.
     */
    public static Object reflect(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                Object fontFamily = args[0];
                ByteBuffer buffer = (ByteBuffer) args[1];
                int index = (int) args[2];
                int weight = (int) args[3];
                boolean italic = (boolean) args[4];
                try {
                    // null is passed for the List parameter; access and invocation failures are
                    // turned into false, which dispatch treats as a failed add.
                    return (boolean)
                            addFontMethod.invoke(
                                    fontFamily, buffer,
                                    index, null, weight, italic
                            );
                } catch (IllegalAccessException | InvocationTargetException e) {
                    return false;
                }
            }
            case 4: {
                Object fontfamily = args[0];
                try {
                    // The factory is invoked with a null receiver, as a static method, and a
                    // one-element array of the family class that matches the type looked up in the
                    // static block.
                    Object familyArray = Array.newInstance(fontFamilyClass, 1);
                    Array.set(familyArray, 0, fontfamily);
                    return (Typeface) createFromFamiliesMethod.invoke(null, familyArray);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    return null;
                }
            }
            case 5: {
                // Logs a warning only when the add method was not found, then reports whether it
                // was found.
                if (addFontMethod == null) {
                    String tag = LibraryLoader.decodeString("",
                            (short) (SlotStore.initSeed() ^ 0xffffd8ec),
                            (short) (SlotStore.initSeed() ^ 0xffffc472));
                    // decode the message literal
                    short messageKey = (short) (RandomSource.nextInt() ^ 0xfffff9f0);
                    short messageOffset = (short) (RandomSource.nextInt() ^ 0xffffe039);
                    int[] messageChars = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        Codec codec = Codec.select(ch);
                        messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageLength) + messageOffset);
                        messageLength++;
                    }
                    Log.w(tag, new String(messageChars, 0, messageLength));
                }
                return addFontMethod != null;
            }
            case 6: {
                try {
                    // A failed instantiation yields null, which dispatch treats as the signal to
                    // stop.
                    return constructor.newInstance();
                } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private Object dispatch(int code, Object... args) {
        // The remainder is computed once and also handed to super.invoke, so the parent receives
        // the remainder rather than the original code.
        int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 16: {
                Context context = (Context) args[0];
                FontSet.FontFamilyEntry entry = (FontSet.FontFamilyEntry) args[1];

                Resources resources = (Resources) args[2];
                int i = (int) args[3];
                Object createFontFamily = (Object)
                        reflect(189002);
                // No family object means no Typeface, so the method gives up before loading any
                // buffer.
                if (createFontFamily == null) {
                    return null;
                }
                // Every file entry must load a buffer through BufferLoader and add it to the
                // family; a null buffer or a false add returns null at once, so a partly built
                // family is never turned into a Typeface.
                for (FontSet.FontFileEntry attachment : (FontSet.FontFileEntry[])
                        entry.invoke(140471)) {
                    ByteBuffer buffer = (ByteBuffer)
                            BufferLoader.dispatch(206876, context, resources,
                                    (int)
                                            attachment.invoke(28096)
                            );
                    if (buffer == null) {
                        return null;
                    }
                    if (!(boolean)
                            reflect(45975, createFontFamily, buffer,
                                    (int)
                                            attachment.invoke(224755),
                                    (int)
                                            attachment.invoke(150691),
                                    (boolean)
                                            attachment.invoke(234974)
                            )
                    ) {
                        return null;
                    }
                }
                return (Typeface)
                        reflect(2558, createFontFamily);
            }
            case 17: {
                Context context = (Context) args[0];
                CancellationSignal cancellationSignal = (CancellationSignal) args[1];
                FontRequestLoader.FontInfo[] fonts = (FontRequestLoader.FontInfo[]) args[2];
                int style = (int) args[3];
                Object createFontFamily = (Object)
                        reflect(189002);
                if (createFontFamily == null) {
                    return null;
                }
                // Buffers are cached by Uri for this call only, so several fonts that share a Uri
                // are loaded once; a null buffer is stored too, but the method returns right after
                // storing it.
                AbstractArrayMap<Uri, ByteBuffer> uriBuffer = new AbstractArrayMap<>();
                for (FontRequestLoader.FontInfo font : fonts) {
                    Uri uri = (Uri)
                            font.invoke(166013);
                    ByteBuffer buffer = uriBuffer.get(uri);
                    if (buffer == null) {
                        buffer = (ByteBuffer)
                                BufferLoader.dispatch(211988, context, cancellationSignal, uri);
                        uriBuffer.put(uri, buffer);
                    }
                    if (buffer == null) {
                        return null;
                    }
                    if (!(boolean)
                            reflect(45975, createFontFamily, buffer,
                                    (int)
                                            font.invoke(7664),
                                    (int)
                                            font.invoke(20436),
                                    (boolean)
                                            font.invoke(107273)
                            )
                    ) {
                        return null;
                    }
                }
                Typeface typeface = (Typeface)
                        reflect(2558, createFontFamily);
                if (typeface == null) {
                    return null;
                }
                // Applies the requested style to the family's Typeface through Typeface.create.
                return Typeface.create(typeface, style);
            }
            default:
                // Remainders other than 16 and 17 are passed to DispatchBase.
                return super.invoke(op, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
