/*
 * Looks up optional android.os.WorkSource methods by reflection once, when the class loads, and
 * exposes them through a single code-driven entry point. The static initializer resolves each
 * method name with one of the loader decoders, keyed by values from the loader key sources, and
 * stores the Method or null in a static field. dispatch then uses the remainder of its integer
 * code to choose an operation: adding a uid with or without a name, building a WorkSource for a
 * package, reading the size, names and emptiness, or checking a lookup result. Operations call
 * each other through dispatch, and each falls back or returns a default when its method is
 * missing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.WorkSource;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.LineDecoder;
import loader.MaskSource;
import loader.MessageDecoder;
import loader.NameDecoder;
import loader.NonceSource;
import loader.OffsetSource;
import loader.PepperSource;
import loader.PhraseDecoder;
import loader.SaltSource;
import loader.SeedSource;
import loader.ShiftSource;
import loader.SymbolDecoder;
import loader.TagDecoder;
import loader.TextDecoder;
import loader.TokenDecoder;
import loader.TweakSource;
import loader.WordDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds reflective handles that stay fixed after class initialization; each handle is null when
 * the lookup failed or its SDK check returned false, and every caller must handle that null.
 */
public class WorkSourceCompat {
    /**
     * Uid of the current process, read once from Process.myUid() during class initialization.
     */
    public static final int uid;
    /**
     * Resolved with the decoded addName and a single int parameter.
     */
    public static final Method addMethod;
    /**
     * Same decoded name as addMethod, with (int, String) parameters; looked up only when
     * checkSdk(188999) is true.
     */
    public static final Method addWithNameMethod;
    public static final Method sizeMethod;
    public static final Method getUidMethod;
    public static final Method getNameMethod;
    public static final Method resetMethod;
    /**
     * Comes from a separately loaded class rather than WorkSource, with (int, String) parameters.
     */
    public static final Method createWithNameMethod;
    /**
     * Made accessible after lookup; only looked up when checkSdk(53643) is true.
     */
    public static final Method isEmptyMethod;

