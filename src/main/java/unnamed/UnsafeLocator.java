/*
 * Returns the JVM's sun.misc.Unsafe instance when run as a PrivilegedExceptionAction, finding it
 * by scanning Unsafe's declared fields through reflection. Both run and dispatch go through
 * dispatchLocator, which chooses a branch after reducing the opcode by a run-time key.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Privileged action that looks up the {@link Unsafe} instance by reflection.
 */
public final class UnsafeLocator implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws IllegalAccessException {
        return dispatchLocator(234559);
    }

    private Object dispatchLocator(int opcode, Object... objs) throws IllegalAccessException {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2145:
                // Whatever findUnsafe returns, including null, is passed back as run's result.
                return (Unsafe) findUnsafe(160904);
            default:
                return null;
        }
    }

    public static Object findUnsafe(int opcode, Object... objs) throws IllegalAccessException {

        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:

                // Each declared field is made accessible and read with a null receiver. The first
                // one that holds an Unsafe instance is returned, and null is returned if none
                // does.
                for (Field f : Unsafe.class.getDeclaredFields()) {
                    f.setAccessible(true);
                    Object value = f.get(null);
                    if (Unsafe.class.isInstance(value)) {
                        return Unsafe.class.cast(value);
                    }
                }

                return null;
            default: break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... objs) throws IllegalAccessException {
        return dispatchLocator(opcode, objs);
    }
}
