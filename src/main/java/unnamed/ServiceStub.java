/*
 * Receives a Bundle over binder. onTransactInternal boxes its arguments and sends a fixed id to
 * handle. On the matching remainder and transaction code 1, handle reads a Bundle from the data
 * Parcel, passes it to handleBundle and then writes a no-exception reply. The constructor gives
 * BinderStub4 the string built by decodeDescriptor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public abstract class ServiceStub extends BinderStub4 implements RemoteCallback2 {

    public ServiceStub() {
        super(decodeDescriptor());
    }

    /**
     * Shifts each code point down by key1 + count + key2, so the shift grows by one per position.
     * For example, key1 = 2 and key2 = 3 give 5, 6 and 7. This runs on every construction.
     */
    private static String decodeDescriptor() {
        short key1 = (short) (SeedStore.nextInt() ^ 0xffffbc61);
        short key2 = (short) (SeedStore.nextInt() ^ 0xffffefd9);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            codes[count] = strategy.encode(strategy.decode(code) - (key1 + count) - key2);
            count++;
        }
        return new String(codes, 0, count);
    }

    private Object handle(int id, Object... args) {
        int reduced = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (reduced) {
            case 3: {
                int tidIn = ((Integer)(args[0])).intValue();
                final Parcel dataIn = (Parcel)args[1];
                final Parcel replyIn = (Parcel)args[2];
                int flagsIn = ((Integer)(args[3])).intValue();
                // Any transaction code other than 1 returns false and leaves reply untouched.
                if (tidIn == 1) {
                    handleBundle(ParcelUtils.readParcelable(dataIn, Bundle.CREATOR));
                    replyIn.writeNoException();
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            }
            default: return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        return ((Boolean) handle(197487, code, data, reply, flags)).booleanValue();
    }
}
