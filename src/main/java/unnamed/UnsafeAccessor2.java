/*
 * Wraps a sun.misc.Unsafe instance and sends every operation through one private dispatcher keyed
 * by an integer id reduced with a runtime key. It covers field offsets, array base offset and
 * index scale, and raw int, long and object reads and writes. The two typed helpers and the public
 * invoke all route through that dispatcher.
 */
package unnamed;

import app.loader.KeyProvider;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor2 {
    public final Unsafe unsafe;

    /**
     * Reduced keys 8 to 16 select an Unsafe call, and any other value returns null.
     */
    private Object invokeUnsafe(int id, Object... args) {
        // The operation id is reduced by a runtime key to pick the Unsafe call.
        switch (id % (0xdfb3eda4 ^ KeyProvider.getKey())) {
            case 8:
                Field field = (Field) args[0];
                return unsafe.objectFieldOffset(field);
            case 9:
                Class<?> classType = (Class<?>) args[0];
                return unsafe.arrayBaseOffset(classType);
            case 10:
                Class<?> cls = (Class<?>) args[0];
                return unsafe.arrayIndexScale(cls);
            case 11:
                Object obj = args[0];
                // Offsets must arrive boxed as Long; an Integer here throws ClassCastException.
                long offset = (Long) args[1];
                return unsafe.getInt(obj, offset);
            case 12:
                Object objPut = args[0];
                long offsetPut = (Long) args[1];
                int val = (Integer) args[2];
                unsafe.putInt(objPut, offsetPut, val);
                return null;
            case 13:
                Object objLong = args[0];
                long offsetLong = (Long) args[1];
                return unsafe.getLong(objLong, offsetLong);
            case 14:
                Object objLongPut = args[0];
                long offsetLongPut = (Long) args[1];
                long valLong = (Long) args[2];
                unsafe.putLong(objLongPut, offsetLongPut, valLong);
                return null;
            case 15:
                Object objObj = args[0];
                long offsetObj = (Long) args[1];
                return unsafe.getObject(objObj, offsetObj);
            case 16:
                Object objObjPut = args[0];
                long offsetObjPut = (Long) args[1];
                Object valObj = args[2];
                unsafe.putObject(objObjPut, offsetObjPut, valObj);
                return null;
        }
        return null;
    }

    public UnsafeAccessor2(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public final int arrayBaseOffset(Class<?> arrayClass) {
        // Unboxes the dispatcher result as Integer, so an id that reduces to a write or an
        // unmatched case yields null and throws NullPointerException.
        return ((Integer) invokeUnsafe(35765, arrayClass)).intValue();
    }

    public final int arrayIndexScale(Class<?> arrayClass) {
        return ((Integer) invokeUnsafe(114940, arrayClass)).intValue();
    }

    /**
     * Forwards the raw id and arguments unchanged; the reduction happens inside the dispatcher.
     */
    public Object invoke(int id, Object... args) {
        return invokeUnsafe(id, args);
    }
}
