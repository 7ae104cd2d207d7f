/*
 * Validates an int by looking it up through zzbj.zzd.zza.zza and accepts it exactly when that
 * lookup returns non-null. One shared INSTANCE serves all callers, and isValid reaches the check
 * through an id-reduced dispatcher.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbj;

import app.integrity.Entropy;

public final class PresetMatcher implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new PresetMatcher();

    private Object call(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 633:
                return zzbj.zzd.zza.zza(((Integer) args[0]).intValue()) != null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isValid(int value) {
        return (Boolean) call(151097, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }
}