    static {
        // The same decoded name is reused for both the one-argument and the two-argument add
        // lookups below.
        String addName = TextDecoder.decode("", (short) (SeedSource.key() ^ 0xffffda39), (short) (SeedSource.key() ^ 0xffff9f65));
        uid = android.os.Process.myUid();
        Method isEmpty = null;
        Method add = null;
        try {
            // getMethod throws NoSuchMethodException when the signature is absent; the empty catch
            // leaves add as null instead of failing class initialization.
            add = WorkSource.class.getMethod(addName, int.class);
        } catch (Exception e) {
        }
        addMethod = add;
        Method addWithName;
        // checkSdk returns an Object that is unboxed as Boolean here, so a non-Boolean result
        // would throw ClassCastException during class initialization.
        if ((Boolean) SdkVersionChecks.checkSdk(188999)) {
            try {
                addWithName = WorkSource.class.getMethod(addName, int.class, String.class);
            } catch (Exception e) {
                addWithName = null;
            }
        } else {
            addWithName = null;
        }
        addWithNameMethod = addWithName;

        // name of the size method
        short sizeKey = (short) (SaltSource.key() ^ 0x7007);
        int[] sizeChars = new int["".length()];
        CharStream sizeStream = new CharStream("");
        int sizeLength = 0;
        while (sizeStream.hasNext()) {
            int ch = sizeStream.nextChar();
            Codec codec = Codec.of(ch);
            // Each character is decoded by its own Codec, shifted down by the key XOR its index,
            // then re-encoded; with a key of 5, the character at index 2 moves down by 5 ^ 2 = 7.
            sizeChars[sizeLength] = codec.encode(codec.decode(ch) - (sizeKey ^ sizeLength));
            sizeLength++;
        }
        String sizeName = new String(sizeChars, 0, sizeLength);
        Method size = null;
        try {
            size = WorkSource.class.getMethod(sizeName);
        } catch (Exception e) {
        }
        sizeMethod = size;

        // name of the uid getter
        short uidSeed = (short) (NonceSource.key() ^ 0xffff9fff);
        short uidStep = (short) (NonceSource.key() ^ 0xffffb1d8);
        int[] uidChars = new int["".length()];
        CharStream uidStream = new CharStream("");
        int uidLength = 0;
        while (uidStream.hasNext()) {
            int ch = uidStream.nextChar();
            Codec codec = Codec.of(ch);
            // The shift is the index times the step, XOR the seed, because * binds tighter than ^;
            // with step 3 and seed 1, index 2 gives (6 ^ 1) = 7.
            uidChars[uidLength] = codec.encode(codec.decode(ch) - (uidLength * uidStep ^ uidSeed));
            uidLength++;
        }
        String getUidName = new String(uidChars, 0, uidLength);
        Method getUid;
        try {
            // The uid getter is looked up with one int parameter, the index of the entry to read.
            getUid = WorkSource.class.getMethod(getUidName, int.class);
        } catch (Exception e) {
            getUid = null;
        }
        getUidMethod = getUid;

        Method getName = null;
        if ((Boolean) SdkVersionChecks.checkSdk(188999)) {
            // name of the name getter
            short nameSeed = (short) (TweakSource.key() ^ 0xffff8281);
            short nameStep = (short) (TweakSource.key() ^ 0xffffd39c);
            int[] nameChars = new int["".length()];
            CharStream nameStream = new CharStream("");
            int nameLength = 0;
            while (nameStream.hasNext()) {
                int ch = nameStream.nextChar();
                Codec codec = Codec.of(ch);
                // This shift subtracts the seed plus the index and then adds the step, so it
                // changes by one for each position.
                nameChars[nameLength] = codec.encode(codec.decode(ch) - (nameSeed + nameLength) + nameStep);
                nameLength++;
            }
            String getNameName = new String(nameChars, 0, nameLength);
            try {
                getName = WorkSource.class.getMethod(getNameName, int.class);
            } catch (Exception e) {
                getName = null;
            }
        }
        getNameMethod = getName;

        // One checkSdk(53643) result gates the reset lookup; the same check is repeated below for
        // the class-based lookup and the isEmpty lookup.
        boolean checked = (Boolean) SdkVersionChecks.checkSdk(53643);
        // The tag is decoded once and shared by both warning logs below, the one for reset and the
        // one for the class-based method.
        String tag = TagDecoder.decode("", (short) (MaskSource.key() ^ 0xffff8b4d));
        Method reset;
        if (checked) {
            String resetName = NameDecoder.decode("", (short) (SaltSource.key() ^ 0x6c72));
            try {
                reset = WorkSource.class.getMethod(resetName);
            } catch (Exception e) {
                // The warning message is decoded only on this failure path, so a successful lookup
                // never builds the string.
                short messageKey = (short) (OffsetSource.key() ^ 0x31b2);
                int[] messageChars = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messageLength = 0;
                while (messageStream.hasNext()) {
                    int ch = messageStream.nextChar();
                    Codec codec = Codec.of(ch);
                    messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageKey + messageLength));
                    messageLength++;
                }
                // Logs the lookup exception as a warning with the decoded tag, then leaves
                // resetMethod null.
                Log.w(tag, new String(messageChars, 0, messageLength), e);
                reset = null;
            }
        } else {
            reset = null;
        }
        resetMethod = reset;

        Method createWithName = null;
        if ((Boolean) SdkVersionChecks.checkSdk(53643)) {
            String className = LabelDecoder.decode("", (short) (MaskSource.key() ^ 0xffffbe95));
            // Keeps the most recent failure, so the warning below reports the getMethod error when
            // the class loaded but the method did not resolve.
            Exception error = null;
            Class<?> cls = null;
            try {
                cls = Class.forName(className);
            } catch (Exception e) {
                error = e;
            }
            if (cls != null) {
                String methodName = WordDecoder.decode("", (short) (TweakSource.key() ^ 0xffff919d), (short) (TweakSource.key() ^ 0xffffeb68));
                try {
                    createWithName = cls.getMethod(methodName, int.class, String.class);
                } catch (Exception e) {
                    error = e;
                }
            }
            // A single warning covers both failure paths; error is null only if getMethod returned
            // null without throwing.
            if (createWithName == null) {
                Log.w(tag,
                        MessageDecoder.decode("", (short) (ShiftSource.key() ^ 0xffff88bc),
                                (short) (ShiftSource.key() ^ 0xffffa89e)), error);
            }
        }
        createWithNameMethod = createWithName;

        if ((Boolean) SdkVersionChecks.checkSdk(53643)) {
            String isEmptyName = TokenDecoder.decode("", (short) (NonceSource.key() ^ 0xffffb437));
            try {
                isEmpty = WorkSource.class.getMethod(isEmptyName);
                // setAccessible runs inside the same try, so if it throws, isEmpty keeps the
                // Method that was already found.
                isEmpty.setAccessible(true);
            } catch (Exception e) {
            }
        }
        isEmptyMethod = isEmpty;
    }

    // Selects the operation by the remainder of the code; unknown codes return null.
    public static Object dispatch(int params, Object... obj) {
        Object dispatch = null;
        // The divisor is the constant XOR the mask key, and Java's % keeps the sign of params, so
        // a negative code gives a negative remainder and reaches the default branch, which returns
        // null.
        switch (params % (0xdfb3eda4 ^ MaskSource.key())) {
            case 2: {
                // Expects obj as (WorkSource, Integer uid, String name); a wrong type or a short
                // array throws before any reflection runs.
                WorkSource workSource = (WorkSource) obj[0];
                int intValue = (Integer) obj[1];
                String name = (String) obj[2];
                Method method = addWithNameMethod;
                // The message and tag are decoded on every call, before it is known whether an
                // invoke fails.
                short messageSeed = (short) (PepperSource.key() ^ 0xfffff1e5);
                short messageStep = (short) (PepperSource.key() ^ 0xffffe06f);
                int[] messageChars = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messageLength = 0;
                while (messageStream.hasNext()) {
                    int ch = messageStream.nextChar();
                    Codec codec = Codec.of(ch);
                    messageChars[messageLength] = codec.encode(messageSeed + messageLength + codec.decode(ch) - messageStep);
                    messageLength++;
                }
                String message = new String(messageChars, 0, messageLength);
                short tagKey = (short) (ShiftSource.key() ^ 0xffffe37d);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.of(ch);
                    tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength));
                    tagLength++;
                }
                String str2 = new String(tagChars, 0, tagLength);
                // The named add is preferred; its catch also breaks, so a failed named add is only
                // logged and is not retried with the plain add.
                if (method != null) {
                    try {
                        // A null name becomes an empty string before the call is made.
                        String value = name == null ? "" : name;
                        method.invoke(workSource, intValue, value);
                        break;
                    } catch (Exception e) {
                        Log.wtf(str2, message, e);
                        break;
                    }
                }
                // Reached only when addWithNameMethod is null; the name is dropped and only the
                // uid is added.
                method = addMethod;
                if (method != null) {
                    try {
                        method.invoke(workSource, intValue);
                    } catch (Exception e2) {
                        Log.wtf(str2, message, e2);
                    }
                }
                break;
            }
            case 3: {
                // Expects (Context, package name) and returns a new WorkSource, or null when the
                // context, its PackageManager or the name is missing, or when the lookup fails.
                Context context = (Context) obj[0];
                String str = (String) obj[1];
                short tagKey = (short) (TweakSource.key() ^ 0xffff9bef);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.of(ch);
                    tagChars[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(ch));
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                dispatch = null;
                if (context != null && context.getPackageManager() != null && str != null) {
                    ApplicationInfo info;
                    try {
                        // Java only allows catching a checked exception that the try body can
                        // throw; this unreachable throw satisfies that rule so
                        // NameNotFoundException can be caught.
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        // Looks up the ApplicationInfo through the cached helper with operation
                        // code 234971, the package name and flags 0.
                        info = (ApplicationInfo) AppCacheHolder.getCache(context).invoke(234971, str, 0);
                    } catch (PackageManager.NameNotFoundException e22) {
                        short messageSeed = (short) (NonceSource.key() ^ 0xffff88b5);
                        short messageStep = (short) (NonceSource.key() ^ 0xffffc6a5);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            Codec codec = Codec.of(ch);
                            int decoded = codec.decode(ch);
                            short[] mask = KeyTable.mask;
                            messageChars[messageLength] = codec.encode(decoded - (mask[messageLength % mask.length] ^ messageLength * messageStep + messageSeed));
                            messageLength++;
                        }
                        // The decoded prefix is joined directly to the package name, and the
                        // result stays null because of the break.
                        Log.e(tag, new String(messageChars, 0, messageLength).concat(str));
                        break;
                    }
                    // A null result from the helper gets its own error log, separate from the
                    // not-found case, and also returns null.
                    if (info == null) {
                        Log.e(tag,
                                PhraseDecoder.decode("",
                                        (short) (MaskSource.key() ^ 0xffffec0f)).concat(str));
                        break;
                    }
                    // The class and field names are decoded separately, then read from the
                    // ApplicationInfo by reflection.
                    short classSeed = (short) (TweakSource.key() ^ 0xffff8a40);
                    short classStep = (short) (TweakSource.key() ^ 0xffffef41);
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.nextChar();
                        Codec codec = Codec.of(ch);
                        classChars[classLength] = codec.encode((classLength * classStep ^ classSeed) + codec.decode(ch));
                        classLength++;
                    }
                    String className = new String(classChars, 0, classLength);
                    short fieldKey = (short) (TweakSource.key() ^ 0xffffe7fd);
                    int[] fieldChars = new int["".length()];
                    CharStream fieldStream = new CharStream("");
                    int fieldLength = 0;
                    while (fieldStream.hasNext()) {
                        int ch = fieldStream.nextChar();
                        Codec codec = Codec.of(ch);
                        fieldChars[fieldLength] = codec.encode(fieldKey + fieldLength + codec.decode(ch));
                        fieldLength++;
                    }
                    String fieldName = new String(fieldChars, 0, fieldLength);
                    Object obj3 = null;
                    try {
                        // Any Throwable from loading, field lookup or access is swallowed, leaving
                        // obj3 null.
                        Class<?> cls = Class.forName(className);
                        Field field;
                        if (true) {
                            // The constant condition always takes the public getField branch; the
                            // getDeclaredField branch is never used.
                            field = cls.getField(fieldName);
                        } else {
                            field = cls.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        obj3 = field.get(info);
                    } catch (Throwable th) {
                    }
                    int intValue2 = (Integer) obj3;
                    // The new WorkSource is both the return value and the target of the nested
                    // dispatch call that adds the read int and the package name.
                    dispatch = new WorkSource();
                    dispatch(127702, dispatch, intValue2, str);
                }
                break;
            }
            case 4: {
                // Expects (WorkSource, Integer index) and returns that entry's name, or null.
                WorkSource workSource4 = (WorkSource) obj[0];
                int intValue3 = (Integer) obj[1];
                Method method2 = getNameMethod;
                // The break after a successful invoke skips the reset to null below; a missing
                // method or a failed invoke both end in null.
                if (method2 != null) {
                    try {
                        dispatch = (String) method2.invoke(workSource4, intValue3);
                        break;
                    } catch (Exception e222) {
                        String tag = TextDecoder.decode("", (short) (MaskSource.key() ^ 0xfffff8c4),
                                (short) (MaskSource.key() ^ 0xffffdbf6));
                        short messageKey = (short) (PepperSource.key() ^ 0xffffcb81);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            Codec codec = Codec.of(ch);
                            messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey ^ messageLength));
                            messageLength++;
                        }
                        Log.wtf(tag, new String(messageChars, 0, messageLength), e222);
                    }
                }
                dispatch = null;
                break;
            }
            case 5: {
                WorkSource workSource2 = (WorkSource) obj[0];
                // Always returns a list, which is empty when the source is null or reports size 0.
                ArrayList arrayList = new ArrayList<>();
                dispatch = arrayList;
                int intValue3;
                if (workSource2 == null) {
                    intValue3 = 0;
                } else {
                    // The size comes from a nested dispatch call and is unboxed, so that code must
                    // return an Integer.
                    intValue3 = (Integer) dispatch(224760, workSource2);
                }
                if (intValue3 != 0) {
                    for (int b = 0; b < intValue3; b++) {
                        // Each index from 0 up to size - 1 is read through another nested dispatch
                        // call.
                        String name = (String) dispatch(102164, workSource2, b);
                        // Names that TextValidator considers blank, including null, are skipped,
                        // so the list can be shorter than the size.
                        if (!TextValidator.isBlank(name)) {
                            Preconditions2.checkNotNull(name);
                            arrayList.add(name);
                        }
                    }
                }
                break;
            }
            case 6: {
                Context context2 = (Context) obj[0];
                // Defaults to false when the context or its PackageManager is missing.
                boolean granted = false;
                if (context2 != null && context2.getPackageManager() != null) {
                    ContextPackageHelper yY = AppCacheHolder.getCache(context2);
                    String packageName = context2.getPackageName();
                    // Passes code 188998, a decoded string and this package's name to the cached
                    // helper; only an Integer result of 0 sets true.
                    if (((Integer) yY.invoke(188998,
                            SymbolDecoder.decode("",
                                    (short) (NonceSource.key() ^ 0xffffcb8d), (short) (NonceSource.key() ^ 0xffffe4e4)), packageName))
                            .intValue() == 0) {
                        granted = true;
                    }
                }
                dispatch = granted;
                break;
            }
            case 7: {
                WorkSource workSource5 = (WorkSource) obj[0];
                Method method = isEmptyMethod;
                boolean empty = false;
                // The labeled block lets a successful reflective isEmpty skip the size-based
                // fallback.
                checked: {
                    if (method != null) {
                        try {
                            Object invoke = method.invoke(workSource5);
                            Preconditions2.checkNotNull(invoke);
                            empty = (Boolean) invoke;
                            // If invoke succeeds, its Boolean result is used as is; if it throws,
                            // the error is logged and control reaches the size check.
                            break checked;
                        } catch (Exception e4) {
                            Log.e(LineDecoder.decode("",
                                            (short) (NonceSource.key() ^ 0xffffb379), (short) (NonceSource.key() ^ 0xffffd262)),
                                    TagDecoder.decode("",
                                            (short) (SeedSource.key() ^ 0xfffff623)), e4);
                        }
                    }
                    // without a usable isEmpty, an empty source has size 0
                    if (((Integer) dispatch(224760, workSource5)).intValue() == 0) {
                        empty = true;
                    }
                }
                dispatch = empty;
                break;
            }
            case 8: {
                // Expects a WorkSource and returns its size as an Integer.
                WorkSource workSource6 = (WorkSource) obj[0];
                Method method = sizeMethod;
                int intValue = 0;
                // The size is 0 when the method is missing or the invoke fails, so callers cannot
                // tell an empty source from a failed call.
                if (method != null) {
                    try {
                        Object invoke2 = method.invoke(workSource6);
                        Preconditions2.checkNotNull(invoke2);
                        intValue = (Integer) invoke2;
                    } catch (Exception e5) {
                        short tagKey = (short) (MaskSource.key() ^ 0xffffc8b6);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.of(ch);
                            tagChars[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(ch));
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        short messageKey = (short) (SaltSource.key() ^ 0x79c5);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            Codec codec = Codec.of(ch);
                            messageChars[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageKey + messageLength));
                            messageLength++;
                        }
                        Log.wtf(tag, new String(messageChars, 0, messageLength), e5);
                    }
                }
                // Boxed to Integer, which the case 5 and case 7 callers unbox.
                dispatch = intValue;
                break;
            }
            default:
                // Returns directly, which skips the shared return below; the result is null either
                // way.
                return null;
        }
        return dispatch;
    }

    /**
     * Casts the dispatch result to List; a null result is returned unchanged.
     */
    public static List<String> getNames(WorkSource workSource) {
        return (List) dispatch(252851, workSource);
    }
}
