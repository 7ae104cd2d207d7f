/*
 * Mutable holder. One dispatch branch stores an int and returns this, so calls can be chained.
 * Another packs the stored int and a fixed default priority into a new ProtobufField.
 */
package unnamed;

import com.google.android.gms.internal.firebase_messaging.zzy;

import app.loader.FastRandomSource;

public final class MessageOptions {

    public int value;

    public final zzy priority = zzy.DEFAULT;

    private Object dispatchOptions(int _ds,Object... _dsArgs) {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                value = (int)_dsArgs[0];
                return this;
            case 2:
                return new ProtobufField(value,priority);
        }
        return null;
    }

    public Object dispatch(final int _callsiteId,Object... args) {
        return dispatchOptions(_callsiteId,args);
    }
}
