/*
 * Answers permission and package questions about a Context through a single dispatcher that picks
 * a branch from an integer selector. Callers reach it through invoke, or through isPackageOfUid,
 * which passes a fixed selector. dispatch reduces the selector by a modulus computed from
 * EntropyState.current(), reads its positional arguments and, in most branches, looks up a class
 * and a method by names built at run time, calls that method reflectively on the Context's
 * PackageManager and casts the result. Any throwable leaves through rethrow with its original
 * type, including the cause unwrapped from an InvocationTargetException. The only state is the
 * final context field.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.TextCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stateless apart from the Context, so one instance can serve repeated calls; each call fetches a
 * fresh PackageManager reference instead of caching one.
 */
public class ContextPackageHelper {
    /**
     * Set once by the constructor and read by every numbered branch; it is never null-checked, so
     * a null Context surfaces as a NullPointerException from the first branch that uses it.
     */
    public final Context context;

    /**
     * Arguments are positional and cast without checks, so a wrong count or type throws
     * ArrayIndexOutOfBoundsException or ClassCastException, which the outer catch rethrows
     * unchanged. Results are boxed into Object, so callers must cast to the type of the branch
     * they chose.
     */
    private Object dispatch(int selector, Object... args) {
        try {
            Object result;
            // Java's remainder keeps the sign of the dividend, so a negative selector can never
            // reach cases 1 to 7 and returns null. If the modulus expression ever came to zero,
            // the ArithmeticException would be rethrown to the caller.
            switch (selector % (0xdfb3eda4 ^ EntropyState.current())) {
                case 1:
                    {
                        String permission = (String) args[0];
                        // The only branch with no reflection; it returns the Context's int
                        // permission result boxed as an Integer.
                        result = this.context.checkCallingOrSelfPermission(permission);
                        break;
                    }
                case 2:
                    {
                        String packageName = (String) args[0];
                        String permission = (String) args[1];
                        PackageManager packageManager = this.context.getPackageManager();
                        // Each Class.forName and getMethod lookup runs on every call, so a name
                        // that fails to resolve throws ClassNotFoundException or
                        // NoSuchMethodException each time.
                        Class<?> packageManagerClass = Class.forName(StringDecoder.decode("",
                                (short) (SeedGenerator.currentSeed() ^ 0x73cd)));
                        Class<?>[] paramTypes = new Class<?>[2];
                        // The two keys are read in this order and combined per character below;
                        // the shift removed at position i is key1 + i + key2, so at i = 2 it is
                        // key1 + 2 + key2.
                        short key1 = (short) (FastRandomSource.nextInt() ^ 0xffffbee1);
                        short key2 = (short) (FastRandomSource.nextInt() ^ 0xffffe13a);
                        // The array is sized to the encoded input's length, and index counts only
                        // the characters actually produced, so new String(codes, 0, index) uses
                        // just the filled entries.
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (key1 + index) - key2);
                            index++;
                        }
                        paramTypes[0] = Class.forName(new String(codes, 0, index));
                        paramTypes[1] = Class.forName(ReflectUtil.decode("",
                                (short) (RandomMixer.nextRandomInt() ^ 0x2474), (short) (RandomMixer.nextRandomInt() ^ 0x19f1)));
                        // The two arguments keep the order the caller supplied: package name
                        // first, permission second.
                        Object[] methodArgs1 = {packageName, permission};
                        Method checkPermissionMethod = packageManagerClass.getMethod(ByteUtils.decodeMasked("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffb2ed)), paramTypes);
                        Object invoked;
                        try {
                            // setAccessible is called before invoke on each lookup, so the call
                            // does not depend on the method's visibility checks.
                            checkPermissionMethod.setAccessible(true);
                            invoked = checkPermissionMethod.invoke(packageManager, methodArgs1);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause lets callers see the exception the target threw
                            // rather than the reflection wrapper; the outer catch then passes it
                            // on through rethrow.
                            throw e.getCause();
                        }
                        // Unboxing a null return would throw a NullPointerException, which is
                        // rethrown like any other failure.
                        result = ((Integer) invoked).intValue();
                        break;
                    }
                case 3:
                    {
                        String packageName1 = (String) args[0];
                        // The second argument must be a boxed Integer; it is passed to the
                        // reflective call unchanged, next to the name.
                        int uid = (Integer) args[1];
                        PackageManager packageManager2 = this.context.getPackageManager();
                        Class<?> packageManagerClass2 = Class.forName(ApkFormat.decode("",
                                (short) (RandomMixer.nextRandomInt() ^ 0x4e3e), (short) (RandomMixer.nextRandomInt() ^ 0x5ed7)));
                        Class<?>[] paramTypes2 = {Class.forName(ByteUtils.decode("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffd6ba))), int.class};
                        Object[] methodArgs2 = {packageName1, uid};
                        Method checkUidMethod = packageManagerClass2.getMethod(ApkSignatures.decode("",
                                (short) (RandomSource.nextInt() ^ 0xffffc3e7)), paramTypes2);
                        Object invoked;
                        try {
                            checkUidMethod.setAccessible(true);
                            invoked = checkUidMethod.invoke(packageManager2, methodArgs2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is cast to ApplicationInfo, so a different return type fails
                        // here with ClassCastException.
                        result = (ApplicationInfo) invoked;
                        break;
                    }
                case 4:
                    {
                        String packageName2 = (String) args[0];
                        PackageManager packageManager3 = this.context.getPackageManager();
                        // Two PackageManager references are taken: packageManager4 serves the
                        // first reflective call and packageManager3 the second, and the steps must
                        // run in that order because the second call needs the ApplicationInfo from
                        // the first.
                        PackageManager packageManager4 = this.context.getPackageManager();
                        Class<?> packageManagerClass3 = Class.forName(TextCodec.decode("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffc6e2)));
                        Class<?>[] paramTypes3 = new Class<?>[2];
                        short key1 = (short) (SeedGenerator.currentSeed() ^ 0x5bd6);
                        short key2 = (short) (SeedGenerator.currentSeed() ^ 0x70d3);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // Here the shift is added rather than subtracted: position i gains (i
                            // * key2) XOR key1.
                            codes[index] = codec.encode((index * key2 ^ key1) + codec.decode(ch));
                            index++;
                        }
                        paramTypes3[0] = Class.forName(new String(codes, 0, index));
                        paramTypes3[1] = int.class;
                        // The integer argument is the literal 0, not a caller value; this branch
                        // reads only the package name from args.
                        Object[] methodArgs3 = {packageName2, 0};
                        short key3 = (short) (EntropyState.current() ^ 0xffffdb60);
                        int[] nameCodes = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameIndex = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The method name's shift is key3 plus the position, so position 4
                            // gains key3 + 4.
                            nameCodes[nameIndex] = codec.encode(key3 + nameIndex + codec.decode(ch));
                            nameIndex++;
                        }
                        Method checkApplicationInfoMethod = packageManagerClass3.getMethod(new String(nameCodes, 0, nameIndex), paramTypes3);
                        Object invoked;
                        try {
                            checkApplicationInfoMethod.setAccessible(true);
                            invoked = checkApplicationInfoMethod.invoke(packageManager4, methodArgs3);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ApplicationInfo applicationInfo = (ApplicationInfo) invoked;
                        Class<?> helperClass = Class.forName(TextCodec.decodeMasked("",
                                (short) (RandomMixer.nextRandomInt() ^ 0x1075), (short) (RandomMixer.nextRandomInt() ^ 0x2cf4)));
                        Class<?>[] helperParamType = {Class.forName(ApkFormat.decodeMasked("",
                                (short) (SlotStore.initSeed() ^ 0xffffe4a4), (short) (SlotStore.initSeed() ^ 0xffffa9a6)))};
                        // The ApplicationInfo from the first call is the single argument of the
                        // second call, whose CharSequence result becomes the branch result.
                        Object[] helperArgs = {applicationInfo};
                        short key4 = (short) (SeedGenerator.currentSeed() ^ 0x1078);
                        int[] helperCodes = new int["".length()];
                        CharStream helperStream = new CharStream("");
                        int helperIndex = 0;
                        while (helperStream.hasNext()) {
                            int ch = helperStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The amount removed is key4 XOR the position; with a key of 0x10 at
                            // position 3, 0x13 would be subtracted.
                            helperCodes[helperIndex] = codec.encode(codec.decode(ch) - (key4 ^ helperIndex));
                            helperIndex++;
                        }
                        Method helperMethod = helperClass.getMethod(new String(helperCodes, 0, helperIndex), helperParamType);
                        Object helperResult;
                        try {
                            helperMethod.setAccessible(true);
                            helperResult = helperMethod.invoke(packageManager3, helperArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        result = (CharSequence) helperResult;
                        break;
                    }
                case 5:
                    {
                        String targetPackage = (String) args[0];
                        // As in case 3, the caller's int comes second and is forwarded with the
                        // package name.
                        int uid3 = (Integer) args[1];
                        PackageManager packageManager5 = this.context.getPackageManager();
                        short key1 = (short) (RandomMixer.nextRandomInt() ^ 0x10dc);
                        short key2 = (short) (RandomMixer.nextRandomInt() ^ 0x27b4);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The class name uses the same shift shape as case 4, (i * key2) XOR
                            // key1, but subtracted instead of added.
                            codes[index] = codec.encode(codec.decode(ch) - (index * key2 ^ key1));
                            index++;
                        }
                        Class<?> packageManagerClass5 = Class.forName(new String(codes, 0, index));
                        Class<?>[] paramTypes5 = new Class<?>[2];
                        short key3 = (short) (PcgRandom.nextSeed() ^ 0xffff9eb4);
                        short key4 = (short) (PcgRandom.nextSeed() ^ 0xffffc5fe);
                        int[] typeCodes = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeIndex = 0;
                        while (typeStream.hasNext()) {
                            int ch = typeStream.nextChar();
                            Codec codec = Codec.select(ch);
                            // The shift is applied as -(key3 + i) + key4, so both keys take part
                            // even at position 0.
                            typeCodes[typeIndex] = codec.encode(codec.decode(ch) - (key3 + typeIndex) + key4);
                            typeIndex++;
                        }
                        paramTypes5[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        paramTypes5[1] = int.class;
                        Object[] methodArgs5 = {targetPackage, uid3};
                        Method getPackagesForUidMethod = packageManagerClass5.getMethod(ReflectionUtils.decode("",
                                (short) (RandomSource.nextInt() ^ 0xffffc500)), paramTypes5);
                        Object invoked;
                        try {
                            getPackagesForUidMethod.setAccessible(true);
                            invoked = getPackagesForUidMethod.invoke(packageManager5, methodArgs5);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflective result is cast to PackageInfo; any other type fails with
                        // ClassCastException.
                        result = (PackageInfo) invoked;
                        break;
                    }
                case 6:
                    {
                        boolean hasAccess;
                        // When the binder caller has this process's own uid, the answer is
                        // delegated to InstantAppCheck.isInstantApp with the Context and the
                        // reflective path is skipped.
                        if (Binder.getCallingUid() == android.os.Process.myUid()) {
                            hasAccess = (Boolean) InstantAppCheck.isInstantApp(232415, this.context);
                        } else if ((Boolean) SdkVersionChecks.checkSdk(79182)) {
                            PackageManager packageManager6 = this.context.getPackageManager();
                            // The calling uid is read again here and passed as the only argument,
                            // so the lookup is for the binder caller and not for this process.
                            int callingUid = Binder.getCallingUid();
                            short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffb512);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                // The shift is three times key1 plus the position, so position 1
                                // gains 3 * key1 + 1.
                                codes[index] = codec.encode(key1 + key1 + key1 + index + codec.decode(ch));
                                index++;
                            }
                            Class<?> packageManagerClass6 = Class.forName(new String(codes, 0, index));
                            Class<?>[] paramTypes6 = {int.class};
                            Object[] methodArgs6 = {callingUid};
                            Method getNameForUidMethod = packageManagerClass6.getMethod(ReflectionUtils.decodeWithOffset("",
                                    (short) (RandomSource.nextInt() ^ 0xffffb237)), paramTypes6);
                            Object invoked;
                            try {
                                getNameForUidMethod.setAccessible(true);
                                invoked = getNameForUidMethod.invoke(packageManager6, methodArgs6);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String packageName3 = (String) invoked;
                            // A null name means the uid could not be resolved, and the branch
                            // answers false without making the second reflective call.
                            if (packageName3 != null) {
                                PackageManager checkPackageManager = this.context.getPackageManager();
                                short key2 = (short) (SlotStore.initSeed() ^ 0xffffb0b3);
                                int[] classCodes = new int["".length()];
                                CharStream classStream = new CharStream("");
                                int classIndex = 0;
                                while (classStream.hasNext()) {
                                    int ch = classStream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    int decoded = codec.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    // Because + binds tighter than ^, this is keys[i %
                                    // keys.length] XOR (2 * key2 + i), added to the decoded
                                    // character; with a four-entry table, position 5 uses keys[1].
                                    classCodes[classIndex] = codec.encode((keys[classIndex % keys.length] ^ key2 + key2 + classIndex) + decoded);
                                    classIndex++;
                                }
                                Class<?> checkClass = Class.forName(new String(classCodes, 0, classIndex));
                                Class<?>[] checkParamTypes = new Class<?>[1];
                                short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffff7a);
                                short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffc4a7);
                                int[] typeCodes = new int["".length()];
                                CharStream typeStream = new CharStream("");
                                int typeIndex = 0;
                                while (typeStream.hasNext()) {
                                    int ch = typeStream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    typeCodes[typeIndex] = codec.encode(codec.decode(ch) - (key3 + typeIndex) - key4);
                                    typeIndex++;
                                }
                                checkParamTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                                // The name resolved from the calling uid is the single argument of
                                // this check.
                                Object[] checkArgs = {packageName3};
                                short key5 = (short) (RandomSource2.nextInt2() ^ 0xffffb737);
                                short key6 = (short) (RandomSource2.nextInt2() ^ 0xffffd41c);
                                int[] nameCodes = new int["".length()];
                                CharStream nameStream = new CharStream("");
                                int nameIndex = 0;
                                while (nameStream.hasNext()) {
                                    int ch = nameStream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    nameCodes[nameIndex] = codec.encode(key5 + nameIndex + codec.decode(ch) + key6);
                                    nameIndex++;
                                }
                                Method checkMethod = checkClass.getMethod(new String(nameCodes, 0, nameIndex), checkParamTypes);
                                Object checkResult;
                                try {
                                    checkMethod.setAccessible(true);
                                    checkResult = checkMethod.invoke(checkPackageManager, checkArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // A null Boolean here would throw a NullPointerException on
                                // unboxing, which is rethrown to the caller.
                                hasAccess = (Boolean) checkResult;
                            } else {
                                hasAccess = false;
                            }
                        } else {
                            hasAccess = false;
                        }
                        result = hasAccess;
                        break;
                    }
                case 7:
                    {
                        // This branch reads the uid first and the package name second, the reverse
                        // of cases 2 to 5.
                        int uid7 = (Integer) args[0];
                        String packageName7 = (String) args[1];
                        // The SDK check decides the route: when true, membership is tested through
                        // AppOpsManager; when false, by scanning a String[] from a reflective
                        // PackageManager call.
                        boolean useAppOps = (Boolean) SdkVersionChecks.checkSdk(140474);
                        boolean hasPackage = false;
                        if (useAppOps) {
                            Context context27 = this.context;
                            short key1 = (short) (SeedGenerator.currentSeed() ^ 0x7140);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                int decoded = codec.decode(ch);
                                short[] keys = KeyTable.keys;
                                // + binds tighter than ^, so the amount removed is keys[i %
                                // keys.length] XOR (key1 + i).
                                codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ key1 + index));
                                index++;
                            }
                            String serviceName = new String(codes, 0, index);
                            try {
                                // The system service is looked up by a name built at run time and
                                // cast to AppOpsManager; a service of another type fails with
                                // ClassCastException, which this try does not catch.
                                AppOpsManager appOpsManager = (AppOpsManager) context27.getSystemService(serviceName);
                                // A missing service throws NullPointerException, which escapes the
                                // SecurityException handler and is rethrown by the outer catch.
                                if (appOpsManager == null) {
                                    throw new NullPointerException(ApkFormat.decode("",
                                            (short) (SeedGenerator.currentSeed() ^ 0x30c1), (short) (SeedGenerator.currentSeed() ^ 0x3558)));
                                }
                                // AppOpsManager.checkPackage throws SecurityException when the
                                // package is not owned by the uid, so hasPackage becomes true only
                                // when the call returns normally.
                                appOpsManager.checkPackage(uid7, packageName7);
                                hasPackage = true;
                            } catch (SecurityException e) {
                                // the package does not belong to the uid
                            }
                        } else {
                            PackageManager packageManager7 = this.context.getPackageManager();
                            short key1 = (short) (SeedGenerator.currentSeed() ^ 0x698c);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                // The shift is key1 plus the position, removed from each decoded
                                // character.
                                codes[index] = codec.encode(codec.decode(ch) - (key1 + index));
                                index++;
                            }
                            Class<?> packageManagerClass7 = Class.forName(new String(codes, 0, index));
                            Class<?>[] paramTypes7 = {int.class};
                            Object[] methodArgs7 = {uid7};
                            short key2 = (short) (FastRandomSource.nextInt() ^ 0xffffbca6);
                            int[] nameCodes = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameIndex = 0;
                            while (nameStream.hasNext()) {
                                int ch = nameStream.nextChar();
                                Codec codec = Codec.select(ch);
                                // The method name's shift is twice key2 plus the position, so
                                // position 3 gains 2 * key2 + 3.
                                nameCodes[nameIndex] = codec.encode(key2 + key2 + nameIndex + codec.decode(ch));
                                nameIndex++;
                            }
                            Method getPackagesForUidMethod7 = packageManagerClass7.getMethod(new String(nameCodes, 0, nameIndex), paramTypes7);
                            Object invoked;
                            try {
                                getPackagesForUidMethod7.setAccessible(true);
                                invoked = getPackagesForUidMethod7.invoke(packageManager7, methodArgs7);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The result is treated as an array of package names for the uid; a
                            // null array leaves hasPackage false.
                            String[] packagesForUid = (String[]) invoked;
                            // A null packageName7 also gives false, and the comparison is an
                            // exact, case-sensitive equals with a stop at the first match.
                            if (packageName7 != null && packagesForUid != null) {
                                for (int i = 0; i < packagesForUid.length; i++) {
                                    if (packageName7.equals(packagesForUid[i])) {
                                        hasPackage = true;
                                        break;
                                    }
                                }
                            }
                        }
                        result = hasPackage;
                        break;
                    }
                default:
                    // An unmatched selector returns null directly, without reaching the shared
                    // return.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the Context as given, without copying or checking it.
     */
    public ContextPackageHelper(Context context) {
        this.context = context;
    }

    /**
     * Unboxes the dispatcher's result, so a null or non-Boolean return throws here; the argument
     * order (uid, name) matches the order case 7 reads.
     */
    @TargetApi(19)
    public final boolean isPackageOfUid(int uid, String packageName) {
        return (Boolean) dispatch(74073, uid, packageName);
    }

    /**
     * Exposes every branch: the return is an Integer, ApplicationInfo, CharSequence, PackageInfo
     * or Boolean depending on the branch reached, or null when none matches.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable unchecked, keeping its original type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions escape without wrapping or a
        // cast check; the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
