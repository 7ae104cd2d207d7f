/*
 * A shared, stateless check that reports whether an integer names a known zzga value. checkFlag
 * boxes the int and dispatches it, and the matching case tests zzga.zza for a non-null result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzga;

import app.loader.FastRandomSource;

public final class KnownValueFilter implements BooleanCheck {
    /**
     * The class holds no state, so one instance is shared by all callers.
     */
    public static final BooleanCheck INSTANCE = new KnownValueFilter();

    // True when the number maps to a known zzga value.
    private Object dispatchKnown(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1620:
                return zzga.zza((Integer) args[0]) != null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchKnown(opcode, args);
    }

    @Override
    public final boolean checkFlag(int i) {
        // The int is boxed to match the case's cast of args[0] to Integer, and the Boolean result
        // is unboxed.
        return (boolean) dispatchKnown(198278, Integer.valueOf(i));
    }
}
