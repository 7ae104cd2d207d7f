/*
 * A singleton boolean check that is true when zzep.zza returns non-null for the given integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzep;

import app.loader.FastRandomSource;

public final class ValuePresenceCheck implements BooleanCheck {
    public static final BooleanCheck INSTANCE = new ValuePresenceCheck();

    private Object route(int code, Object... args) {
        // Reduce the call code to a case key.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1620:
                return zzep.zza((Integer) args[0]) != null;
            default:
                return null;
        }
    }

    @Override
    public final boolean checkFlag(int type) {
        // The cast expects a Boolean; if the key does not match, route returns null and unboxing
        // throws NullPointerException.
        return (Boolean) route(27160, type);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
