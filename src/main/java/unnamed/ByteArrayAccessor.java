/*
 * Exposes a zzdu value through the ByteReader interface. byteAt and length each pass a fixed key
 * to dispatch, which reduces it modulo 0x5eca1f1a XOR Entropy.lazyHash(). Dispatch then forwards
 * to one of the two zza overloads on the wrapped field, or returns null.
 */
package unnamed;

import app.integrity.Entropy;

import com.google.android.gms.internal.measurement.zzdu;

public final class ByteArrayAccessor implements ByteReader {
    public final zzdu values;

    public ByteArrayAccessor(zzdu values) {
        this.values = values;
    }

    @Override
    public final byte byteAt(int index) {
        return (Byte)this.dispatch(228637, index);
    }

    @Override
    public final int length() {
        return (Integer)this.dispatch(195126);
    }

    @Override
    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 590:
            // The boxed Integer index is unboxed and passed to the one-argument zza overload.
            return this.values.zza((Integer)values[0]);
        case 2344:
            // This branch takes no values and calls the no-argument zza overload.
            return this.values.zza();
        default:
            return null;
        }
    }
}
