/*
 * List iterator over a zzds sequence: the superclass receives the sequence's size and a start
 * index, and lookup by index reads from the stored sequence.
 */
package unnamed;

import com.google.android.gms.internal.location.zzds;

import app.loader.FastRandomSource;

public final class ZdsListAdapter
        extends BoundedListIterator {

    public final zzds values;

    public ZdsListAdapter(zzds sortedValues, int startIndex) {
        super(sortedValues.size(), startIndex);
        values = sortedValues;
    }

    private Object handle(int op, Object... args) {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1: {
                int index = (Integer) args[0];
                return values.get(index);
            }
            default:
                // Other codes are passed to the superclass dispatch in their reduced form.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
