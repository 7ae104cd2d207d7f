/*
 * A stateless singleton check that reports whether zzfi.zza returns a non-null value for the given
 * int, reached through checkFlag and dispatchFilter.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfi;

import app.loader.FastRandomSource;

public final class ValueFilter implements BooleanCheck {
    public static final BooleanCheck INSTANCE = new ValueFilter();

    private Object dispatchFilter(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1620:
                // True only when the lookup yields an object. Other remainders return null instead
                // of a Boolean.
                return Boolean.valueOf(zzfi.zza(((Integer) objArr[0]).intValue()) != null);
            default:
                return null;
        }
    }

    @Override
    public final boolean checkFlag(int i) {
        // Boxes the int, dispatches it with a fixed code and unboxes the Boolean answer.
        return ((Boolean) dispatchFilter(129320, Integer.valueOf(i))).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFilter(i, objArr);
    }
}
