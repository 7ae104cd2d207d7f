/*
 * Answers, for a Context and a Uri, one boolean that is computed once and then cached. A Uri with
 * an unexpected authority is logged and refused with false, and that answer is not cached.
 * Otherwise, a double-checked lock around flagCache runs the checks. First, unless the app's
 * package name matches an expected one, a provider looked up through PackageManager by reflection
 * must exist and belong to an expected package. Then the ApplicationInfo is fetched reflectively,
 * and an int field is tested against mask 0x81. The result, true or false, goes into the volatile
 * flagCache, so later calls skip the work.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzhz;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeySource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import loader.MaskSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SignatureVerifier;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ManifestFlagChecker {
    /**
     * Written only inside flagLock and volatile, so the unlocked fast-path read sees a fully set
     * value.
     */
    public static volatile zzhz<Boolean> flagCache = zzhz.zzc();
    public static final Object flagLock = new Object();

    /**
     * Any Throwable from resolveFlag, checked or not, is rethrown unchanged through rethrow, so
     * callers of this Object-returning entry point need no throws clause.
     */
    public static Object dispatchStatic(int code, Object... args) {
        try {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    return resolveFlag((Context) args[0], (Uri) args[1]);
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static boolean resolveFlag(Context context, Uri uri) throws Throwable {
        String authority = uri.getAuthority();
        boolean isExpectedAuthority = ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xFFFFAF02), (short) (RandomSource2.nextInt2() ^ 0xFFFFB7A5)).equals(authority);
        if (!isExpectedAuthority) {
            // Capacity is the authority's length plus 91, with String.valueOf turning a null
            // authority into "null"; for example, an authority of length 3 gives 94.
            StringBuilder message = new StringBuilder(String.valueOf(authority).length() + 91).append(authority);
            short suffixKey = (short) (RandomSource.nextInt() ^ 0xFFFFDEB2);
            int[] suffixCodes = new int["".length()];
            CharStream suffixStream = new CharStream("");
            int suffixLength = 0;
            while (suffixStream.hasNext()) {
                int ch = suffixStream.next();
                Codec codec = Codec.forChar(ch);
                // Each character code is shifted down by suffixKey XOR its index, so the shift
                // differs per position; at index 2 it is suffixKey ^ 2.
                suffixCodes[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey ^ suffixLength));
                suffixLength++;
            }
            message.append(new String(suffixCodes, 0, suffixLength));
            Log.e(LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x2342), (short) (RandomMixer.nextRandomInt() ^ 0x3952)), message.toString());
            // Returns false without touching flagCache, so a later call with a matching authority
            // still runs the checks.
            return false;
        }
        // Fast path without locking once a value has been stored.
        if (flagCache.zza()) {
            return flagCache.zzb().booleanValue();
        }
        synchronized (flagLock) {
            // Re-checked under the lock, so two threads that both missed the fast path compute the
            // result only once.
            if (flagCache.zza()) {
                return flagCache.zzb().booleanValue();
            }

            boolean result = false;
            // A failed check leaves the result false
            checks: {
                // Only when the package name differs from the expected one must the provider check
                // pass; a matching package goes straight to the flags check.
                if (!SignatureVerifier.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xFFFF8513), (short) (EntropyState.getCachedValue() ^ 0xFFFF85B3)).equals(context.getPackageName())) {
                    PackageManager pm = context.getPackageManager();
                    short argKey = (short) (KeySource.getKey() ^ 0xFFFFAA52);
                    int[] argCodes = new int["".length()];
                    CharStream argStream = new CharStream("");
                    int argLength = 0;
                    while (argStream.hasNext()) {
                        int ch = argStream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character code is raised by argKey XOR its index.
                        argCodes[argLength] = codec.fromCode((argKey ^ argLength) + codec.toCode(ch));
                        argLength++;
                    }
                    String providerArg = new String(argCodes, 0, argLength);
                    short classKey = (short) (EntropyState.getCachedValue() ^ 0xFFFFB5D7);
                    int[] classCodes = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character code is raised by three times classKey plus its index.
                        classCodes[classLength] = codec.fromCode(classKey + classKey + classKey + classLength + codec.toCode(ch));
                        classLength++;
                    }
                    Class<?> managerClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] paramTypes = {Class.forName(ByteUtils.decodeKeyed("", (short) (MaskSource.getMask() ^ 0xFFFFF5EF))), int.class};
                    // Passes the string built above and a flags value of 0 to the reflected
                    // method.
                    Object[] callArgs = {providerArg, 0};
                    short nameKey = (short) (RandomSource.nextInt() ^ 0xFFFFA68D);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        short[] table = KeyTable.values;
                        // Because + binds tighter than ^, the shift is table[i] ^ (2 * nameKey +
                        // i), with the table index wrapping by i % table.length.
                        nameCodes[nameLength] = codec.fromCode((table[nameLength % table.length] ^ nameKey + nameKey + nameLength) + charCode);
                        nameLength++;
                    }
                    Method method = managerClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(pm, callArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflected call's exception, so the method's own exception
                        // reaches the caller rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    ProviderInfo info = (ProviderInfo) returned;
                    // A missing provider leaves result false, and that false is still cached
                    // below.
                    if (info == null) {
                        break checks;
                    }
                    short ownerKey = (short) (RandomSource.nextInt() ^ 0xFFFFBC87);
                    short ownerOffset = (short) (RandomSource.nextInt() ^ 0xFFFFD7A4);
                    int[] ownerCodes = new int["".length()];
                    CharStream ownerStream = new CharStream("");
                    int ownerLength = 0;
                    while (ownerStream.hasNext()) {
                        int ch = ownerStream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character code is lowered by ownerKey plus its index, then by
                        // ownerOffset.
                        ownerCodes[ownerLength] = codec.fromCode(codec.toCode(ch) - (ownerKey + ownerLength) - ownerOffset);
                        ownerLength++;
                    }
                    // The provider must be owned by the expected package, or the result stays
                    // false.
                    if (!new String(ownerCodes, 0, ownerLength).equals(info.packageName)) {
                        break checks;
                    }
                }

                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo;
                try {
                    short firstKey = (short) (MaskSource.getMask() ^ 0xFFFFF784);
                    short secondKey = (short) (MaskSource.getMask() ^ 0xFFFF92CE);
                    int[] argCodes = new int["".length()];
                    CharStream argStream = new CharStream("");
                    int argLength = 0;
                    while (argStream.hasNext()) {
                        int ch = argStream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character code is raised by firstKey, secondKey and its index.
                        argCodes[argLength] = codec.fromCode(firstKey + argLength + codec.toCode(ch) + secondKey);
                        argLength++;
                    }
                    String queryArg = new String(argCodes, 0, argLength);
                    Class<?> managerClass = Class.forName(ReflectionUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x3E11)));
                    Class[] paramTypes = {Class.forName(ApkFormat.decodeClassName("", (short) (FastRandomSource.getSeed() ^ 0xFFFFFE8B), (short) (FastRandomSource.getSeed() ^ 0xFFFF82FF))), int.class};
                    Object[] callArgs = {queryArg, 0};
                    short nameKey = (short) (RandomSource2.nextInt2() ^ 0xFFFFFB80);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character code is lowered by nameKey plus its index.
                        nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength));
                        nameLength++;
                    }
                    Method method = managerClass.getMethod(new String(nameCodes, 0, nameLength), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(pm, callArgs);
                    } catch (InvocationTargetException e) {
                        // A NameNotFoundException unwrapped here is caught at the handler below,
                        // because this throw sits inside the outer try.
                        throw e.getCause();
                    }
                    appInfo = (ApplicationInfo) returned;
                } catch (PackageManager.NameNotFoundException ignored) {
                    break checks;
                }
                String fieldClassName = ApkSignatures.decodeObscured("", (short) (RandomSource2.nextInt2() ^ 0xFFFF8294));
                short fieldKey = (short) (RandomMixer.nextRandomInt() ^ 0x65BD);
                int[] fieldCodes = new int["".length()];
                CharStream fieldStream = new CharStream("");
                int fieldLength = 0;
                while (fieldStream.hasNext()) {
                    int ch = fieldStream.next();
                    Codec codec = Codec.forChar(ch);
                    // Each character code is lowered by twice fieldKey plus its index.
                    fieldCodes[fieldLength] = codec.fromCode(codec.toCode(ch) - (fieldKey + fieldKey + fieldLength));
                    fieldLength++;
                }
                String flagFieldName = new String(fieldCodes, 0, fieldLength);
                Object fieldVal = null;
                try {
                    Class<?> clazz = Class.forName(fieldClassName);
                    Field f;
                    if (1 != 0) {
                        f = clazz.getField(flagFieldName);
                    } else {
                        f = clazz.getDeclaredField(flagFieldName);
                    }
                    f.setAccessible(true);
                    // Reads the named field as an instance field of the fetched ApplicationInfo.
                    fieldVal = f.get(appInfo);
                } catch (Throwable ignored) {}
                int flags = (Integer) fieldVal;
                // True when either bit of the 0x81 mask is set in the field's value.
                result = (flags & 0x81) != 0;
            }
            // Stores the outcome, false from any failed check included, so every later call
            // returns it without rechecking.
            flagCache = zzhz.zzd(result);
            return flagCache.zzb().booleanValue();
        }
    }

    /**
     * Relies on generic type erasure, so the cast does nothing at run time and the original
     * Throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
