/*
 * Reads and writes IBinder values in a Bundle. On API 18 and later it calls the public Bundle
 * methods, and below that it falls back to reflection. The nested helper resolves each Bundle
 * method once, caches the Method in a static field and records the attempt in a flag, so a failed
 * lookup is never retried. If a call through a cached method fails, it logs at info level and
 * clears the cache. After that, reads return null and writes do nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import guard.CharMapper;
import guard.CodePointReader;
import guard.Deobfuscator;
import guard.Descrambler;
import guard.KeySource;
import app.loader.KeyTable;
import guard.NoiseSource;
import guard.PairDecoder;
import guard.SaltSource;
import guard.Unmasker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BundleCompat {

    public static IBinder getBinder(Bundle extras, String key) {
        // On API 18 and above the public method runs directly; older levels take the reflective
        // path, which can return null.
        if (Build.VERSION.SDK_INT >= 18) {
            return extras.getBinder(key);
        }
        return BundleCompatImpl.getBinder(extras, key);
    }

    public static void putBinder(Bundle extras, String key, IBinder binder) {
        if (Build.VERSION.SDK_INT >= 18) {
            extras.putBinder(key, binder);
        } else {
            BundleCompatImpl.putBinder(extras, key, binder);
        }
    }

    /**
     * Reflection-based binder access for platform versions without the public API.
     */
    public static class BundleCompatImpl {

        /**
         * Cached reflective handle; it is null when the lookup failed or when a call through it
         * threw.
         */
        public static Method getBinderMethod;
        /**
         * Set after the first lookup attempt, whether or not the method was found, so later calls
         * skip the lookup.
         */
        public static boolean getBinderLookedUp;
        public static Method putBinderMethod;
        public static boolean putBinderLookedUp;

        public static IBinder getBinder(Bundle extras, String key) {
            boolean lookedUp = getBinderLookedUp;
            // The log tag is computed on every call, before the cache check, because both failure
            // branches below use it.
            String tag = PairDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffa2cd),
                    (short) (NoiseSource.value() ^ 0xffffb278));
            // Only the first call resolves the method. The flag is set afterwards even after
            // NoSuchMethodException, which leaves getBinderMethod null for the rest of the
            // process.
            if (!lookedUp) {
                // decode the protected string
                short seed = (short) (SaltSource.value() ^ 0xffffb971);
                short offset = (short) (SaltSource.value() ^ 0xffffc84b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each output code point is the input's index shifted back by seed plus its
                    // position and forward by offset, so equal input characters at different
                    // positions map to different outputs.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + count) + offset);
                    count++;
                }
                String methodName = new String(codes, 0, count);
                try {
                    // The method is looked up with a single String parameter, and setAccessible
                    // allows the call even if it is not public.
                    getBinderMethod = Bundle.class.getMethod(methodName, String.class);
                    getBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i(tag,
                            Unmasker.unmask("",
                            (short) (KeySource.value() ^ 0xfffff4a0)), e);
                }
                getBinderLookedUp = true;
            }
            if (getBinderMethod != null) {
                try {
                    // The Bundle is the receiver and the key is the only argument.
                    return (IBinder) getBinderMethod.invoke(extras, key);
                } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                    short seed = (short) (NoiseSource.value() ^ 0xffffc099);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[count] = mapper.fromIndex(seed + seed + seed + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    Log.i(tag, new String(codes, 0, count), e);
                    // Clearing the handle while the flag stays true disables the reflective read
                    // for good, so later calls fall through to null.
                    getBinderMethod = null;
                }
            }
            // Reached when no method was found or when the call failed.
            return null;
        }

        public static void putBinder(Bundle extras, String key, IBinder binder) {
            // Mirrors getBinder: the tag is built first, the lookup happens once, and a failed
            // call clears putBinderMethod so later writes are skipped.
            boolean lookedUp = putBinderLookedUp;
            short seed = (short) (SaltSource.value() ^ 0xffffcaca);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (seed + seed + seed + count));
                count++;
            }
            String tag = new String(codes, 0, count);
            if (!lookedUp) {
                // decode the protected string with the shared key table
                short mask = (short) (NoiseSource.value() ^ 0xffffe485);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameCount = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.keys;
                    // Java precedence makes this keys[...] XOR (mask + mask + nameCount). The
                    // modulo wraps the table index, so with a four-entry table the fifth character
                    // (nameCount 4) reuses keys[0].
                    nameCodes[nameCount] = mapper.fromIndex((keys[nameCount % keys.length] ^ mask + mask + nameCount) + index);
                    nameCount++;
                }
                String methodName = new String(nameCodes, 0, nameCount);
                try {
                    // Looked up with (String, IBinder) parameters, matching the key and binder
                    // passed to invoke below.
                    putBinderMethod = Bundle.class.getMethod(
                            methodName,
                            String.class,
                            IBinder.class
                    );
                    putBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    Log.i(tag,
                            Descrambler.descramble("",
                            (short) (SaltSource.value() ^ 0xffffc503), (short) (SaltSource.value() ^ 0xfffff678)), e);
                }
                putBinderLookedUp = true;
            }
            if (putBinderMethod != null) {
                try {
                    putBinderMethod.invoke(extras, key, binder);
                } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                    Log.i(tag,
                            Deobfuscator.decode("",
                            (short) (SaltSource.value() ^ 0xffffe1a7), (short) (SaltSource.value() ^ 0xffffe459)), e);
                    // From here on the write does nothing, since the flag keeps the lookup from
                    // running again.
                    putBinderMethod = null;
                }
            }
        }
    }
}
