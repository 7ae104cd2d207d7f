/*
 * Wraps any object as a RemoteSessionInterface stub and retrieves it again. Both wrap and unwrap
 * go through dispatchStatic. One branch builds an ObjectWrapper; the other returns the stored
 * object directly when the interface is an ObjectWrapper itself. Otherwise it uses reflection to
 * read the single non-synthetic field of the binder's class. Each failure the code checks ends in
 * IllegalArgumentException, with the caught exception attached as cause when reflection threw.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ZipUtil;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends RemoteSessionInterface.RemoteSessionStub {
    /**
     * The object given to wrap; unwrap reads it straight from here when it receives this very
     * stub.
     */
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> T unwrap(RemoteSessionInterface wrapper) {
        return (T) dispatchStatic(10224, wrapper);
    }

    public static <T> RemoteSessionInterface wrap(T t) {
        return (RemoteSessionInterface) dispatchStatic(143031, t);
    }

    // The branch is picked from the call code modulo a key known only at runtime.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                return new ObjectWrapper<>((Object) objArr[0]);
            case 8:
                IInterface wrapper = (RemoteSessionInterface) objArr[0];
                if (wrapper instanceof ObjectWrapper) {
                    return ((ObjectWrapper) wrapper).wrapped;
                }
                // A foreign binder must hold the wrapped object in its only declared field.
                IBinder asBinder = wrapper.asBinder();
                // getDeclaredFields returns only the fields declared by the binder's own class, so
                // inherited fields never count toward the total.
                Field[] declaredFields = asBinder.getClass().getDeclaredFields();
                Field field = null;
                int i2 = 0;
                // Counts the non-synthetic fields and keeps the last one seen. For example, fields
                // {a, this$0 (synthetic)} give a count of 1 and pick a.
                for (Field field2 : declaredFields) {
                    if (!field2.isSynthetic()) {
                        i2++;
                        field = field2;
                    }
                }
                if (i2 == 1) {
                    Preconditions2.checkNotNull(field);
                    // Only a field that is not yet accessible is made accessible and read. A field
                    // that already reports accessible falls to the else branch, which throws.
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                        try {
                            return field.get(asBinder);
                        } catch (NullPointerException e) {
                            // The message is built from the character stream, two keys and
                            // KeyTable; the NullPointerException becomes the cause.
                            short nextInt = (short) (RandomSource2.nextInt2() ^ 0xffffa4b2);
                            short step = (short) (RandomSource2.nextInt2() ^ 0xffffcbea);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i3 = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec codec = Codec.select(nextChar);
                                int decode = codec.decode(nextChar);
                                short[] keys = KeyTable.keys;
                                iArr[i3] = codec.encode(decode - (keys[i3 % keys.length] ^ i3 * step + nextInt));
                                i3++;
                            }
                            throw new IllegalArgumentException(new String(iArr, 0, i3), e);
                        } catch (IllegalAccessException e2) {
                            // Same pattern with a single key; the IllegalAccessException becomes
                            // the cause.
                            short nextInt = (short) (RandomSource.nextInt() ^ 0xffffe4cb);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i3 = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec codec = Codec.select(nextChar);
                                iArr[i3] = codec.encode(nextInt + i3 + codec.decode(nextChar));
                                i3++;
                            }
                            throw new IllegalArgumentException(new String(iArr, 0, i3), e2);
                        }
                    } else {
                        // No exception was caught on this path, so the thrown exception carries no
                        // cause.
                        short nextInt2 = (short) (RandomSource2.nextInt2() ^ 0xffff8b3e);
                        short nextInt3 = (short) (RandomSource2.nextInt2() ^ 0xffffb046);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int i4 = 0;
                        while (charStream2.hasNext()) {
                            int nextChar2 = charStream2.nextChar();
                            Codec codec = Codec.select(nextChar2);
                            int decode = codec.decode(nextChar2);
                            short[] sArr = KeyTable.keys;
                            iArr2[i4] = codec.encode((sArr[i4 % sArr.length] ^ nextInt2 + nextInt2 + i4 * nextInt3) + decode);
                            i4++;
                        }
                        throw new IllegalArgumentException(new String(iArr2, 0, i4));
                    }
                } else {
                    // Any count other than one, including zero, throws. The message ends with
                    // declaredFields.length, which includes synthetic fields; for example, two
                    // plain fields and one synthetic field append 3.
                    throw new IllegalArgumentException(ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff87f0)) + declaredFields.length);
                }
            default:
                // Codes that land on any other branch return null, and wrap and unwrap pass that
                // null on to their callers.
                return null;
        }
    }
}
