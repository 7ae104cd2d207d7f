/*
 * Iterates over the bytes of a zzjd, reading its size once through zzc and each byte through zzb
 * by index. hasNext and nextByte go through dispatch, which forwards unmatched reduced ids to the
 * superclass invoke.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import app.loader.FastRandomSource;

import java.util.NoSuchElementException;

public final class ZzjdIterator extends BaseIterator {
    public final zzjd source;
    public int position = 0;
    public final int size;

    public ZzjdIterator(zzjd source) {
        this.source = source;
        // The size is captured once, so later changes in the source's size are not seen.
        this.size = source.zzc();
    }

    @Override
    public final boolean hasNext() {
        return (boolean) dispatch(182742);
    }

    @Override
    public final byte nextByte() {

        return (byte) dispatch(53621);
    }

    private Object dispatch(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ FastRandomSource.next());
        switch (key) {
            case 1408:
                return position < size;
            case 2541:
                {
                    int i = position;
                    // Reading past the end throws NoSuchElementException and leaves position
                    // unchanged.
                    if (i >= size) {
                        throw new NoSuchElementException();
                    }
                    // position is advanced before the byte is read, so the next call moves on to
                    // the following index.
                    position = i + 1;
                    return source.zzb(i);
                }
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
