/*
 * Value key of one string and two ints; equals and hashCode both go through handle and read the
 * same three fields.
 */
package unnamed;

import android.text.TextUtils;

import app.integrity.Entropy;

public class TupleKey implements Dispatchable2 {
    /**
     * Fields are public and mutable; a key must keep them unchanged while it sits in a hashed
     * collection, because equals and hashCode both read them.
     */
    public String api_base;
    public int cur_ver;
    public int min_ver;

    public TupleKey(String str, int i, int i2) {
        this.api_base = str;
        this.cur_ver = i;
        this.min_ver = i2;
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 861:
                Object obj = args[0];
                // The same reference is equal at once. Otherwise the other object must be a
                // TupleKey with equal api_base and identical ints, and TextUtils.equals treats two
                // nulls as equal.
                if (this != obj) {
                    if (!(obj instanceof TupleKey)) {
                        return false;
                    }
                    TupleKey tupleKey = (TupleKey) obj;
                    return TextUtils.equals(this.api_base, tupleKey.api_base) && this.cur_ver == tupleKey.cur_ver && this.min_ver == tupleKey.min_ver;
                }
                return true;
            case 1264:
                // KeyHasher is given exactly the fields equals compares, so equal keys pass it
                // equal inputs.
                return KeyHasher.hash(this.api_base, this.cur_ver, this.min_ver);
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(111358, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(163483, new Object[0])).intValue();
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
