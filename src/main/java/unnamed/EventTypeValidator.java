/*
 * Decides whether an integer is an accepted event type by looking it up with zzbj$zzf.zzb.zza and
 * checking whether a constant came back. One shared instance serves all callers, and isValid
 * unboxes the Boolean that the private switch returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbj$zzf;

import app.integrity.Entropy;

// Accepts a value only when it maps to a known zzbj$zzf.zzb constant.
public final class EventTypeValidator implements EventValidator {
    public static final EventValidator INSTANCE = new EventTypeValidator();

    @Override // unnamed.EventValidator
    public final boolean isValid(int type) {
        return ((Boolean) dispatchCheck(172256, Integer.valueOf(type))).booleanValue();
    }

    private Object dispatchCheck(int key, Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 633:
                // A non-null lookup result means the integer matched a known constant. A null
                // result means it is rejected.
                return Boolean.valueOf(zzbj$zzf.zzb.zza(((Integer) args[0]).intValue()) != null);
            default:
                return null;
        }
    }

    @Override // unnamed.EventValidator
    public Object dispatch(int key, Object... payload) {
        return dispatchCheck(key, payload);
    }
}
