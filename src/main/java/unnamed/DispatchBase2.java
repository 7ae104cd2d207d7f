/*
 * Abstract base whose dispatch answers one operation: given a byte array, offset and length, it
 * calls dispatch again with id 120040, a leading 0 and that range, and reports whether the integer
 * result is zero. The operation that produces that integer comes from an overriding dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public abstract class DispatchBase2 {
    private Object compareBytes(int i, Object... args) {
        // Operation ids are reduced modulo a runtime key before dispatch
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                byte[] data = (byte[]) args[0];
                int offset = (Integer) args[1];
                int length = (Integer) args[2];
                // Calls back through the public, overridable dispatch; the answer is true only
                // when that call returns exactly 0.
                return ((Integer) dispatch(120040, Integer.valueOf(0), data, Integer.valueOf(offset),
                        Integer.valueOf(length))).intValue() == 0;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return compareBytes(i, args);
    }
}
